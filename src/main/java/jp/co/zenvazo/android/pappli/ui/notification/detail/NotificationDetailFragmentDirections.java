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

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String title, String message, String actionLabel) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(title, message, actionLabel);
  }
}
