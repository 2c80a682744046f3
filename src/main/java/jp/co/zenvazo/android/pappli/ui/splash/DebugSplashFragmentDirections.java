/*
 * Static factories of NavDirections for the debug splash screen. Six actions belong to this
 * fragment, and each wraps an argument-less R.id action in ActionOnlyNavDirections. The three
 * global actions delegate to StartupNavGraphDirections. Each call returns a new object describing
 * a move, and nothing here navigates by itself. The private constructor prevents instances.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.StartupNavGraphDirections;

public class DebugSplashFragmentDirections {
    private DebugSplashFragmentDirections() {
    }

    public static NavDirections actionDebugSplashFragmentToLoginSelectFragment() {
        // Each local action below carries only its id and an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_debugSplashFragment_to_loginSelectFragment);
    }

    public static NavDirections actionDebugSplashFragmentToInputAuthCodeFragment() {
        return new ActionOnlyNavDirections(R.id.action_debugSplashFragment_to_InputAuthCodeFragment);
    }

    public static NavDirections actionDebugSplashFragmentToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_debugSplashFragment_to_HomeFragment);
    }

    public static NavDirections actionDebugSplashFragmentToScreenLockFragment() {
        return new ActionOnlyNavDirections(R.id.action_debugSplashFragment_to_ScreenLockFragment);
    }

    public static NavDirections actionDebugSplashFragmentToAcceptTermsFragment() {
        return new ActionOnlyNavDirections(R.id.action_debugSplashFragment_to_AcceptTermsFragment);
    }

    /**
     * Unlike SplashFragmentDirections, this set also has an action to the regular splash fragment.
     */
    public static NavDirections actionDebugSplashFragmentToSplashFragment() {
        return new ActionOnlyNavDirections(R.id.action_debugSplashFragment_to_SplashFragment);
    }

    /**
     * Delegates to StartupNavGraphDirections and returns whatever that class builds.
     */
    public static NavDirections actionGlobalPinCodeFragment() {
        return StartupNavGraphDirections.actionGlobalPinCodeFragment();
    }

    public static NavDirections actionGlobalHomeFragment() {
        return StartupNavGraphDirections.actionGlobalHomeFragment();
    }

    public static StartupNavGraphDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(String dialogTitle, String dialogMessage, String requestKey) {
        // The title, message and request key are passed through unchanged.
        return StartupNavGraphDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
    }
}
