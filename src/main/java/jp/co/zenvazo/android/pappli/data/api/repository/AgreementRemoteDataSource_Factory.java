/*
 * Supplies AgreementRemoteDataSource objects whose only dependency is the API client container,
 * read from a stored provider on every get() call.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;

public final class AgreementRemoteDataSource_Factory implements Factory<AgreementRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;

    public AgreementRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
    }

    public static AgreementRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider) {
        return new AgreementRemoteDataSource_Factory(apiClientContainerProvider);
    }

    public static AgreementRemoteDataSource newInstance(ApiClientContainer apiClientContainer) {
        return new AgreementRemoteDataSource(apiClientContainer);
    }

    /**
     * Each call asks the provider again and builds a new data source, so any reuse of a single
     * instance has to come from the provider or the caller.
     */
    @Override
    public AgreementRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get());
    }
}
