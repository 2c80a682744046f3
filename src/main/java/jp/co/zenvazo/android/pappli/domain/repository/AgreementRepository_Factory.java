/*
 * Creates AgreementRepository instances on demand. It uses the agreement remote source, the
 * login-user source, the preference source and the error mapper, each supplied through a Provider.
 * The constructor and create() only capture those providers. Each get() resolves all four and
 * forwards them through newInstance() to the AgreementRepository constructor, so every call
 * returns a separate repository object.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.AgreementRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class AgreementRepository_Factory implements Factory<AgreementRepository> {
  /**
   * Each dependency is held as a Provider so that it is resolved lazily inside get() rather than
   * when the factory is built.
   */
  private final Provider<AgreementRemoteDataSource> agreementRemoteDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public AgreementRepository_Factory(
      Provider<AgreementRemoteDataSource> agreementRemoteDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.agreementRemoteDataSourceProvider = agreementRemoteDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AgreementRepository get() {
    // The arguments are evaluated left to right, so agreementRemoteDataSourceProvider is called
    // first and errorMapperProvider last. An exception from any provider stops the build before
    // the constructor runs.
    return newInstance(agreementRemoteDataSourceProvider.get(), loginUserDataSourceProvider.get(), preferenceDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static AgreementRepository_Factory create(
      Provider<AgreementRemoteDataSource> agreementRemoteDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new AgreementRepository_Factory(agreementRemoteDataSourceProvider, loginUserDataSourceProvider, preferenceDataSourceProvider, errorMapperProvider);
  }

  public static AgreementRepository newInstance(
      AgreementRemoteDataSource agreementRemoteDataSource,
      LoginUserDataSource loginUserDataSource, PreferenceDataSource preferenceDataSource,
      ErrorMapper errorMapper) {
    // The four parameter types are all different, so passing them in the wrong order fails to
    // compile instead of wiring the wrong object.
    return new AgreementRepository(agreementRemoteDataSource, loginUserDataSource, preferenceDataSource, errorMapper);
  }
}
