/*
 * Serves the String key from ScreenLockViewModel_HiltModules.KeyModule as a Dagger Factory. get()
 * and the static provide() return the same value. create() never builds a new factory: it returns
 * the single instance that InstanceHolder holds.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ScreenLockViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class whose static field is set when the class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
