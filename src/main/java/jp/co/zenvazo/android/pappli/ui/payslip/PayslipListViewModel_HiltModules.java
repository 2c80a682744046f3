/*
 * Groups the two Hilt module shapes for PayslipListViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its lookup key.
 */
package jp.co.zenvazo.android.pappli.ui.payslip;

import androidx.lifecycle.ViewModel;

public final class PayslipListViewModel_HiltModules {
  private PayslipListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PayslipListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the ViewModel's fully qualified class name.
      return "jp.co.zenvazo.android.pappli.ui.payslip.PayslipListViewModel";
    }
  }
}
