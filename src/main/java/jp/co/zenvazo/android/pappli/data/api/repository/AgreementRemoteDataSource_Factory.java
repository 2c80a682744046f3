package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;

import o5.a_2;

/**
 * Each get() returns a new AgreementRemoteDataSource built from the current value of the single
 * ApiClientContainer source.
 */
public final class AgreementRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;

    /**
     * A null argument is kept and only fails later, inside get().
     */
    public AgreementRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
    }

    public static AgreementRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider) {
        return new AgreementRemoteDataSource_Factory(apiClientContainerProvider);
    }

    public static AgreementRemoteDataSource newInstance(ApiClientContainer apiClientContainer) {
        return new AgreementRemoteDataSource(apiClientContainer);
    }

    @Override
    public AgreementRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get());
    }
}
