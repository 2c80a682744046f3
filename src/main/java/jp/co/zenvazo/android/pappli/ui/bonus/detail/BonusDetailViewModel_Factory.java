package jp.co.zenvazo.android.pappli.ui.bonus.detail;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusDetailViewModel_Factory implements a_2<BonusDetailViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<ThreeTenProvider> threeTenProvider;

  public BonusDetailViewModel_Factory(a_2<AuthRepository> authRepositoryProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  // Asks each provider again on every call, so it may return a new view model each time.
  @Override
  public BonusDetailViewModel get() {
    return newInstance(authRepositoryProvider.get(), threeTenProvider.get());
  }

  public static BonusDetailViewModel_Factory create(
      a_2<AuthRepository> authRepositoryProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    return new BonusDetailViewModel_Factory(authRepositoryProvider, threeTenProvider);
  }

  // Lets callers build the view model directly, without providers; the argument order follows the
  // constructor.
  public static BonusDetailViewModel newInstance(AuthRepository authRepository,
      ThreeTenProvider threeTenProvider) {
    return new BonusDetailViewModel(authRepository, threeTenProvider);
  }
}
