/*
 * Supplies PinCodeRepository objects from two providers: the local PIN code source and
 * preferences. get() asks both providers each time and passes the values to newInstance. Every
 * call yields a fresh repository, and no state is kept here beyond the two providers.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.data.local.repository.PinCodeLocalDataSource;

public final class PinCodeRepository_Factory implements Factory<PinCodeRepository> {
  private final Provider<PinCodeLocalDataSource> pinCodeLocalDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  public PinCodeRepository_Factory(Provider<PinCodeLocalDataSource> pinCodeLocalDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider) {
    this.pinCodeLocalDataSourceProvider = pinCodeLocalDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
  }

  @Override
  public PinCodeRepository get() {
    // Local PIN source first, then preferences, matching newInstance's parameter order.
    return newInstance(pinCodeLocalDataSourceProvider.get(), preferenceDataSourceProvider.get());
  }

  public static PinCodeRepository_Factory create(
      Provider<PinCodeLocalDataSource> pinCodeLocalDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider) {
    return new PinCodeRepository_Factory(pinCodeLocalDataSourceProvider, preferenceDataSourceProvider);
  }

  /**
   * Builds the repository from concrete values without providers; get() also ends here.
   */
  public static PinCodeRepository newInstance(PinCodeLocalDataSource pinCodeLocalDataSource,
      PreferenceDataSource preferenceDataSource) {
    return new PinCodeRepository(pinCodeLocalDataSource, preferenceDataSource);
  }
}
