/*
 * Supplies NotificationRepository objects to a Dagger graph. The constructor and create() only
 * store the five providers without asking them for anything. get() then pulls one value from each
 * provider and passes them to newInstance, which calls the repository constructor. Whether those
 * dependencies are shared or new per repository depends only on what each Provider returns.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.NotificationRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.ReadNotificationCacheDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

/**
 * Builds a NotificationRepository from five Provider holders. Every get() call constructs a new
 * repository, so nothing is cached at this level.
 */
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * The five provider fields are read only in get(), so no dependency is requested until a
   * repository is actually asked for.
   */
  private final Provider<NotificationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ReadNotificationCacheDataSource> cacheDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public NotificationRepository_Factory(
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<ReadNotificationCacheDataSource> cacheDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public NotificationRepository get() {
    // Argument order here must match newInstance's parameter list: remote source,
    // read-notification cache, preferences, login user, error mapper.
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  /**
   * Static route to the same constructor.
   */
  public static NotificationRepository_Factory create(
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<ReadNotificationCacheDataSource> cacheDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new NotificationRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  /**
   * Builds the repository straight from concrete dependencies with no providers involved. get()
   * also ends here, so both paths construct it identically.
   */
  public static NotificationRepository newInstance(NotificationRemoteDataSource remoteDataSource,
      ReadNotificationCacheDataSource cacheDataSource, PreferenceDataSource preferenceDataSource,
      LoginUserDataSource loginUserDataSource, ErrorMapper errorMapper) {
    return new NotificationRepository(remoteDataSource, cacheDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
