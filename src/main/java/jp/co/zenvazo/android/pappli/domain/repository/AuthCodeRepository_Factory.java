package jp.co.zenvazo.android.pappli.domain.repository;

import jp.co.zenvazo.android.pappli.data.api.repository.AuthCodeRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.UserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

import o5.a_2;

/**
 * Produces AuthCodeRepository instances from five providers. Here the preference source comes
 * before the login user source, the reverse of the Account and Agreement factories. Keep that
 * order in step with the constructor when changing either side.
 */
public final class AuthCodeRepository_Factory implements a_2<AuthCodeRepository> {
  private final a_2<AuthCodeRemoteDataSource> authCodeRemoteDataSourceProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  private final a_2<LoginUserDataSource> loginUserDataSourceProvider;

  private final a_2<UserDataSource> userDataSourceProvider;

  private final a_2<ErrorMapper> errorMapperProvider;

  public AuthCodeRepository_Factory(
      a_2<AuthCodeRemoteDataSource> authCodeRemoteDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<UserDataSource> userDataSourceProvider, a_2<ErrorMapper> errorMapperProvider) {
    this.authCodeRemoteDataSourceProvider = authCodeRemoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AuthCodeRepository get() {
    // Arguments are resolved left to right. A failure in any provider means the later ones are
    // skipped and nothing is constructed.
    return newInstance(authCodeRemoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), userDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static AuthCodeRepository_Factory create(
      a_2<AuthCodeRemoteDataSource> authCodeRemoteDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<UserDataSource> userDataSourceProvider, a_2<ErrorMapper> errorMapperProvider) {
    return new AuthCodeRepository_Factory(authCodeRemoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, userDataSourceProvider, errorMapperProvider);
  }

  /**
   * Builds the repository directly. The arguments must follow the AuthCodeRepository constructor
   * order, including the user data source between the login user source and the error mapper.
   */
  public static AuthCodeRepository newInstance(AuthCodeRemoteDataSource authCodeRemoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      UserDataSource userDataSource, ErrorMapper errorMapper) {
    return new AuthCodeRepository(authCodeRemoteDataSource, preferenceDataSource, loginUserDataSource, userDataSource, errorMapper);
  }
}
