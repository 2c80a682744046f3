/*
 * Supplies PlatformRepository objects to a Dagger graph from four stored providers. Creating the
 * factory does not touch the providers. Each get() asks them for the remote platform source,
 * preferences, login user and error mapper, then passes the values to newInstance. Because nothing
 * is cached, every get() builds a new repository.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.PlatformRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class PlatformRepository_Factory implements Factory<PlatformRepository> {
  /**
   * Held unread until get(), so a dependency that is not yet available is not requested when the
   * factory is made.
   */
  private final Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public PlatformRepository_Factory(
      Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.platformRemoteDataSourceProvider = platformRemoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PlatformRepository get() {
    // Providers are queried afresh on each call and in newInstance's parameter order. Swapping the
    // preference and login-user arguments would not compile, since their types differ.
    return newInstance(platformRemoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static PlatformRepository_Factory create(
      Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    // Same effect as the constructor.
    return new PlatformRepository_Factory(platformRemoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  /**
   * Direct construction path that takes already-built dependencies; get() routes through it.
   */
  public static PlatformRepository newInstance(
      PlatformRemoteDataSource platformRemoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      ErrorMapper errorMapper) {
    return new PlatformRepository(platformRemoteDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
