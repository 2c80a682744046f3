/*
 * Supplies PayslipDetailViewModel's key string through Dagger's Provider interface by delegating
 * to KeyModule.provide. One shared instance lives in InstanceHolder.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayslipDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayslipDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PayslipDetailViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the provided value is null; here the key is a non-null
    // literal.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Initialized on the first getInstance call, so create returns the same lazily built instance
   * every time.
   */
  public static final class InstanceHolder {
    private static final PayslipDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayslipDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PayslipDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
