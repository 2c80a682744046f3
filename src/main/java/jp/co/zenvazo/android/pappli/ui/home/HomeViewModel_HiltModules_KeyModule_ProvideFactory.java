package jp.co.zenvazo.android.pappli.ui.home;

import d5.r_2;

import o5.a_2;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is a stateless singleton. get() and provide() both return KeyModule's string after
   * passing it to r_2.C.
   */
  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    r_2.C(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
