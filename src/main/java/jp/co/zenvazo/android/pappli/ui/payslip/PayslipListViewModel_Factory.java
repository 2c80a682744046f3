/*
 * Builds PayslipListViewModel instances for Dagger from a PayslipRepository provider and an
 * AuthRepository provider. Each get() asks both providers for a value and passes them to
 * newInstance, which calls the ViewModel constructor.
 */
package jp.co.zenvazo.android.pappli.ui.payslip;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PayslipRepository;

import javax.inject.Provider;

public final class PayslipListViewModel_Factory implements Provider<PayslipListViewModel> {
  private final Provider<PayslipRepository> payslipRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PayslipListViewModel_Factory(Provider<PayslipRepository> payslipRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.payslipRepositoryProvider = payslipRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PayslipListViewModel get() {
    // Each call builds a new ViewModel. Whether the repositories are shared depends on how their
    // providers are bound.
    return newInstance(payslipRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static PayslipListViewModel_Factory create(
      Provider<PayslipRepository> payslipRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PayslipListViewModel_Factory(payslipRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the ViewModel without a
   * factory instance.
   */
  public static PayslipListViewModel newInstance(PayslipRepository payslipRepository,
      AuthRepository authRepository) {
    return new PayslipListViewModel(payslipRepository, authRepository);
  }
}
