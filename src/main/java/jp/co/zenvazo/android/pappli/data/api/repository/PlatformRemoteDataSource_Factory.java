/*
 * Builds PlatformRemoteDataSource objects from an API client container and a platform response
 * mapper, both held as providers. The providers are saved when the factory is created and read
 * only inside get(). newInstance then hands the resolved values to the constructor.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.PlatformResponseMapper;

public final class PlatformRemoteDataSource_Factory implements Factory<PlatformRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    private final Provider<PlatformResponseMapper> platformResponseMapperProvider;

    public PlatformRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<PlatformResponseMapper> platformResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.platformResponseMapperProvider = platformResponseMapperProvider;
    }

    public static PlatformRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<PlatformResponseMapper> platformResponseMapperProvider) {
        return new PlatformRemoteDataSource_Factory(apiClientContainerProvider, platformResponseMapperProvider);
    }

    /**
     * Lets callers that already hold both dependencies make the data source without providers, in
     * the constructor's container-then-mapper order.
     */
    public static PlatformRemoteDataSource newInstance(ApiClientContainer apiClientContainer, PlatformResponseMapper platformResponseMapper) {
        return new PlatformRemoteDataSource(apiClientContainer, platformResponseMapper);
    }

    /**
     * Returns a fresh instance on every call and keeps none of its results, so no two calls share
     * a data source through this factory.
     */
    @Override
    public PlatformRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.platformResponseMapperProvider.get());
    }
}
