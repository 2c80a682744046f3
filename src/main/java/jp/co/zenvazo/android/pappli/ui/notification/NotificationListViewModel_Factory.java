/*
 * Builds NotificationListViewModel from a NotificationRepository and an AuthRepository obtained
 * through Providers. get draws from each provider at call time and passes both values to
 * newInstance. The repositories are therefore resolved per call, not when the factory is created.
 * create wraps a pair of providers in a new factory.
 */
package jp.co.zenvazo.android.pappli.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.NotificationRepository;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  /**
   * Held rather than resolved, so each get asks the provider again.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationListViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Every call constructs a new ViewModel; reusing one is left to whoever calls get.
   */
  @Override
  public NotificationListViewModel get() {
    return newInstance(notificationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Same as the constructor; gives callers a static entry point.
   */
  public static NotificationListViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationListViewModel_Factory(notificationRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Constructs the ViewModel directly from given repositories, bypassing the providers.
   */
  public static NotificationListViewModel newInstance(NotificationRepository notificationRepository,
      AuthRepository authRepository) {
    return new NotificationListViewModel(notificationRepository, authRepository);
  }
}
