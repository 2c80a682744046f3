/*
 * Groups the two Hilt module pieces for BonusListViewModel. KeyModule returns the fully qualified
 * class name used as its key, and BindsModule declares the binding of the view model as a
 * ViewModel.
 */
package jp.co.zenvazo.android.pappli.ui.bonus;

import androidx.lifecycle.ViewModel;

public final class BonusListViewModel_HiltModules {
  private BonusListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.bonus.BonusListViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BonusListViewModel vm);
  }
}
