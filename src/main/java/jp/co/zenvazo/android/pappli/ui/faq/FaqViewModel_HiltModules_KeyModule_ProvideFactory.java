/*
 * Supplies FaqViewModel's key string to Dagger as a Factory<String>, taking the value from
 * FaqViewModel_HiltModules.KeyModule.
 */
package jp.co.zenvazo.android.pappli.ui.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is a stateless singleton. get() and provide() both return KeyModule's string after
   * passing it to Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    String key = FaqViewModel_HiltModules.KeyModule.provide();
    // checkNotNullFromProvides throws if the key is null, so no null key reaches the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final FaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
