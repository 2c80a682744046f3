package jp.co.zenvazo.android.pappli.ui.home;

import c1.w_2;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

/**
 * Actions reachable from the information dialog. Each method only delegates to
 * NavigationMainDirections, so changes belong there.
 */
public class InformationDialogFragmentDirections {
  private InformationDialogFragmentDirections() {
  }

  public static w_2 actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String title, String message, String event) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(title, message, event);
  }

  public static w_2 actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }
}
