package jp.co.zenvazo.android.pappli.ui.screen_lock;

import navigation.NavigationAction;
import navigation.SimpleNavigationAction;

import jp.co.zenvazo.android.pappli.LockNavGraphDirections;
import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

/**
 * Actions from the lock screen. The shared ones come from LockNavGraphDirections, while the error
 * dialog action keeps the NavigationMainDirections type.
 */
public class ScreenLockFragmentDirections {
  private ScreenLockFragmentDirections() {
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String errorTitle, String errorMessage, String tag) {
    return LockNavGraphDirections.actionGlobalErrorDialogFragment(errorTitle, errorMessage, tag);
  }

  public static NavigationAction actionGlobalHomeFragment() {
    return LockNavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavigationAction actionScreenLockFragmentToNotificationListFragment() {
    return LockNavGraphDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  /**
   * The only action defined for this screen itself: moving on to re-accept the terms.
   */
  public static NavigationAction actionScreenLockFragmentToReAcceptTermsFragment() {
    return new SimpleNavigationAction(R.id.action_ScreenLockFragment_to_reAcceptTermsFragment);
  }
}
