package jp.co.zenvazo.android.pappli.ui.notification.detail;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.NotificationRepository;

import o5.a_2;

public final class NotificationDetailViewModel_Factory implements a_2<NotificationDetailViewModel> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  private final a_2<AuthRepository> authRepositoryProvider;

  public NotificationDetailViewModel_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationDetailViewModel get() {
    return newInstance(notificationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationDetailViewModel_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    return new NotificationDetailViewModel_Factory(notificationRepositoryProvider, authRepositoryProvider);
  }

  public static NotificationDetailViewModel newInstance(NotificationRepository notificationRepository,
      AuthRepository authRepository) {
    return new NotificationDetailViewModel(notificationRepository, authRepository);
  }
}
