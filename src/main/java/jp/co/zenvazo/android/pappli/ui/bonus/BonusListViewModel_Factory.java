package jp.co.zenvazo.android.pappli.ui.bonus;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.BonusRepository;

import o5.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusListViewModel_Factory implements a_2<BonusListViewModel> {
  private final a_2<BonusRepository> bonusRepositoryProvider;

  private final a_2<AuthRepository> authRepositoryProvider;

  public BonusListViewModel_Factory(a_2<BonusRepository> bonusRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Asks each provider again on every call, so it may return a new view model each time.
  @Override
  public BonusListViewModel get() {
    return newInstance(bonusRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static BonusListViewModel_Factory create(
      a_2<BonusRepository> bonusRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    return new BonusListViewModel_Factory(bonusRepositoryProvider, authRepositoryProvider);
  }

  // Lets callers build the view model directly, without providers; the argument order follows the
  // constructor.
  public static BonusListViewModel newInstance(BonusRepository bonusRepository,
      AuthRepository authRepository) {
    return new BonusListViewModel(bonusRepository, authRepository);
  }
}
