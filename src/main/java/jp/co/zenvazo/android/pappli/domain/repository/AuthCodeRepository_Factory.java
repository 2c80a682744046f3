/*
 * Constructs AuthCodeRepository instances from five providers. They cover the auth-code remote
 * source, preferences, the login-user source, the user source and the error mapper. The
 * constructor and create() only store the providers. Each get() resolves all five at call time and
 * passes them through newInstance() into a new AuthCodeRepository, so repeated calls yield
 * distinct repositories.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.AuthCodeRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.UserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class AuthCodeRepository_Factory implements Factory<AuthCodeRepository> {
  /**
   * The field order sets the order in which get() resolves dependencies. Unlike
   * AccountRepository_Factory, the preference provider here comes before the login-user provider.
   */
  private final Provider<AuthCodeRemoteDataSource> authCodeRemoteDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * The providers are stored without null checks. A null provider surfaces only as a failure
   * inside get().
   */
  public AuthCodeRepository_Factory(
      Provider<AuthCodeRemoteDataSource> authCodeRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.authCodeRemoteDataSourceProvider = authCodeRemoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AuthCodeRepository get() {
    // The five providers are called left to right. An exception from, say,
    // loginUserDataSourceProvider means userDataSourceProvider and errorMapperProvider are never
    // called and no repository is built.
    return newInstance(authCodeRemoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), userDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static AuthCodeRepository_Factory create(
      Provider<AuthCodeRemoteDataSource> authCodeRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new AuthCodeRepository_Factory(authCodeRemoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, userDataSourceProvider, errorMapperProvider);
  }

  public static AuthCodeRepository newInstance(AuthCodeRemoteDataSource authCodeRemoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      UserDataSource userDataSource, ErrorMapper errorMapper) {
    // The arguments follow the AuthCodeRepository constructor's parameter order. Because every
    // type differs, a reordering would be caught at compile time.
    return new AuthCodeRepository(authCodeRemoteDataSource, preferenceDataSource, loginUserDataSource, userDataSource, errorMapper);
  }
}
