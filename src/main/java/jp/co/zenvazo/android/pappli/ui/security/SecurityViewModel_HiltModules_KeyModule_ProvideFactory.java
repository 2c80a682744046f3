package jp.co.zenvazo.android.pappli.ui.security;

import d5.r_2;

import o5.a_2;

/**
 * Stateless factory for the security view-model key, shared through InstanceHolder.
 */
public final class SecurityViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SecurityViewModel_HiltModules.KeyModule.provide();
    // The key goes through r_2.C before it is returned.
    r_2.C(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
