/*
 * Lists the navigation actions available from InformationDialogFragment. All three are shared
 * actions, and each method only delegates to NavigationMainDirections.
 */
package jp.co.zenvazo.android.pappli.ui.home;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class InformationDialogFragmentDirections {
  private InformationDialogFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    // Title, message and request key are forwarded unchanged and in the same order.
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }
}
