package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthRequestMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthResponseMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

import o5.a_2;

/**
 * Builds AuthRemoteDataSource from four sources. No argument is checked for null anywhere in this
 * class.
 */
public final class AuthRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<AuthRequestMapper> authRequestMapperProvider;
    private final a_2<AuthResponseMapper> authResponseMapperProvider;
    private final a_2<ErrorMapper> errorMapperProvider;

    /**
     * Parameter order is container, response mapper, request mapper, error mapper, which differs
     * from the field order above. create, newInstance and get() all follow it and must stay
     * aligned with the AuthRemoteDataSource constructor.
     */
    public AuthRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<AuthResponseMapper> authResponseMapperProvider, a_2<AuthRequestMapper> authRequestMapperProvider, a_2<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.authResponseMapperProvider = authResponseMapperProvider;
        this.authRequestMapperProvider = authRequestMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static AuthRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<AuthResponseMapper> authResponseMapperProvider, a_2<AuthRequestMapper> authRequestMapperProvider, a_2<ErrorMapper> errorMapperProvider) {
        return new AuthRemoteDataSource_Factory(apiClientContainerProvider, authResponseMapperProvider, authRequestMapperProvider, errorMapperProvider);
    }

    public static AuthRemoteDataSource newInstance(ApiClientContainer apiClientContainer, AuthResponseMapper authResponseMapper, AuthRequestMapper authRequestMapper, ErrorMapper errorMapper) {
        return new AuthRemoteDataSource(apiClientContainer, authResponseMapper, authRequestMapper, errorMapper);
    }

    @Override
    public AuthRemoteDataSource get() {
        // All four sources are read on every call, in the constructor's argument order. No value
        // from an earlier call is kept.
        return newInstance(this.apiClientContainerProvider.get(), this.authResponseMapperProvider.get(), this.authRequestMapperProvider.get(), this.errorMapperProvider.get());
    }
}
