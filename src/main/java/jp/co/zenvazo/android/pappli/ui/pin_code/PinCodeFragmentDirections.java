/*
 * Static factories for the navigation actions open from the PIN code screen. The three global
 * actions delegate to NavigationMainDirections; the screen's own move to home is an
 * ActionOnlyNavDirections carrying only its action ID and no arguments. The private constructor
 * keeps the class from being instantiated.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

public class PinCodeFragmentDirections {
  private PinCodeFragmentDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavDirections actionPinCodeFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_PinCodeFragment_to_HomeFragment);
  }
}
