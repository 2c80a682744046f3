/*
 * Hilt_SplashFragment.inject() casts its generated component to this type to inject
 * SplashFragment.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
