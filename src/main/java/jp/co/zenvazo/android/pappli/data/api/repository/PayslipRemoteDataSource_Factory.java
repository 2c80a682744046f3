package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.PayslipResponseMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

import o5.a_2;

/**
 * Field order differs from construction order. create, newInstance and get() all pass container,
 * PayslipResponseMapper, ErrorMapper, as the PayslipRemoteDataSource constructor expects.
 */
public final class PayslipRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<ErrorMapper> errorMapperProvider;
    private final a_2<PayslipResponseMapper> payslipResponseMapperProvider;

    public PayslipRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<PayslipResponseMapper> payslipResponseMapperProvider, a_2<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.payslipResponseMapperProvider = payslipResponseMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static PayslipRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<PayslipResponseMapper> payslipResponseMapperProvider, a_2<ErrorMapper> errorMapperProvider) {
        return new PayslipRemoteDataSource_Factory(apiClientContainerProvider, payslipResponseMapperProvider, errorMapperProvider);
    }

    public static PayslipRemoteDataSource newInstance(ApiClientContainer apiClientContainer, PayslipResponseMapper payslipResponseMapper, ErrorMapper errorMapper) {
        return new PayslipRemoteDataSource(apiClientContainer, payslipResponseMapper, errorMapper);
    }

    @Override
    public PayslipRemoteDataSource get() {
        // The three sources are read on each call, so every get() yields a separate
        // PayslipRemoteDataSource. Null sources fail here, not at construction.
        return newInstance(this.apiClientContainerProvider.get(), this.payslipResponseMapperProvider.get(), this.errorMapperProvider.get());
    }
}
