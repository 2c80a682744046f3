/*
 * Holds two nested modules for SecurityViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a String key. Private constructors prevent
 * instances.
 */
package jp.co.zenvazo.android.pappli.ui.security;

import androidx.lifecycle.ViewModel;

public final class SecurityViewModel_HiltModules {
  private SecurityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(SecurityViewModel securityViewModel);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.security.SecurityViewModel";
    }
  }
}
