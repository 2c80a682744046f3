package jp.co.zenvazo.android.pappli.ui.screen_lock;

import jp.co.zenvazo.android.pappli.domain.repository.AgreementRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;

import providers.ValueProvider;

/**
 * Builds a ReAcceptTermsViewModel from the agreement and auth repository providers.
 */
public final class ReAcceptTermsViewModel_Factory implements ValueProvider {
  private final ValueProvider<AgreementRepository> agreementRepositoryProvider;

  private final ValueProvider<AuthRepository> authRepositoryProvider;

  public ReAcceptTermsViewModel_Factory(
      ValueProvider<AgreementRepository> agreementRepositoryProvider,
      ValueProvider<AuthRepository> authRepositoryProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ReAcceptTermsViewModel get() {
    // A new view model on every call. The providers are read in constructor order: agreement, then
    // auth.
    return newInstance(agreementRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static ReAcceptTermsViewModel_Factory create(
      ValueProvider<AgreementRepository> agreementRepositoryProvider,
      ValueProvider<AuthRepository> authRepositoryProvider) {
    return new ReAcceptTermsViewModel_Factory(agreementRepositoryProvider, authRepositoryProvider);
  }

  /**
   * For callers that already hold both repositories.
   */
  public static ReAcceptTermsViewModel newInstance(AgreementRepository agreementRepository,
      AuthRepository authRepository) {
    return new ReAcceptTermsViewModel(agreementRepository, authRepository);
  }
}
