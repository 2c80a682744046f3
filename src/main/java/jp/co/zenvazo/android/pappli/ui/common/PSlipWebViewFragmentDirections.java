package jp.co.zenvazo.android.pappli.ui.common;

import c1.w_2;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

/**
 * Actions reachable from the payslip web view. Each method only delegates to
 * NavigationMainDirections, so changes to these actions belong there.
 */
public class PSlipWebViewFragmentDirections {
  private PSlipWebViewFragmentDirections() {
  }

  public static w_2 actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String title, String message, String event) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(title, message, event);
  }

  public static w_2 actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }
}
