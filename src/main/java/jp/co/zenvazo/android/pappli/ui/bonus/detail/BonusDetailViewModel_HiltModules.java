/*
 * Groups the two Hilt module pieces for BonusDetailViewModel. KeyModule returns the fully
 * qualified class name used as its key, and BindsModule declares the binding of the view model as
 * a ViewModel.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail;

import androidx.lifecycle.ViewModel;

public final class BonusDetailViewModel_HiltModules {
  private BonusDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BonusDetailViewModel vm);
  }
}
