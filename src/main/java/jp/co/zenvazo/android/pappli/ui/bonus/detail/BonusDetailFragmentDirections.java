/*
 * Lists the navigation actions available from the bonus detail screen. All three are shared
 * actions forwarded unchanged to NavigationMainDirections, and the class offers no action of its
 * own and has no instances.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class BonusDetailFragmentDirections {
  private BonusDetailFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
