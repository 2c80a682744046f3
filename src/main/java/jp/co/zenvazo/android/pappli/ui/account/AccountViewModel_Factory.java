/*
 * Supplies AccountViewModel objects to Hilt from three stored providers: auth repository, account
 * repository and the ThreeTen time provider. The constructor and create() only keep the providers.
 * Each get() requests a value from each provider and passes them to newInstance, so every call
 * builds a separate view model.
 */
package jp.co.zenvazo.android.pappli.ui.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Unlike the other fields, this is named without the Provider suffix, but it is still a Provider
   * and is read only in get().
   */
  private final Provider<ThreeTenProvider> threeTenProvider;

  public AccountViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public AccountViewModel get() {
    // Argument order follows newInstance: auth repository, account repository, then the time
    // provider.
    return newInstance(authRepositoryProvider.get(), accountRepositoryProvider.get(), threeTenProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    return new AccountViewModel_Factory(authRepositoryProvider, accountRepositoryProvider, threeTenProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies; get() delegates here.
   */
  public static AccountViewModel newInstance(AuthRepository authRepository,
      AccountRepository accountRepository, ThreeTenProvider threeTenProvider) {
    return new AccountViewModel(authRepository, accountRepository, threeTenProvider);
  }
}
