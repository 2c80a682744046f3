package jp.co.zenvazo.android.pappli.ui.splash;

import d5.r_2;

/**
 * Stateless factory for the splash view-model key, shared through InstanceHolder.
 */
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements o5.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SplashViewModel_HiltModules.KeyModule.provide();
    // The key goes through r_2.C before it is returned.
    r_2.C(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
