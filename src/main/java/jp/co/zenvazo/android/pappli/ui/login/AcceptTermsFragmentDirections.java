/*
 * Supplies navigation actions for the accept-terms screen. One action is built here from a
 * resource id, and the global actions are forwarded to StartupNavGraphDirections. The class keeps
 * no state.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.StartupNavGraphDirections;

public class AcceptTermsFragmentDirections {
  private AcceptTermsFragmentDirections() {
  }

  public static NavDirections actionAcceptTermsFragmentToInputAuthCodeFragment() {
    // ActionOnlyNavDirections carries only the action id, so the auth-code destination receives an
    // empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_acceptTermsFragment_to_inputAuthCodeFragment);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return StartupNavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalPinCodeFragment() {
    return StartupNavGraphDirections.actionGlobalPinCodeFragment();
  }

  /**
   * All three strings go straight to StartupNavGraphDirections, which defines how they become
   * dialog arguments.
   */
  public static StartupNavGraphDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return StartupNavGraphDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }
}
