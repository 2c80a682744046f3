/*
 * Supplies HomeViewModel's key string to Dagger as a Factory<String>, reading the value from
 * HomeViewModel_HiltModules.KeyModule.
 */
package jp.co.zenvazo.android.pappli.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is a stateless singleton. get() and provide() both return KeyModule's string after
   * passing it to Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    // checkNotNullFromProvides throws on a null key, so get() never returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
