/*
 * Two binding holders for ScreenLockViewModel: BindsModule exposes the instance under the
 * ViewModel type, and KeyModule returns its fully qualified class name as a string key.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import androidx.lifecycle.ViewModel;

public final class ScreenLockViewModel_HiltModules {
  private ScreenLockViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScreenLockViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
       return "jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockViewModel";
    }
  }
}
