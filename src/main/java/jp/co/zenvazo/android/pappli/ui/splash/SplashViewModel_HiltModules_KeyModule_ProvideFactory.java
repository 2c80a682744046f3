package jp.co.zenvazo.android.pappli.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for SplashViewModel's String key: get() and the static provide() both read
 * KeyModule and return the same value.
 */
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns InstanceHolder.INSTANCE, so every caller shares one factory.
   */
  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SplashViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built when this holder class first loads, which the first create() call triggers.
   */
  public static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
