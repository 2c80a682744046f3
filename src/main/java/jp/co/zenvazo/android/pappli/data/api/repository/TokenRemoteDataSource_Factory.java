/*
 * Supplies TokenRemoteDataSource objects whose sole dependency is the API client container, held
 * behind a provider until get() is called.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;

public final class TokenRemoteDataSource_Factory implements Factory<TokenRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;

    public TokenRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
    }

    public static TokenRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider) {
        return new TokenRemoteDataSource_Factory(apiClientContainerProvider);
    }

    public static TokenRemoteDataSource newInstance(ApiClientContainer apiClientContainer) {
        return new TokenRemoteDataSource(apiClientContainer);
    }

    /**
     * Asks the provider again on every call and wraps the result in a new data source, so this
     * factory never hands back the same instance twice.
     */
    @Override
    public TokenRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get());
    }
}
