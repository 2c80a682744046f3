/*
 * Assembles AuthRepository, which has the widest set of dependencies in this group: nine in all.
 * They are the auth and token remote sources, the payroll database, the preference source, the
 * user and login-user sources, an ApiClientRemover, the error mapper and a FirebaseProvider. The
 * factory keeps one Provider for each and resolves none of them until get() is called. get() then
 * resolves all nine in a fixed order and forwards them through newInstance() to the AuthRepository
 * constructor. Each call creates a new repository object.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientRemover;
import jp.co.zenvazo.android.pappli.data.api.repository.AuthRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.TokenRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.UserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;
import jp.co.zenvazo.android.pappli.utils.FirebaseProvider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * All nine fields are final and set once in the constructor. Each get() call reads them but
   * never changes them.
   */
  private final Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

  private final Provider<TokenRemoteDataSource> tokenRemoteDataSourceProvider;

  private final Provider<PayrollDatabase> payrollDatabaseProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ApiClientRemover> apiClientRemoverProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix even though its type is
   * Provider<FirebaseProvider>. Calling get() on it yields the FirebaseProvider passed as the
   * ninth argument.
   */
  private final Provider<FirebaseProvider> firebaseProvider;

  /**
   * The providers are stored as given, with no null checks. A null provider causes a failure only
   * when get() reaches it.
   */
  public AuthRepository_Factory(Provider<AuthRemoteDataSource> authRemoteDataSourceProvider,
      Provider<TokenRemoteDataSource> tokenRemoteDataSourceProvider,
      Provider<PayrollDatabase> payrollDatabaseProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ApiClientRemover> apiClientRemoverProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<FirebaseProvider> firebaseProvider) {
    this.authRemoteDataSourceProvider = authRemoteDataSourceProvider;
    this.tokenRemoteDataSourceProvider = tokenRemoteDataSourceProvider;
    this.payrollDatabaseProvider = payrollDatabaseProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.apiClientRemoverProvider = apiClientRemoverProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates these nine calls left to right, from authRemoteDataSourceProvider through to
    // firebaseProvider. If an earlier provider throws, the remaining ones are never called and no
    // AuthRepository is created.
    return newInstance(authRemoteDataSourceProvider.get(), tokenRemoteDataSourceProvider.get(), payrollDatabaseProvider.get(), preferenceDataSourceProvider.get(), userDataSourceProvider.get(), loginUserDataSourceProvider.get(), apiClientRemoverProvider.get(), errorMapperProvider.get(), firebaseProvider.get());
  }

  /**
   * create() is a static alternative to the constructor that takes the same nine providers in the
   * same order.
   */
  public static AuthRepository_Factory create(
      Provider<AuthRemoteDataSource> authRemoteDataSourceProvider,
      Provider<TokenRemoteDataSource> tokenRemoteDataSourceProvider,
      Provider<PayrollDatabase> payrollDatabaseProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ApiClientRemover> apiClientRemoverProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<FirebaseProvider> firebaseProvider) {
    return new AuthRepository_Factory(authRemoteDataSourceProvider, tokenRemoteDataSourceProvider, payrollDatabaseProvider, preferenceDataSourceProvider, userDataSourceProvider, loginUserDataSourceProvider, apiClientRemoverProvider, errorMapperProvider, firebaseProvider);
  }

  /**
   * The order matches create() and the AuthRepository constructor one for one.
   */
  public static AuthRepository newInstance(AuthRemoteDataSource authRemoteDataSource,
      TokenRemoteDataSource tokenRemoteDataSource, PayrollDatabase payrollDatabase,
      PreferenceDataSource preferenceDataSource, UserDataSource userDataSource,
      LoginUserDataSource loginUserDataSource, ApiClientRemover apiClientRemover,
      ErrorMapper errorMapper, FirebaseProvider firebaseProvider) {
    // A caller that already holds the nine objects can build the repository here without any
    // providers. Since all parameter types differ, a misordered argument list fails to compile.
    return new AuthRepository(authRemoteDataSource, tokenRemoteDataSource, payrollDatabase, preferenceDataSource, userDataSource, loginUserDataSource, apiClientRemover, errorMapper, firebaseProvider);
  }
}
