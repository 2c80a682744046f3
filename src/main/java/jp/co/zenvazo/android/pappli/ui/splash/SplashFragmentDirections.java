/*
 * Static NavDirections builders for the splash screen. Five actions are local to this fragment and
 * wrap an argument-less R.id action in ActionOnlyNavDirections. Pin code, home and error dialog
 * delegate to the global actions of StartupNavGraphDirections. The private constructor prevents
 * instances.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.StartupNavGraphDirections;

public class SplashFragmentDirections {
    private SplashFragmentDirections() {
    }

    public static NavDirections actionSplashFragmentToLoginSelectFragment() {
        // Local actions carry just their id and an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_SplashFragment_to_loginSelectFragment);
    }

    public static NavDirections actionSplashFragmentToInputAuthCodeFragment() {
        return new ActionOnlyNavDirections(R.id.action_SplashFragment_to_InputAuthCodeFragment);
    }

    public static NavDirections actionSplashFragmentToHomeFragment() {
        // Both this action and actionGlobalHomeFragment exist here; this one uses the local action
        // id, the other goes through StartupNavGraphDirections.
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_HomeFragment);
    }

    public static NavDirections actionSplashFragmentToScreenLockFragment() {
        return new ActionOnlyNavDirections(R.id.action_SplashFragment_to_ScreenLockFragment);
    }

    public static NavDirections actionSplashFragmentToAcceptTermsFragment() {
        return new ActionOnlyNavDirections(R.id.action_SplashFragment_to_AcceptTermsFragment);
    }

    public static NavDirections actionGlobalPinCodeFragment() {
        return StartupNavGraphDirections.actionGlobalPinCodeFragment();
    }

    public static NavDirections actionGlobalHomeFragment() {
        return StartupNavGraphDirections.actionGlobalHomeFragment();
    }

    public static StartupNavGraphDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(String dialogTitle, String dialogMessage, String requestKey) {
        // The three strings go to StartupNavGraphDirections unchanged.
        return StartupNavGraphDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
    }
}
