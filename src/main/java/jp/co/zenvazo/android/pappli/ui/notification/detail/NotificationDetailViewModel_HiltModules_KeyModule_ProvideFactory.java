/*
 * Supplies the NotificationDetailViewModel key String as a Factory. get and provide both read
 * KeyModule.provide and reject a null result. create always returns the single instance held in
 * InstanceHolder.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NotificationDetailViewModel_HiltModules.KeyModule.provide();
    // Throws at once if the key method returns null, rather than passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder-class idiom: INSTANCE is created when create first loads this class, and class loading
   * ensures it happens once.
   */
  public static final class InstanceHolder {
    private static final NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
