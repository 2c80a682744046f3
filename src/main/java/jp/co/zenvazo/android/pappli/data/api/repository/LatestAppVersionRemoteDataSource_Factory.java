/*
 * Supplies LatestAppVersionRemoteDataSource objects built from an API client container and a
 * latest app version response mapper. Both arrive as providers that are kept in fields and read
 * only when get() is called. The resolved values go through newInstance to the constructor.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.LatestAppVersionResponseMapper;

public final class LatestAppVersionRemoteDataSource_Factory implements Factory<LatestAppVersionRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    private final Provider<LatestAppVersionResponseMapper> latestAppVersionResponseMapperProvider;

    public LatestAppVersionRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<LatestAppVersionResponseMapper> latestAppVersionResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.latestAppVersionResponseMapperProvider = latestAppVersionResponseMapperProvider;
    }

    /**
     * Static alias for the constructor that does no checks and resolves nothing, leaving every
     * provider lookup to get().
     */
    public static LatestAppVersionRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<LatestAppVersionResponseMapper> latestAppVersionResponseMapperProvider) {
        return new LatestAppVersionRemoteDataSource_Factory(apiClientContainerProvider, latestAppVersionResponseMapperProvider);
    }

    public static LatestAppVersionRemoteDataSource newInstance(ApiClientContainer apiClientContainer, LatestAppVersionResponseMapper latestAppVersionResponseMapper) {
        return new LatestAppVersionRemoteDataSource(apiClientContainer, latestAppVersionResponseMapper);
    }

    /**
     * Builds a new data source on each call, reading the container provider before the mapper
     * provider.
     */
    @Override
    public LatestAppVersionRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.latestAppVersionResponseMapperProvider.get());
    }
}
