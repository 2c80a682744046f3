/*
 * Gives the license screen its navigation actions by forwarding each call to
 * NavigationMainDirections. It keeps no state and cannot be instantiated.
 */
package jp.co.zenvazo.android.pappli.ui.license;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class LicenseFragmentDirections {
  private LicenseFragmentDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  /**
   * The three strings pass through unchanged, and the returned action type comes from
   * NavigationMainDirections, which handles the arguments.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
