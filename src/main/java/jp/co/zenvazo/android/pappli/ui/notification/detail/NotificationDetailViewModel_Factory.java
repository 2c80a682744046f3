/*
 * Builds NotificationDetailViewModel from a NotificationRepository and an AuthRepository reached
 * through Providers. get asks each provider at call time and hands both values to newInstance. The
 * repositories are therefore looked up per call, not when the factory is made. create wraps a pair
 * of providers in a new factory.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.NotificationRepository;

public final class NotificationDetailViewModel_Factory implements Factory<NotificationDetailViewModel> {
  /**
   * Stored unresolved, so each get queries the provider again.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationDetailViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns a new ViewModel on every call; keeping one is up to the caller of get.
   */
  @Override
  public NotificationDetailViewModel get() {
    return newInstance(notificationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; a static entry point for callers.
   */
  public static NotificationDetailViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationDetailViewModel_Factory(notificationRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Constructs the ViewModel straight from given repositories without touching the providers.
   */
  public static NotificationDetailViewModel newInstance(NotificationRepository notificationRepository,
      AuthRepository authRepository) {
    return new NotificationDetailViewModel(notificationRepository, authRepository);
  }
}
