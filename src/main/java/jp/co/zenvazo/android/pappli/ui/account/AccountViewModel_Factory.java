package jp.co.zenvazo.android.pappli.ui.account;

import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

/**
 * Every get() builds a new AccountViewModel, reading all three holders at that moment.
 */
public final class AccountViewModel_Factory implements a_2<AccountViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<AccountRepository> accountRepositoryProvider;

  private final a_2<ThreeTenProvider> threeTenProvider;

  /**
   * Only stores the holders. None is read until get().
   */
  public AccountViewModel_Factory(a_2<AuthRepository> authRepositoryProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public AccountViewModel get() {
    // The argument order is auth, account, ThreeTenProvider, matching the AccountViewModel
    // constructor.
    return newInstance(authRepositoryProvider.get(), accountRepositoryProvider.get(), threeTenProvider.get());
  }

  public static AccountViewModel_Factory create(a_2<AuthRepository> authRepositoryProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    return new AccountViewModel_Factory(authRepositoryProvider, accountRepositoryProvider, threeTenProvider);
  }

  /**
   * Direct construction from ready dependencies, without the holders.
   */
  public static AccountViewModel newInstance(AuthRepository authRepository,
      AccountRepository accountRepository, ThreeTenProvider threeTenProvider) {
    return new AccountViewModel(authRepository, accountRepository, threeTenProvider);
  }
}
