/*
 * Creates BonusRepository objects on demand from four providers: the bonus payslip remote source,
 * preferences, the login-user source and the error mapper. The providers are captured at
 * construction time and called only in get(). get() forwards the resolved values through
 * newInstance() to the BonusRepository constructor, producing a new repository on every call.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.BonusPayslipsRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class BonusRepository_Factory implements Factory<BonusRepository> {
  /**
   * The generic name remoteDataSourceProvider refers specifically to a
   * BonusPayslipsRemoteDataSource provider.
   */
  private final Provider<BonusPayslipsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * Nothing here checks for null; a null provider fails only once get() calls it.
   */
  public BonusRepository_Factory(
      Provider<BonusPayslipsRemoteDataSource> remoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public BonusRepository get() {
    // The providers are called left to right in this order. A failure in one prevents the later
    // calls and the construction.
    return newInstance(remoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static BonusRepository_Factory create(
      Provider<BonusPayslipsRemoteDataSource> remoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new BonusRepository_Factory(remoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  public static BonusRepository newInstance(BonusPayslipsRemoteDataSource remoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      ErrorMapper errorMapper) {
    // The order is remote source, preferences, login user, error mapper. It must match the
    // BonusRepository constructor, and the distinct types make a mismatch a compile error.
    return new BonusRepository(remoteDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
