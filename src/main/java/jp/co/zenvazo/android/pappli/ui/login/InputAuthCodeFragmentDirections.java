/*
 * Gives the auth-code input screen its global navigation actions by forwarding each call to
 * StartupNavGraphDirections. It keeps no state and cannot be instantiated.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.StartupNavGraphDirections;

public class InputAuthCodeFragmentDirections {
  private InputAuthCodeFragmentDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return StartupNavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalPinCodeFragment() {
    return StartupNavGraphDirections.actionGlobalPinCodeFragment();
  }

  /**
   * The dialog title, message and request key go unchanged to StartupNavGraphDirections, which
   * builds the action.
   */
  public static StartupNavGraphDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return StartupNavGraphDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
