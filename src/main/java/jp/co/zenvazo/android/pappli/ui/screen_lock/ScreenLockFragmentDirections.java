/*
 * Static factories for the navigation actions open from the screen lock. The three global actions
 * delegate to LockNavGraphDirections, with the error dialog action typed by
 * NavigationMainDirections; the move to the terms re-acceptance screen is an
 * ActionOnlyNavDirections carrying only an action ID. The private constructor blocks
 * instantiation.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.LockNavGraphDirections;
import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

public class ScreenLockFragmentDirections {
  private ScreenLockFragmentDirections() {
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

  public static NavDirections actionScreenLockFragmentToReAcceptTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ScreenLockFragment_to_reAcceptTermsFragment);
  }
}
