/*
 * Navigation actions for the lock graph. Each method forwards to the matching
 * NavigationMainDirections method, so both classes yield the same directions and arguments.
 */
package jp.co.zenvazo.android.pappli;

import androidx.navigation.NavDirections;

public class LockNavGraphDirections {
  private LockNavGraphDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  /**
   * Argument order dialogTitle, dialogMessage, requestKey must match NavigationMainDirections.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment(
      ) {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }
}
