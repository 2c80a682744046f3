/*
 * Holds two nested holders for AcceptTermsViewModel. KeyModule gives its fully qualified class
 * name as a string key, and BindsModule declares binding it as a ViewModel.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import androidx.lifecycle.ViewModel;

public final class AcceptTermsViewModel_HiltModules {
  private AcceptTermsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This string must match the view model's real class name, because it serves as the key.
      return "jp.co.zenvazo.android.pappli.ui.login.AcceptTermsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AcceptTermsViewModel vm);
  }
}
