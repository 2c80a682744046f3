/*
 * Supplies NotificationsStateRepository objects to a Dagger graph from four stored providers.
 * Construction and create() only keep the providers. Each get() asks all four providers again,
 * then hands the values to newInstance, which calls the repository constructor. No repository is
 * kept here: every get() returns a new one.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.NotificationsStateRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class NotificationsStateRepository_Factory implements Factory<NotificationsStateRepository> {
  /**
   * Provider fields are final and set once in the constructor, and they are consulted only inside
   * get().
   */
  private final Provider<NotificationsStateRemoteDataSource> notificationsStateRemoteDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public NotificationsStateRepository_Factory(
      Provider<NotificationsStateRemoteDataSource> notificationsStateRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.notificationsStateRemoteDataSourceProvider = notificationsStateRemoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public NotificationsStateRepository get() {
    // Each provider is queried in newInstance's parameter order: remote state source, preferences,
    // login user, error mapper. A provider that returns fresh objects therefore gives each
    // repository its own copies.
    return newInstance(notificationsStateRemoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static NotificationsStateRepository_Factory create(
      Provider<NotificationsStateRemoteDataSource> notificationsStateRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    // Equivalent to calling the constructor.
    return new NotificationsStateRepository_Factory(notificationsStateRemoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the repository without providers;
   * get() delegates here too.
   */
  public static NotificationsStateRepository newInstance(
      NotificationsStateRemoteDataSource notificationsStateRemoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      ErrorMapper errorMapper) {
    return new NotificationsStateRepository(notificationsStateRemoteDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
