/*
 * Supplies PayslipListViewModel's key string through Dagger's Provider interface by calling
 * KeyModule.provide. One shared instance is kept in InstanceHolder.
 */
package jp.co.zenvazo.android.pappli.ui.payslip;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayslipListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayslipListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PayslipListViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the provided value is null; here the key is a non-null
    // literal.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class is initialized on the first getInstance call, so create returns the same
   * lazily built instance every time.
   */
  public static final class InstanceHolder {
    private static final PayslipListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayslipListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PayslipListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
