package jp.co.zenvazo.android.pappli.ui.notification.detail;

import c1.w_2;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class NotificationDetailFragmentDirections {
  private NotificationDetailFragmentDirections() {
  }

  public static w_2 actionScreenLockFragmentToNotificationListFragment(
      ) {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static w_2 actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String title, String message, String actionLabel) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(title, message, actionLabel);
  }
}
