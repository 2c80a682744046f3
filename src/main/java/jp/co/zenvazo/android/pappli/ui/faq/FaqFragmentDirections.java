package jp.co.zenvazo.android.pappli.ui.faq;

import c1.w_2;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

/**
 * Actions reachable from the FAQ screen. All three only delegate to NavigationMainDirections, so
 * edits belong there.
 */
public class FaqFragmentDirections {
  private FaqFragmentDirections() {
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
