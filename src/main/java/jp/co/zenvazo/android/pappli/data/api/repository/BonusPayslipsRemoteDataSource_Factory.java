/*
 * Supplies BonusPayslipsRemoteDataSource objects built from an API client container, a bonus
 * payslip response mapper and an error mapper, each reached through a provider. The factory only
 * stores the providers. get() resolves all three at call time and passes them through newInstance
 * to the constructor.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.BonusPayslipResponseMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class BonusPayslipsRemoteDataSource_Factory implements Factory<BonusPayslipsRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    private final Provider<BonusPayslipResponseMapper> bonusPayslipResponseMapperProvider;
    private final Provider<ErrorMapper> errorMapperProvider;

    public BonusPayslipsRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<BonusPayslipResponseMapper> bonusPayslipResponseMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.bonusPayslipResponseMapperProvider = bonusPayslipResponseMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static BonusPayslipsRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<BonusPayslipResponseMapper> bonusPayslipResponseMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        return new BonusPayslipsRemoteDataSource_Factory(apiClientContainerProvider, bonusPayslipResponseMapperProvider, errorMapperProvider);
    }

    /**
     * Takes the dependencies already resolved, in the same order as the constructor, for callers
     * that do not use providers.
     */
    public static BonusPayslipsRemoteDataSource newInstance(ApiClientContainer apiClientContainer, BonusPayslipResponseMapper bonusPayslipResponseMapper, ErrorMapper errorMapper) {
        return new BonusPayslipsRemoteDataSource(apiClientContainer, bonusPayslipResponseMapper, errorMapper);
    }

    /**
     * A new data source is built on every call, and each provider is asked once per call in the
     * order container, payslip mapper, error mapper.
     */
    @Override
    public BonusPayslipsRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.bonusPayslipResponseMapperProvider.get(), this.errorMapperProvider.get());
    }
}
