/*
 * Gives the account screen its navigation actions. Every method forwards to
 * NavigationMainDirections, so each action and its arguments are defined once in the shared class.
 */
package jp.co.zenvazo.android.pappli.ui.account;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class AccountFragmentDirections {
  private AccountFragmentDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  /**
   * The three strings are passed through unchanged and in the same order. The returned action type
   * comes from the shared class.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
