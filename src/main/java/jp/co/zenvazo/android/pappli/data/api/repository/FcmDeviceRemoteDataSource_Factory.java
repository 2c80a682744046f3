/*
 * Builds FcmDeviceRemoteDataSource objects from four providers: the API client container, the FCM
 * device response and request mappers, and an error mapper. Nothing is resolved when the factory
 * is made. get() asks each provider for a value and passes the results through newInstance to the
 * data source constructor.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceRequestMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceResponseMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class FcmDeviceRemoteDataSource_Factory implements Factory<FcmDeviceRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    /**
     * The fields are listed in a different order from the constructor parameters, which run
     * container, response mapper, request mapper, error mapper. The parameter order is the one
     * that must match the data source constructor.
     */
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<FcmDeviceRequestMapper> fcmDeviceRequestMapperProvider;
    private final Provider<FcmDeviceResponseMapper> fcmDeviceResponseMapperProvider;

    public FcmDeviceRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<FcmDeviceResponseMapper> fcmDeviceResponseMapperProvider, Provider<FcmDeviceRequestMapper> fcmDeviceRequestMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.fcmDeviceResponseMapperProvider = fcmDeviceResponseMapperProvider;
        this.fcmDeviceRequestMapperProvider = fcmDeviceRequestMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static FcmDeviceRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<FcmDeviceResponseMapper> fcmDeviceResponseMapperProvider, Provider<FcmDeviceRequestMapper> fcmDeviceRequestMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        return new FcmDeviceRemoteDataSource_Factory(apiClientContainerProvider, fcmDeviceResponseMapperProvider, fcmDeviceRequestMapperProvider, errorMapperProvider);
    }

    public static FcmDeviceRemoteDataSource newInstance(ApiClientContainer apiClientContainer, FcmDeviceResponseMapper fcmDeviceResponseMapper, FcmDeviceRequestMapper fcmDeviceRequestMapper, ErrorMapper errorMapper) {
        return new FcmDeviceRemoteDataSource(apiClientContainer, fcmDeviceResponseMapper, fcmDeviceRequestMapper, errorMapper);
    }

    /**
     * Returns a new data source on every call, resolving the four providers in constructor
     * parameter order; any sharing of one instance must be arranged outside this factory.
     */
    @Override
    public FcmDeviceRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.fcmDeviceResponseMapperProvider.get(), this.fcmDeviceRequestMapperProvider.get(), this.errorMapperProvider.get());
    }
}
