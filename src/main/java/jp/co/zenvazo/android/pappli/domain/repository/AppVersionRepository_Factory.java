package jp.co.zenvazo.android.pappli.domain.repository;

import jp.co.zenvazo.android.pappli.data.api.repository.LatestAppVersionRemoteDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;
import jp.co.zenvazo.android.pappli.utils.BuildConfigProvider;

import o5.a_2;

/**
 * Produces AppVersionRepository instances. Unlike most repositories here, it takes no login user
 * or preference source, only build configuration, the latest-version remote source and the error
 * mapper.
 */
public final class AppVersionRepository_Factory implements a_2<AppVersionRepository> {
  /**
   * Despite its name, this field holds a provider of BuildConfigProvider. get() unwraps it before
   * construction.
   */
  private final a_2<BuildConfigProvider> buildConfigProvider;

  private final a_2<LatestAppVersionRemoteDataSource> latestAppVersionRemoteDataSourceProvider;

  private final a_2<ErrorMapper> errorMapperProvider;

  public AppVersionRepository_Factory(a_2<BuildConfigProvider> buildConfigProvider,
      a_2<LatestAppVersionRemoteDataSource> latestAppVersionRemoteDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.latestAppVersionRemoteDataSourceProvider = latestAppVersionRemoteDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AppVersionRepository get() {
    // All three providers are asked on every call, so each result is a new repository.
    return newInstance(buildConfigProvider.get(), latestAppVersionRemoteDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static AppVersionRepository_Factory create(
      a_2<BuildConfigProvider> buildConfigProvider,
      a_2<LatestAppVersionRemoteDataSource> latestAppVersionRemoteDataSourceProvider,
      a_2<ErrorMapper> errorMapperProvider) {
    return new AppVersionRepository_Factory(buildConfigProvider, latestAppVersionRemoteDataSourceProvider, errorMapperProvider);
  }

  public static AppVersionRepository newInstance(BuildConfigProvider buildConfigProvider,
      LatestAppVersionRemoteDataSource latestAppVersionRemoteDataSource, ErrorMapper errorMapper) {
    return new AppVersionRepository(buildConfigProvider, latestAppVersionRemoteDataSource, errorMapper);
  }
}
