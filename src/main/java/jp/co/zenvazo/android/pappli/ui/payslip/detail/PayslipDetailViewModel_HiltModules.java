/*
 * Groups the two Hilt module shapes for PayslipDetailViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its lookup key string.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail;

import androidx.lifecycle.ViewModel;

public final class PayslipDetailViewModel_HiltModules {
  private PayslipDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PayslipDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the ViewModel's fully qualified class name.
      return "jp.co.zenvazo.android.pappli.ui.payslip.detail.PayslipDetailViewModel";
    }
  }
}
