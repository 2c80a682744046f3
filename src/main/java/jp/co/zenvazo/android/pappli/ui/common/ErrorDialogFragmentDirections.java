package jp.co.zenvazo.android.pappli.ui.common;

import androidx.annotation.NonNull;

import c1.w_2;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

/**
 * Navigation actions reachable from the error dialog. Each method forwards to
 * NavigationMainDirections, so these are the app-wide global actions and not dialog-specific ones.
 */
public class ErrorDialogFragmentDirections {
  private ErrorDialogFragmentDirections() {
  }

  @NonNull
  public static w_2 actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static w_2 actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      @NonNull String dialogTitle, @NonNull String dialogMessage, @NonNull String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
