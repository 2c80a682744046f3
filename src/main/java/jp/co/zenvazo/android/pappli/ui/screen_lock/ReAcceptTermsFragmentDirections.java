/*
 * Static factories for the navigation actions open from the terms re-acceptance screen. The three
 * global actions delegate to LockNavGraphDirections, though the error dialog action is typed as
 * NavigationMainDirections.ActionGlobalErrorDialogFragment. The two screen-specific moves, to home
 * and to the notification list, are ActionOnlyNavDirections holding just an action ID with no
 * arguments. The private constructor blocks instantiation.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.LockNavGraphDirections;
import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

public class ReAcceptTermsFragmentDirections {
  private ReAcceptTermsFragmentDirections() {
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return LockNavGraphDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return LockNavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return LockNavGraphDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavDirections actionReAcceptTermsFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_reAcceptTermsFragment_to_HomeFragment);
  }

  public static NavDirections actionReAcceptTermsFragmentToNotificationListFragment() {
    return new ActionOnlyNavDirections(R.id.action_reAcceptTermsFragment_to_NotificationListFragment);
  }
}
