/*
 * Builds BonusListViewModel instances for Dagger from two providers, one for BonusRepository and
 * one for AuthRepository. get asks each provider for a value at call time, repository first, and
 * passes both to newInstance, so each call yields a new view model. create and newInstance let
 * other code build the factory or the view model directly, without holding a factory instance.
 */
package jp.co.zenvazo.android.pappli.ui.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.BonusRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusListViewModel_Factory implements Factory<BonusListViewModel> {
  private final Provider<BonusRepository> bonusRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BonusListViewModel_Factory(Provider<BonusRepository> bonusRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public BonusListViewModel get() {
    // The providers are queried on every call, so whether the repositories are shared depends on
    // their own bindings.
    return newInstance(bonusRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static BonusListViewModel_Factory create(
      Provider<BonusRepository> bonusRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new BonusListViewModel_Factory(bonusRepositoryProvider, authRepositoryProvider);
  }

  public static BonusListViewModel newInstance(BonusRepository bonusRepository,
      AuthRepository authRepository) {
    return new BonusListViewModel(bonusRepository, authRepository);
  }
}
