/*
 * Creates InformationsRemoteDataSource objects from an API client container and an informations
 * response mapper, both held as providers. The constructor and create() only store the providers,
 * so the dependencies are not looked up until get() runs.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.InformationsResponseMapper;

public final class InformationsRemoteDataSource_Factory implements Factory<InformationsRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    private final Provider<InformationsResponseMapper> informationsResponseMapperProvider;

    public InformationsRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<InformationsResponseMapper> informationsResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.informationsResponseMapperProvider = informationsResponseMapperProvider;
    }

    public static InformationsRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<InformationsResponseMapper> informationsResponseMapperProvider) {
        return new InformationsRemoteDataSource_Factory(apiClientContainerProvider, informationsResponseMapperProvider);
    }

    /**
     * Builds the data source directly from dependencies the caller already has, keeping the
     * container-then-mapper order of the constructor.
     */
    public static InformationsRemoteDataSource newInstance(ApiClientContainer apiClientContainer, InformationsResponseMapper informationsResponseMapper) {
        return new InformationsRemoteDataSource(apiClientContainer, informationsResponseMapper);
    }

    /**
     * Asks each provider once per call and returns a fresh instance, so repeated calls do not
     * share one data source through this factory.
     */
    @Override
    public InformationsRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.informationsResponseMapperProvider.get());
    }
}
