package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.LatestAppVersionResponseMapper;

import o5.a_2;

/**
 * Every get() builds a fresh LatestAppVersionRemoteDataSource, asking the container source and the
 * LatestAppVersionResponseMapper source again each time.
 */
public final class LatestAppVersionRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<LatestAppVersionResponseMapper> latestAppVersionResponseMapperProvider;

    /**
     * No validation is done. A null is kept until get() uses it.
     */
    public LatestAppVersionRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<LatestAppVersionResponseMapper> latestAppVersionResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.latestAppVersionResponseMapperProvider = latestAppVersionResponseMapperProvider;
    }

    public static LatestAppVersionRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<LatestAppVersionResponseMapper> latestAppVersionResponseMapperProvider) {
        return new LatestAppVersionRemoteDataSource_Factory(apiClientContainerProvider, latestAppVersionResponseMapperProvider);
    }

    /**
     * Lets a caller holding both values build the data source directly. get() uses it too, so both
     * paths construct identically.
     */
    public static LatestAppVersionRemoteDataSource newInstance(ApiClientContainer apiClientContainer, LatestAppVersionResponseMapper latestAppVersionResponseMapper) {
        return new LatestAppVersionRemoteDataSource(apiClientContainer, latestAppVersionResponseMapper);
    }

    @Override
    public LatestAppVersionRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.latestAppVersionResponseMapperProvider.get());
    }
}
