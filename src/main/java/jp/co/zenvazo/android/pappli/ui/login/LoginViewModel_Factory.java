package jp.co.zenvazo.android.pappli.ui.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;

/**
 * Builds LoginViewModel from its three providers. The SavedStateHandle comes from the view model
 * component, so each view model gets the handle of its own owner.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoginFlowHelper> loginFlowHelperProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginFlowHelper> loginFlowHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginFlowHelperProvider = loginFlowHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every get() asks each provider again. The argument order must match the constructor's:
    // saved state handle, auth repository, then login flow helper.
    return newInstance(savedStateHandleProvider.get(), authRepositoryProvider.get(), loginFlowHelperProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginFlowHelper> loginFlowHelperProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, authRepositoryProvider, loginFlowHelperProvider);
  }

  /**
   * Static, so a caller that already has the dependencies can build the view model without
   * providers.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthRepository authRepository, LoginFlowHelper loginFlowHelper) {
    return new LoginViewModel(savedStateHandle, authRepository, loginFlowHelper);
  }
}
