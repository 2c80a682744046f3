package jp.co.zenvazo.android.pappli;

import c1.w_2;

/**
 * The lock graph reuses the main graph's global actions by delegating to NavigationMainDirections.
 */
public class LockNavGraphDirections {
  private LockNavGraphDirections() {
  }

  public static w_2 actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  /**
   * Argument order errorCode, title, description must match NavigationMainDirections.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String errorCode, String title, String description) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(errorCode, title, description);
  }

  public static w_2 actionScreenLockFragmentToNotificationListFragment(
      ) {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }
}
