/*
 * Holds the two pieces that offer ActivityViewModel through the ViewModel map: an abstract binding
 * of the view model as a ViewModel, and the string key it is stored under.
 */
package jp.co.zenvazo.android.pappli;

import androidx.lifecycle.ViewModel;

public final class ActivityViewModel_HiltModules {
  private ActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ActivityViewModel";
    }
  }
}
