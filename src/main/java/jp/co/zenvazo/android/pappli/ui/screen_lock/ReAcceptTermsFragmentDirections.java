package jp.co.zenvazo.android.pappli.ui.screen_lock;

import navigation.NavigationAction;
import navigation.SimpleNavigationAction;

import jp.co.zenvazo.android.pappli.LockNavGraphDirections;
import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

/**
 * Actions from the re-accept terms screen. The shared ones come from LockNavGraphDirections, but
 * the error dialog action keeps the NavigationMainDirections type.
 */
public class ReAcceptTermsFragmentDirections {
  private ReAcceptTermsFragmentDirections() {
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
   * The two actions below are defined for this screen itself.
   */
  public static NavigationAction actionReAcceptTermsFragmentToHomeFragment() {
    return new SimpleNavigationAction(R.id.action_reAcceptTermsFragment_to_HomeFragment);
  }

  public static NavigationAction actionReAcceptTermsFragmentToNotificationListFragment() {
    return new SimpleNavigationAction(R.id.action_reAcceptTermsFragment_to_NotificationListFragment);
  }
}
