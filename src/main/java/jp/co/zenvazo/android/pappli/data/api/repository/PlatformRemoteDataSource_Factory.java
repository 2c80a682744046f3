package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.PlatformResponseMapper;

import o5.a_2;

/**
 * Every get() returns a new PlatformRemoteDataSource built from the container and
 * PlatformResponseMapper, both fetched from their sources on that call.
 */
public final class PlatformRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<PlatformResponseMapper> platformResponseMapperProvider;

    /**
     * No null check is done. A null source is stored and only fails when get() reads it.
     */
    public PlatformRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<PlatformResponseMapper> platformResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.platformResponseMapperProvider = platformResponseMapperProvider;
    }

    public static PlatformRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<PlatformResponseMapper> platformResponseMapperProvider) {
        return new PlatformRemoteDataSource_Factory(apiClientContainerProvider, platformResponseMapperProvider);
    }

    public static PlatformRemoteDataSource newInstance(ApiClientContainer apiClientContainer, PlatformResponseMapper platformResponseMapper) {
        return new PlatformRemoteDataSource(apiClientContainer, platformResponseMapper);
    }

    @Override
    public PlatformRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.platformResponseMapperProvider.get());
    }
}
