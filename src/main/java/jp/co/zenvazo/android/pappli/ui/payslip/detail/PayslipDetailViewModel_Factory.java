/*
 * Builds PayslipDetailViewModel instances for Dagger from an AuthRepository provider and a
 * ThreeTenProvider provider. get() asks each provider for a value and passes both to newInstance,
 * which calls the constructor, so every call yields a new ViewModel.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import javax.inject.Provider;

public final class PayslipDetailViewModel_Factory implements Provider<PayslipDetailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThreeTenProvider> threeTenProvider;

  public PayslipDetailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public PayslipDetailViewModel get() {
    return newInstance(authRepositoryProvider.get(), threeTenProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; values are fetched only when get runs.
   */
  public static PayslipDetailViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    return new PayslipDetailViewModel_Factory(authRepositoryProvider, threeTenProvider);
  }

  public static PayslipDetailViewModel newInstance(AuthRepository authRepository,
      ThreeTenProvider threeTenProvider) {
    return new PayslipDetailViewModel(authRepository, threeTenProvider);
  }
}
