/*
 * Produces a fresh AppVersionRepository on each get() call. It combines a BuildConfigProvider, the
 * remote source for the latest app version, and the error mapper. Providers are captured at
 * construction and resolved only inside get(), which hands the three values to newInstance() and
 * from there to the constructor.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.LatestAppVersionRemoteDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;
import jp.co.zenvazo.android.pappli.utils.BuildConfigProvider;

public final class AppVersionRepository_Factory implements Factory<AppVersionRepository> {
  /**
   * This field holds a Provider of BuildConfigProvider, so get() calls .get() on it to obtain the
   * BuildConfigProvider object itself.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<LatestAppVersionRemoteDataSource> latestAppVersionRemoteDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public AppVersionRepository_Factory(Provider<BuildConfigProvider> buildConfigProvider,
      Provider<LatestAppVersionRemoteDataSource> latestAppVersionRemoteDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.latestAppVersionRemoteDataSourceProvider = latestAppVersionRemoteDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AppVersionRepository get() {
    // The providers are called in argument order: build config, then remote source, then error
    // mapper. If one throws, the later ones are skipped.
    return newInstance(buildConfigProvider.get(), latestAppVersionRemoteDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static AppVersionRepository_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<LatestAppVersionRemoteDataSource> latestAppVersionRemoteDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new AppVersionRepository_Factory(buildConfigProvider, latestAppVersionRemoteDataSourceProvider, errorMapperProvider);
  }

  public static AppVersionRepository newInstance(BuildConfigProvider buildConfigProvider,
      LatestAppVersionRemoteDataSource latestAppVersionRemoteDataSource, ErrorMapper errorMapper) {
    return new AppVersionRepository(buildConfigProvider, latestAppVersionRemoteDataSource, errorMapper);
  }
}
