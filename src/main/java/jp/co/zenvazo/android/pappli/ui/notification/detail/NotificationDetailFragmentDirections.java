/*
 * Exposes the app-wide navigation actions reachable from the notification detail screen. Each
 * delegates to NavigationMainDirections so the action ids and arguments match those used from
 * other screens.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class NotificationDetailFragmentDirections {
  private NotificationDetailFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment(
      ) {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  /**
   * The three strings are passed through unchanged to the app-wide error dialog action.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
