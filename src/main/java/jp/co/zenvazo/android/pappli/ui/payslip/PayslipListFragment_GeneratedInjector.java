package jp.co.zenvazo.android.pappli.ui.payslip;

/**
 * Injects dependencies into {@link PayslipListFragment}.
 */
public interface PayslipListFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_PayslipListFragment.inject, through a cast of its
   * component.
   */
  void injectPayslipListFragment(PayslipListFragment fragment);
}
