package jp.co.zenvazo.android.pappli.ui.common;

import d5.r_2;

import o5.a_2;

public final class PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() and provide() always return KeyModule's string, after passing it to r_2.C. The shared
   * holder instance keeps no state.
   */
  public static String provide() {
    String key = PSlipWebViewViewModel_HiltModules.KeyModule.provide();
    r_2.C(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
