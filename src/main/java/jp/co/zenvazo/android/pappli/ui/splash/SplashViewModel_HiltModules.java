/*
 * Nested modules for SplashViewModel. BindsModule declares it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a String key. The outer class cannot be instantiated.
 */
package jp.co.zenvazo.android.pappli.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(SplashViewModel splashViewModel);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.splash.SplashViewModel";
    }
  }
}
