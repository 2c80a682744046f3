/*
 * Holds the binding and key pieces for NotificationListViewModel. BindsModule maps the concrete
 * ViewModel to ViewModel, and KeyModule supplies its fully qualified class name as a String key.
 */
package jp.co.zenvazo.android.pappli.ui.notification;

import androidx.lifecycle.ViewModel;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NotificationListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.notification.NotificationListViewModel";
    }
  }
}
