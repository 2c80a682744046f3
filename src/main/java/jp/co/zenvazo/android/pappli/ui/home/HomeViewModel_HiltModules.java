/*
 * Pairs an abstract binding of HomeViewModel as a ViewModel with a key module that returns the
 * view model's fully qualified class name.
 */
package jp.co.zenvazo.android.pappli.ui.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.home.HomeViewModel";
    }
  }
}
