/*
 * Exposes the InputAuthCodeViewModel key string as a Dagger Factory through one shared instance.
 * get and the static provide both fetch KeyModule's string and fail on null before returning it.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = InputAuthCodeViewModel_HiltModules.KeyModule.provide();
    // Throws on a null key, so every value returned here is non-null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The shared factory is built when the holder class is first initialized, on the first create
   * call. Class initialization guarantees this happens once.
   */
  public static final class InstanceHolder {
    private static final InputAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InputAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
