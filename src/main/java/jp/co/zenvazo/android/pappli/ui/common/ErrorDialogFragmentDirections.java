/*
 * Exposes the global navigation actions defined in NavigationMainDirections to the error dialog's
 * screen, with each method forwarding its arguments unchanged. The private constructor keeps the
 * class from being instantiated.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class ErrorDialogFragmentDirections {
  private ErrorDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      @NonNull String dialogTitle, @NonNull String dialogMessage, @NonNull String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
