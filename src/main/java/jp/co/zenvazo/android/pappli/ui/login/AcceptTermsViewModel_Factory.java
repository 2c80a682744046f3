/*
 * Builds AcceptTermsViewModel instances for Dagger from three providers. get pulls a value from
 * each provider and passes them to newInstance, which calls the constructor. create wraps
 * providers in a new factory, and newInstance accepts dependencies that are already resolved.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AgreementRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;

public final class AcceptTermsViewModel_Factory implements Factory<AcceptTermsViewModel> {
  /**
   * The providers are stored rather than their values, so dependencies are resolved at each get
   * call and not when the factory is built.
   */
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  private final Provider<LoginFlowHelper> loginFlowHelperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AcceptTermsViewModel_Factory(Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<LoginFlowHelper> loginFlowHelperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.loginFlowHelperProvider = loginFlowHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AcceptTermsViewModel get() {
    // Each call to get builds a new view model. Whether the repositories and helper are shared
    // depends on how their providers are scoped.
    return newInstance(agreementRepositoryProvider.get(), loginFlowHelperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call. It adds nothing over the constructor except a static entry
   * point.
   */
  public static AcceptTermsViewModel_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<LoginFlowHelper> loginFlowHelperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AcceptTermsViewModel_Factory(agreementRepositoryProvider, loginFlowHelperProvider, authRepositoryProvider);
  }

  /**
   * Skips the providers entirely and leaves the caller to supply all three dependencies.
   */
  public static AcceptTermsViewModel newInstance(AgreementRepository agreementRepository,
      LoginFlowHelper loginFlowHelper, AuthRepository authRepository) {
    return new AcceptTermsViewModel(agreementRepository, loginFlowHelper, authRepository);
  }
}
