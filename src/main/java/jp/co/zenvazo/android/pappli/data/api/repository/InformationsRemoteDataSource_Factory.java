package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.InformationsResponseMapper;

import o5.a_2;

/**
 * Each get() returns a new InformationsRemoteDataSource. The container and
 * InformationsResponseMapper are fetched from their sources on every call.
 */
public final class InformationsRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<InformationsResponseMapper> informationsResponseMapperProvider;

    /**
     * Sources are stored as given, with no null check, so a null source only fails with a
     * NullPointerException when get() reads it.
     */
    public InformationsRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<InformationsResponseMapper> informationsResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.informationsResponseMapperProvider = informationsResponseMapperProvider;
    }

    public static InformationsRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<InformationsResponseMapper> informationsResponseMapperProvider) {
        return new InformationsRemoteDataSource_Factory(apiClientContainerProvider, informationsResponseMapperProvider);
    }

    public static InformationsRemoteDataSource newInstance(ApiClientContainer apiClientContainer, InformationsResponseMapper informationsResponseMapper) {
        return new InformationsRemoteDataSource(apiClientContainer, informationsResponseMapper);
    }

    @Override
    public InformationsRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.informationsResponseMapperProvider.get());
    }
}
