/*
 * Lists the navigation actions available from PSlipWebViewFragment. All three are shared actions,
 * and each method only delegates to NavigationMainDirections.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class PSlipWebViewFragmentDirections {
  /**
   * The private constructor blocks instances, leaving only the static methods.
   */
  private PSlipWebViewFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  /**
   * Title, message and request key pass through unchanged and in the same order to
   * NavigationMainDirections.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }
}
