/*
 * Supplies PayslipRemoteDataSource objects built from an API client container, a payslip response
 * mapper and an error mapper, all reached through providers. The factory stores the providers
 * unchanged. get() resolves them and forwards the values through newInstance to the constructor.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.PayslipResponseMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class PayslipRemoteDataSource_Factory implements Factory<PayslipRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    /**
     * The fields are declared in a different order from the constructor parameters; the order that
     * counts is the parameter list: container, payslip mapper, error mapper.
     */
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<PayslipResponseMapper> payslipResponseMapperProvider;

    public PayslipRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<PayslipResponseMapper> payslipResponseMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.payslipResponseMapperProvider = payslipResponseMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static PayslipRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<PayslipResponseMapper> payslipResponseMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        return new PayslipRemoteDataSource_Factory(apiClientContainerProvider, payslipResponseMapperProvider, errorMapperProvider);
    }

    public static PayslipRemoteDataSource newInstance(ApiClientContainer apiClientContainer, PayslipResponseMapper payslipResponseMapper, ErrorMapper errorMapper) {
        return new PayslipRemoteDataSource(apiClientContainer, payslipResponseMapper, errorMapper);
    }

    /**
     * Builds a new data source on every call, asking each of the three providers once in parameter
     * order.
     */
    @Override
    public PayslipRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.payslipResponseMapperProvider.get(), this.errorMapperProvider.get());
    }
}
