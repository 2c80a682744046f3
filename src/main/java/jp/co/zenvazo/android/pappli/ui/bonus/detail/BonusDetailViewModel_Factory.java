/*
 * Builds BonusDetailViewModel instances for Dagger from an AuthRepository provider and a
 * ThreeTenProvider provider. get asks each provider for a value at call time, repository first,
 * and passes both to newInstance, so each call yields a new view model. create and newInstance let
 * other code build the factory or the view model directly.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusDetailViewModel_Factory implements Factory<BonusDetailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThreeTenProvider> threeTenProvider;

  public BonusDetailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public BonusDetailViewModel get() {
    // Both providers are queried on every call, so whether the dependencies are shared depends on
    // their own bindings.
    return newInstance(authRepositoryProvider.get(), threeTenProvider.get());
  }

  public static BonusDetailViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    return new BonusDetailViewModel_Factory(authRepositoryProvider, threeTenProvider);
  }

  public static BonusDetailViewModel newInstance(AuthRepository authRepository,
      ThreeTenProvider threeTenProvider) {
    return new BonusDetailViewModel(authRepository, threeTenProvider);
  }
}
