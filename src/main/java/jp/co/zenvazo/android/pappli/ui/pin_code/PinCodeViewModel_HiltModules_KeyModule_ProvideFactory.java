/*
 * Supplies the PinCodeViewModel key string through Dagger's Factory interface. get delegates to
 * the static provide, which takes the key from KeyModule and checks it is not null. create returns
 * one shared instance, held by InstanceHolder and created when that nested class is first
 * initialized.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = PinCodeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PinCodeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
