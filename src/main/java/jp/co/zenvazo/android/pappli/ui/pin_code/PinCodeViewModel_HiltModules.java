/*
 * Holds two binding holders for PinCodeViewModel: BindsModule exposes it under the ViewModel type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code;

import androidx.lifecycle.ViewModel;

public final class PinCodeViewModel_HiltModules {
  private PinCodeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PinCodeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
       return "jp.co.zenvazo.android.pappli.ui.pin_code.PinCodeViewModel";
    }
  }
}
