/*
 * Exposes the BonusListViewModel key string as a Dagger Factory. provide reads KeyModule.provide
 * and checks that the value is not null before returning it, and get simply delegates to provide.
 * create hands out one shared instance, which the nested holder class builds on first use.
 */
package jp.co.zenvazo.android.pappli.ui.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BonusListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The holder class defers creating INSTANCE until create first touches it, relying on the JVM's
  // class initialization.
  private static final class InstanceHolder {
    private static final BonusListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
