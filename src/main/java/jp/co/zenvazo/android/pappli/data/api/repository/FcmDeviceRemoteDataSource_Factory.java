package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceRequestMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceResponseMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

import o5.a_2;

/**
 * Fields are listed alphabetically, but every method takes them as container, response mapper,
 * request mapper, error mapper, matching the FcmDeviceRemoteDataSource constructor.
 */
public final class FcmDeviceRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<ErrorMapper> errorMapperProvider;
    private final a_2<FcmDeviceRequestMapper> fcmDeviceRequestMapperProvider;
    private final a_2<FcmDeviceResponseMapper> fcmDeviceResponseMapperProvider;

    /**
     * Response mapper comes before request mapper. The types differ, so a swap fails to compile
     * rather than miswiring.
     */
    public FcmDeviceRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<FcmDeviceResponseMapper> fcmDeviceResponseMapperProvider, a_2<FcmDeviceRequestMapper> fcmDeviceRequestMapperProvider, a_2<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.fcmDeviceResponseMapperProvider = fcmDeviceResponseMapperProvider;
        this.fcmDeviceRequestMapperProvider = fcmDeviceRequestMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static FcmDeviceRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<FcmDeviceResponseMapper> fcmDeviceResponseMapperProvider, a_2<FcmDeviceRequestMapper> fcmDeviceRequestMapperProvider, a_2<ErrorMapper> errorMapperProvider) {
        return new FcmDeviceRemoteDataSource_Factory(apiClientContainerProvider, fcmDeviceResponseMapperProvider, fcmDeviceRequestMapperProvider, errorMapperProvider);
    }

    public static FcmDeviceRemoteDataSource newInstance(ApiClientContainer apiClientContainer, FcmDeviceResponseMapper fcmDeviceResponseMapper, FcmDeviceRequestMapper fcmDeviceRequestMapper, ErrorMapper errorMapper) {
        return new FcmDeviceRemoteDataSource(apiClientContainer, fcmDeviceResponseMapper, fcmDeviceRequestMapper, errorMapper);
    }

    @Override
    public FcmDeviceRemoteDataSource get() {
        // Reads all four sources on each call and returns a new instance. Nothing from an earlier
        // call is reused.
        return newInstance(this.apiClientContainerProvider.get(), this.fcmDeviceResponseMapperProvider.get(), this.fcmDeviceRequestMapperProvider.get(), this.errorMapperProvider.get());
    }
}
