/*
 * Static builders of NavDirections for leaving the security screen. Only the PIN code action is
 * defined here. The home, notification list and error dialog actions delegate to the global
 * actions in NavigationMainDirections. The private constructor prevents instances.
 */
package jp.co.zenvazo.android.pappli.ui.security;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

public class SecurityFragmentDirections {
    private SecurityFragmentDirections() {
    }

    public static NavDirections actionSecurityFragmentToPinCodeFragment() {
        // Carries only the action id and an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_SecurityFragment_to_PinCodeFragment);
    }

    public static NavDirections actionGlobalHomeFragment() {
        return NavigationMainDirections.actionGlobalHomeFragment();
    }

    public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
        return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
    }

    /**
     * The three strings pass through unchanged to NavigationMainDirections.
     */
    public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(String dialogTitle, String dialogMessage, String requestKey) {
        return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
    }
}
