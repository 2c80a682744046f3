package jp.co.zenvazo.android.pappli.ui.notification;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.NotificationRepository;

import o5.a_2;

public final class NotificationListViewModel_Factory implements a_2<NotificationListViewModel> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  private final a_2<AuthRepository> authRepositoryProvider;

  public NotificationListViewModel_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    return newInstance(notificationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    return new NotificationListViewModel_Factory(notificationRepositoryProvider, authRepositoryProvider);
  }

  public static NotificationListViewModel newInstance(NotificationRepository notificationRepository,
      AuthRepository authRepository) {
    return new NotificationListViewModel(notificationRepository, authRepository);
  }
}
