package jp.co.zenvazo.android.pappli.ui.screen_lock;

import d5.r_2;

/**
 * Factory for the screen-lock view-model key. get() reads no fields, so the one shared instance
 * from InstanceHolder serves every caller.
 */
public final class ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory implements o5.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ScreenLockViewModel_HiltModules.KeyModule.provide();
    // The key goes through r_2.C before it is returned.
    r_2.C(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
