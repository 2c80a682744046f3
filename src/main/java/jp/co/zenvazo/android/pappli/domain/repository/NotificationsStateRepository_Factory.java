package jp.co.zenvazo.android.pappli.domain.repository;

import jp.co.zenvazo.android.pappli.data.api.repository.NotificationsStateRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

import o5.a_2;

/**
 * Same shape as the other repository factories, without the read-notification cache holder. Every
 * get() returns a new NotificationsStateRepository.
 */
public final class NotificationsStateRepository_Factory implements a_2<NotificationsStateRepository> {
  private final a_2<NotificationsStateRemoteDataSource> notificationsStateRemoteDataSourceProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  private final a_2<LoginUserDataSource> loginUserDataSourceProvider;

  private final a_2<ErrorMapper> errorMapperProvider;

  /**
   * The holders are only stored here. None is read until get().
   */
  public NotificationsStateRepository_Factory(
      a_2<NotificationsStateRemoteDataSource> notificationsStateRemoteDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    this.notificationsStateRemoteDataSourceProvider = notificationsStateRemoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public NotificationsStateRepository get() {
    // Each call reads all four holders again, in constructor order: remote, preference, login
    // user, error mapper.
    return newInstance(notificationsStateRemoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static NotificationsStateRepository_Factory create(
      a_2<NotificationsStateRemoteDataSource> notificationsStateRemoteDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    return new NotificationsStateRepository_Factory(notificationsStateRemoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  /**
   * Builds the repository directly from supplied dependencies, bypassing the holders.
   */
  public static NotificationsStateRepository newInstance(
      NotificationsStateRemoteDataSource notificationsStateRemoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      ErrorMapper errorMapper) {
    return new NotificationsStateRepository(notificationsStateRemoteDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
