/*
 * Builds SplashViewModel for Dagger from a LoginFlowHelper and an AuthRepository. The two
 * providers are stored at construction, and each get() asks both for values and passes them to
 * newInstance in constructor order. Whether view models share these objects depends on how the
 * providers are scoped. create() wraps the providers; newInstance() skips them entirely.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.ui.login.LoginFlowHelper;

public final class SplashViewModel_Factory implements dagger.internal.Factory<SplashViewModel> {
  private final javax.inject.Provider<LoginFlowHelper> loginFlowHelperProvider;

  private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

  public SplashViewModel_Factory(javax.inject.Provider<LoginFlowHelper> loginFlowHelperProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    this.loginFlowHelperProvider = loginFlowHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Login flow helper is fetched first, then the auth repository; both are requested again on
    // every call.
    return newInstance(loginFlowHelperProvider.get(), authRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      javax.inject.Provider<LoginFlowHelper> loginFlowHelperProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    return new SplashViewModel_Factory(loginFlowHelperProvider, authRepositoryProvider);
  }

  public static SplashViewModel newInstance(LoginFlowHelper loginFlowHelper,
      AuthRepository authRepository) {
    // Argument order must match SplashViewModel's constructor: helper first, repository second.
    return new SplashViewModel(loginFlowHelper, authRepository);
  }
}
