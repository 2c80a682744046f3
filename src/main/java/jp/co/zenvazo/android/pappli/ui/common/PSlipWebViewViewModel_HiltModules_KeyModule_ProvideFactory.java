package jp.co.zenvazo.android.pappli.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() and provide() always return KeyModule's string, after passing it to
   * Preconditions.checkNotNullFromProvides. The shared holder instance keeps no state.
   */
  public static String provide() {
    String key = PSlipWebViewViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
