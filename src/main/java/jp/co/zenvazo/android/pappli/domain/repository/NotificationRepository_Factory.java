package jp.co.zenvazo.android.pappli.domain.repository;

import jp.co.zenvazo.android.pappli.data.api.repository.NotificationRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.ReadNotificationCacheDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

import o5.a_2;

/**
 * Builds a NotificationRepository from five a_2 holders. Every get() call constructs a new
 * repository, so nothing is cached at this level.
 */
public final class NotificationRepository_Factory implements a_2<NotificationRepository> {
  private final a_2<NotificationRemoteDataSource> remoteDataSourceProvider;

  private final a_2<ReadNotificationCacheDataSource> cacheDataSourceProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  private final a_2<LoginUserDataSource> loginUserDataSourceProvider;

  private final a_2<ErrorMapper> errorMapperProvider;

  /**
   * The holders are only stored here. None of them is read until get() runs.
   */
  public NotificationRepository_Factory(
      a_2<NotificationRemoteDataSource> remoteDataSourceProvider,
      a_2<ReadNotificationCacheDataSource> cacheDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public NotificationRepository get() {
    // All five holders are read again on every call, in constructor order: remote, cache,
    // preference, login user, error mapper.
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. It adds no caching or checks.
   */
  public static NotificationRepository_Factory create(
      a_2<NotificationRemoteDataSource> remoteDataSourceProvider,
      a_2<ReadNotificationCacheDataSource> cacheDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<LoginUserDataSource> loginUserDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    return new NotificationRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  /**
   * Takes ready dependencies and skips the holders entirely. The result is a new
   * NotificationRepository each time.
   */
  public static NotificationRepository newInstance(NotificationRemoteDataSource remoteDataSource,
      ReadNotificationCacheDataSource cacheDataSource, PreferenceDataSource preferenceDataSource,
      LoginUserDataSource loginUserDataSource, ErrorMapper errorMapper) {
    return new NotificationRepository(remoteDataSource, cacheDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
