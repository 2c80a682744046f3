package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;

import o5.a_2;

/**
 * Each get() builds a new TokenRemoteDataSource from the current container. A null source passed
 * in fails only when get() runs.
 */
public final class TokenRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;

    public TokenRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
    }

    public static TokenRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider) {
        return new TokenRemoteDataSource_Factory(apiClientContainerProvider);
    }

    public static TokenRemoteDataSource newInstance(ApiClientContainer apiClientContainer) {
        return new TokenRemoteDataSource(apiClientContainer);
    }

    @Override
    public TokenRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get());
    }
}
