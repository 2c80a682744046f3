/*
 * Pairs an abstract binding of PSlipWebViewViewModel as a ViewModel with a key module that returns
 * the view model's fully qualified class name as a string.
 */
package jp.co.zenvazo.android.pappli.ui.common;

import androidx.lifecycle.ViewModel;

public final class PSlipWebViewViewModel_HiltModules {
  private PSlipWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PSlipWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewViewModel";
    }
  }
}
