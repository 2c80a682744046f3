/*
 * Exposes the ActivityViewModel key string as a Dagger Factory. provide() reads KeyModule's
 * constant and checks it is not null before returning it, and create() hands out one shared,
 * stateless instance.
 */
package jp.co.zenvazo.android.pappli;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final ActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
