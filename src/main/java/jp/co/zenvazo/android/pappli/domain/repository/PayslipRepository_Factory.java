/*
 * Supplies PayslipRepository objects to a Dagger graph. Four providers are stored at construction.
 * On each get() they are asked, in order, for the remote payslip source, preferences, login user
 * and error mapper, and the results go to newInstance. The factory keeps no repository, so
 * repeated get() calls produce separate instances.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.PayslipRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class PayslipRepository_Factory implements Factory<PayslipRepository> {
  /**
   * None of the provider fields is read before get(), so building the factory does not create any
   * data source.
   */
  private final Provider<PayslipRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public PayslipRepository_Factory(Provider<PayslipRemoteDataSource> remoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PayslipRepository get() {
    // Every call re-queries all four providers. Whether the data sources are shared therefore
    // depends on the providers, not on this factory.
    return newInstance(remoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static PayslipRepository_Factory create(
      Provider<PayslipRemoteDataSource> remoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    // Only wraps the providers, the same as the constructor.
    return new PayslipRepository_Factory(remoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  /**
   * Direct construction from ready dependencies; get() uses it as well.
   */
  public static PayslipRepository newInstance(PayslipRemoteDataSource remoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      ErrorMapper errorMapper) {
    return new PayslipRepository(remoteDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
