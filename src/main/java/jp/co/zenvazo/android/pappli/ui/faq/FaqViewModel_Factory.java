/*
 * Builds FaqViewModel instances from an AuthRepository and a ThreeTenProvider. Each one is reached
 * through its own Provider, held in a final field.
 */
package jp.co.zenvazo.android.pappli.ui.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThreeTenProvider> threeTenProvider;

  public FaqViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public FaqViewModel get() {
    // Both providers are read again on every call and nothing is cached here. Each get() therefore
    // builds a new FaqViewModel from whatever the providers return at that moment.
    return newInstance(authRepositoryProvider.get(), threeTenProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    return new FaqViewModel_Factory(authRepositoryProvider, threeTenProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to FaqViewModel's constructor,
   * skipping the providers entirely.
   */
  public static FaqViewModel newInstance(AuthRepository authRepository,
      ThreeTenProvider threeTenProvider) {
    return new FaqViewModel(authRepository, threeTenProvider);
  }
}
