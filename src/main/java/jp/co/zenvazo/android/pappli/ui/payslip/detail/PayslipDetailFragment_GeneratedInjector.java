package jp.co.zenvazo.android.pappli.ui.payslip.detail;

/**
 * Injects dependencies into {@link PayslipDetailFragment}.
 */
public interface PayslipDetailFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_PayslipDetailFragment.inject, through a cast of its
   * component.
   */
  void injectPayslipDetailFragment(PayslipDetailFragment fragment);
}
