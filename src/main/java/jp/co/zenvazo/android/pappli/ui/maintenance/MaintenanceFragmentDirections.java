/*
 * Offers the navigation actions available from the maintenance screen; every one delegates to
 * NavigationMainDirections, so the three global actions keep their ids and arguments in one place.
 */
package jp.co.zenvazo.android.pappli.ui.maintenance;

import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;

public class MaintenanceFragmentDirections {
    /**
     * Private so the class is never instantiated; callers use the static methods.
     */
    private MaintenanceFragmentDirections() {
    }

    public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(String dialogTitle, String dialogMessage, String requestKey) {
        return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
    }

    public static NavDirections actionGlobalHomeFragment() {
        return NavigationMainDirections.actionGlobalHomeFragment();
    }

    public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
        return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
    }
}
