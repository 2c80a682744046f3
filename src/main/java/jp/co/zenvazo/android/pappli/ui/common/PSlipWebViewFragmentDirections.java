package jp.co.zenvazo.android.pappli.ui.common;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

/**
 * Actions reachable from the payslip web view. Each method only delegates to
 * NavigationMainDirections, so changes to these actions belong there.
 */
public class PSlipWebViewFragmentDirections {
  private PSlipWebViewFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String title, String message, String event) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(title, message, event);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }
}
