package jp.co.zenvazo.android.pappli.domain.repository;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.data.local.repository.PinCodeLocalDataSource;

import o5.a_2;

/**
 * PinCodeRepository has no remote source and no error mapper. It is built only from the local PIN
 * source and preferences.
 */
public final class PinCodeRepository_Factory implements a_2<PinCodeRepository> {
  private final a_2<PinCodeLocalDataSource> pinCodeLocalDataSourceProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  public PinCodeRepository_Factory(a_2<PinCodeLocalDataSource> pinCodeLocalDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider) {
    this.pinCodeLocalDataSourceProvider = pinCodeLocalDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
  }

  /**
   * Each call reads both holders and returns a new repository.
   */
  @Override
  public PinCodeRepository get() {
    return newInstance(pinCodeLocalDataSourceProvider.get(), preferenceDataSourceProvider.get());
  }

  public static PinCodeRepository_Factory create(
      a_2<PinCodeLocalDataSource> pinCodeLocalDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider) {
    return new PinCodeRepository_Factory(pinCodeLocalDataSourceProvider, preferenceDataSourceProvider);
  }

  /**
   * The argument order, local source then preferences, matches the repository constructor.
   */
  public static PinCodeRepository newInstance(PinCodeLocalDataSource pinCodeLocalDataSource,
      PreferenceDataSource preferenceDataSource) {
    return new PinCodeRepository(pinCodeLocalDataSource, preferenceDataSource);
  }
}
