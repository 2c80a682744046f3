/*
 * Hilt_DebugSplashFragment.inject() casts its generated component to this type to inject
 * DebugSplashFragment.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

public interface DebugSplashFragment_GeneratedInjector {
    void injectDebugSplashFragment(DebugSplashFragment debugSplashFragment);
}
