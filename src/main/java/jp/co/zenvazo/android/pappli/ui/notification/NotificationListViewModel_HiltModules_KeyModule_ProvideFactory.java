/*
 * Supplies the NotificationListViewModel key String as a Factory. get and provide both read
 * KeyModule.provide and fail if the result is null. create returns one shared instance kept in
 * InstanceHolder.
 */
package jp.co.zenvazo.android.pappli.ui.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NotificationListViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the key method ever returns null instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder-class idiom: INSTANCE is built when create first touches this class, and class loading
   * makes that happen once.
   */
  public static final class InstanceHolder {
    private static final NotificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
