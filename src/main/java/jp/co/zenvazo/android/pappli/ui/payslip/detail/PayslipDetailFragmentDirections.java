/*
 * Static builders for the navigation actions available from the payslip detail screen, each
 * delegating to the matching global action in NavigationMainDirections. The private constructor
 * keeps the class from being instantiated.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class PayslipDetailFragmentDirections {
  private PayslipDetailFragmentDirections() {
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }
}
