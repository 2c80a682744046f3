/*
 * Two binding holders for ReAcceptTermsViewModel: BindsModule exposes the instance under the
 * ViewModel type, and KeyModule returns its fully qualified class name as a string key.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import androidx.lifecycle.ViewModel;

public final class ReAcceptTermsViewModel_HiltModules {
  private ReAcceptTermsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReAcceptTermsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
       return "jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsViewModel";
    }
  }
}
