/*
 * Supplies the AccountViewModel key string through one shared factory object. The key comes from
 * KeyModule and is checked to be non-null before it is returned.
 */
package jp.co.zenvazo.android.pappli.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AccountViewModel_HiltModules.KeyModule.provide();
    // A null key from KeyModule fails here instead of reaching the view-model lookup.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when create() first touches this holder class. Every later create()
   * returns that same object, which is fine because the factory has no fields.
   */
  public static final class InstanceHolder {
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
