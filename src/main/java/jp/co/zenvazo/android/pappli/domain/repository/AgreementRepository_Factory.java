package jp.co.zenvazo.android.pappli.domain.repository;

import jp.co.zenvazo.android.pappli.data.api.repository.AgreementRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

import o5.a_2;

/**
 * Produces AgreementRepository instances from four providers. Every get() call asks each provider
 * again and constructs a new repository rather than returning an earlier one.
 */
public final class AgreementRepository_Factory implements a_2<AgreementRepository> {
  private final a_2<AgreementRemoteDataSource> agreementRemoteDataSourceProvider;

  private final a_2<LoginUserDataSource> loginUserDataSourceProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  private final a_2<ErrorMapper> errorMapperProvider;

  public AgreementRepository_Factory(
      a_2<AgreementRemoteDataSource> agreementRemoteDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    this.agreementRemoteDataSourceProvider = agreementRemoteDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AgreementRepository get() {
    // Providers are asked left to right in argument order. An exception from any of them stops
    // construction, and the providers after it are not called.
    return newInstance(agreementRemoteDataSourceProvider.get(), loginUserDataSourceProvider.get(), preferenceDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static AgreementRepository_Factory create(
      a_2<AgreementRemoteDataSource> agreementRemoteDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    return new AgreementRepository_Factory(agreementRemoteDataSourceProvider, loginUserDataSourceProvider, preferenceDataSourceProvider, errorMapperProvider);
  }

  /**
   * Lets callers pass dependencies they already hold. The order matches the AgreementRepository
   * constructor: remote source, login user source, preference source, error mapper.
   */
  public static AgreementRepository newInstance(
      AgreementRemoteDataSource agreementRemoteDataSource,
      LoginUserDataSource loginUserDataSource, PreferenceDataSource preferenceDataSource,
      ErrorMapper errorMapper) {
    return new AgreementRepository(agreementRemoteDataSource, loginUserDataSource, preferenceDataSource, errorMapper);
  }
}
