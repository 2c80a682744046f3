package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthCodeResponseMapper;

import o5.a_2;

/**
 * Pairs an ApiClientContainer with an AuthCodeResponseMapper. get() reads both sources every time
 * and never reuses an earlier AuthCodeRemoteDataSource.
 */
public final class AuthCodeRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<AuthCodeResponseMapper> authCodeResponseMapperProvider;

    public AuthCodeRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<AuthCodeResponseMapper> authCodeResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.authCodeResponseMapperProvider = authCodeResponseMapperProvider;
    }

    public static AuthCodeRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<AuthCodeResponseMapper> authCodeResponseMapperProvider) {
        return new AuthCodeRemoteDataSource_Factory(apiClientContainerProvider, authCodeResponseMapperProvider);
    }

    /**
     * Static path for callers that already hold both values. get() goes through here too, so a
     * change to the constructor call needs editing only on this line.
     */
    public static AuthCodeRemoteDataSource newInstance(ApiClientContainer apiClientContainer, AuthCodeResponseMapper authCodeResponseMapper) {
        return new AuthCodeRemoteDataSource(apiClientContainer, authCodeResponseMapper);
    }

    @Override
    public AuthCodeRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.authCodeResponseMapperProvider.get());
    }
}
