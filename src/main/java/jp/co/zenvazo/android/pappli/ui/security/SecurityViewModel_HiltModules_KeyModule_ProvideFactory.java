package jp.co.zenvazo.android.pappli.ui.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for SecurityViewModel's String key; get() forwards to the static provide(), which
 * reads KeyModule.
 */
public final class SecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance held by InstanceHolder; no factory is allocated per call.
   */
  public static SecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SecurityViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazy holder: INSTANCE is created when the class first loads, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final SecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
