package jp.co.zenvazo.android.pappli.ui.faq;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

/**
 * This holds providers, not instances, so dependencies are resolved on each get() call rather than
 * when the factory is built.
 */
public final class FaqViewModel_Factory implements a_2<FaqViewModel> {
  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<ThreeTenProvider> threeTenProvider;

  public FaqViewModel_Factory(a_2<AuthRepository> authRepositoryProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public FaqViewModel get() {
    // Argument order must match FaqViewModel's constructor: the auth repository first, then the
    // time provider.
    return newInstance(authRepositoryProvider.get(), threeTenProvider.get());
  }

  public static FaqViewModel_Factory create(a_2<AuthRepository> authRepositoryProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    return new FaqViewModel_Factory(authRepositoryProvider, threeTenProvider);
  }

  public static FaqViewModel newInstance(AuthRepository authRepository,
      ThreeTenProvider threeTenProvider) {
    return new FaqViewModel(authRepository, threeTenProvider);
  }
}
