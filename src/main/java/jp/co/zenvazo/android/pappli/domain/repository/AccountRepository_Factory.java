/*
 * Builds a new AccountRepository on each get() call from four providers: the remote account
 * source, the login-user source, the preference source and the error mapper. The constructor only
 * stores the providers, so no dependency is resolved until a repository is requested. get() takes
 * one value from each provider and passes them to newInstance(), which is the only place in this
 * class that calls the AccountRepository constructor.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.AccountRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * The class keeps providers, not instances, so every get() call asks each provider again.
   * Whether the returned object is shared or new depends on the provider.
   */
  private final Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * There are no null checks here. A null provider is stored as is and fails only when get() calls
   * it.
   */
  public AccountRepository_Factory(
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AccountRepository get() {
    // Java evaluates arguments left to right, so the providers are called in this order. If one of
    // them throws, the later providers are not called and no repository is built.
    return newInstance(accountRemoteDataSourceProvider.get(), loginUserDataSourceProvider.get(), preferenceDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new AccountRepository_Factory(accountRemoteDataSourceProvider, loginUserDataSourceProvider, preferenceDataSourceProvider, errorMapperProvider);
  }

  public static AccountRepository newInstance(AccountRemoteDataSource accountRemoteDataSource,
      LoginUserDataSource loginUserDataSource, PreferenceDataSource preferenceDataSource,
      ErrorMapper errorMapper) {
    return new AccountRepository(accountRemoteDataSource, loginUserDataSource, preferenceDataSource, errorMapper);
  }
}
