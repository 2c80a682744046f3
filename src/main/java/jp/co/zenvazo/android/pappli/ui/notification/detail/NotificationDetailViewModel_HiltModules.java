/*
 * Holds the binding and key pieces for NotificationDetailViewModel. BindsModule maps the concrete
 * ViewModel to ViewModel, and KeyModule returns its fully qualified class name as a String key.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail;

import androidx.lifecycle.ViewModel;

public final class NotificationDetailViewModel_HiltModules {
  private NotificationDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NotificationDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "jp.co.zenvazo.android.pappli.ui.notification.detail.NotificationDetailViewModel";
    }
  }
}
