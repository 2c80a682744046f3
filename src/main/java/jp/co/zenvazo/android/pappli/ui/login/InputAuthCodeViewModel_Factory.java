/*
 * Builds InputAuthCodeViewModel instances for Dagger from three providers. get reads each provider
 * and passes the values to newInstance, which calls the constructor. create wraps a set of
 * providers in a new factory, and newInstance serves callers that already hold the dependencies.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;

public final class InputAuthCodeViewModel_Factory implements Factory<InputAuthCodeViewModel> {
  /**
   * Holding providers rather than values delays resolution until get is called, and the values are
   * resolved again on every call.
   */
  private final Provider<AuthCodeRepository> authCodeRepositoryProvider;

  private final Provider<LoginFlowHelper> loginFlowHelperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InputAuthCodeViewModel_Factory(
      Provider<AuthCodeRepository> authCodeRepositoryProvider,
      Provider<LoginFlowHelper> loginFlowHelperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.authCodeRepositoryProvider = authCodeRepositoryProvider;
    this.loginFlowHelperProvider = loginFlowHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InputAuthCodeViewModel get() {
    // Each get returns a new view model. Its dependencies are new or shared, depending on how each
    // provider is scoped.
    return newInstance(authCodeRepositoryProvider.get(), loginFlowHelperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Each call makes a separate factory over the given providers. Nothing is cached here.
   */
  public static InputAuthCodeViewModel_Factory create(
      Provider<AuthCodeRepository> authCodeRepositoryProvider,
      Provider<LoginFlowHelper> loginFlowHelperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InputAuthCodeViewModel_Factory(authCodeRepositoryProvider, loginFlowHelperProvider, authRepositoryProvider);
  }

  /**
   * Calls the constructor directly with the given objects and bypasses the providers.
   */
  public static InputAuthCodeViewModel newInstance(AuthCodeRepository authCodeRepository,
      LoginFlowHelper loginFlowHelper, AuthRepository authRepository) {
    return new InputAuthCodeViewModel(authCodeRepository, loginFlowHelper, authRepository);
  }
}
