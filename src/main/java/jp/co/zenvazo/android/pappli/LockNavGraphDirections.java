package jp.co.zenvazo.android.pappli;

import androidx.navigation.NavDirections;

/**
 * The lock graph reuses the main graph's global actions by delegating to NavigationMainDirections.
 */
public class LockNavGraphDirections {
  private LockNavGraphDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  /**
   * Argument order errorCode, title, description must match NavigationMainDirections.
   */
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String errorCode, String title, String description) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(errorCode, title, description);
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment(
      ) {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }
}
