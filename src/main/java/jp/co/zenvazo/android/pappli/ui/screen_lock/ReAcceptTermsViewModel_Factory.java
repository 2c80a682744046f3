/*
 * Builds ReAcceptTermsViewModel instances for Dagger from an agreement repository provider and an
 * auth repository provider. get asks both providers for a value on each call and hands them to
 * newInstance in constructor order; create is a static shortcut to the constructor.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AgreementRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;

public final class ReAcceptTermsViewModel_Factory implements Factory<ReAcceptTermsViewModel> {
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ReAcceptTermsViewModel_Factory(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ReAcceptTermsViewModel get() {
    // No caching: each call yields a new ViewModel, and whether the repositories are shared is up
    // to the providers.
    return newInstance(agreementRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static ReAcceptTermsViewModel_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ReAcceptTermsViewModel_Factory(agreementRepositoryProvider, authRepositoryProvider);
  }

  public static ReAcceptTermsViewModel newInstance(AgreementRepository agreementRepository,
      AuthRepository authRepository) {
    return new ReAcceptTermsViewModel(agreementRepository, authRepository);
  }
}
