/*
 * Builds AuthRemoteDataSource objects from four providers: the API client container, the auth
 * response and request mappers, and an error mapper. The providers are stored at construction and
 * asked for values only when get() runs. get() forwards those values to newInstance and from there
 * to the data source constructor.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthRequestMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthResponseMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class AuthRemoteDataSource_Factory implements Factory<AuthRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    /**
     * Fields list the request mapper first, but every constructor and method takes the response
     * mapper before the request mapper. The two mapper types differ, so a swapped pair fails to
     * compile. The parameter order must still stay in step with the data source constructor.
     */
    private final Provider<AuthRequestMapper> authRequestMapperProvider;
    private final Provider<AuthResponseMapper> authResponseMapperProvider;
    private final Provider<ErrorMapper> errorMapperProvider;

    public AuthRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<AuthResponseMapper> authResponseMapperProvider, Provider<AuthRequestMapper> authRequestMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.authResponseMapperProvider = authResponseMapperProvider;
        this.authRequestMapperProvider = authRequestMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static AuthRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<AuthResponseMapper> authResponseMapperProvider, Provider<AuthRequestMapper> authRequestMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        return new AuthRemoteDataSource_Factory(apiClientContainerProvider, authResponseMapperProvider, authRequestMapperProvider, errorMapperProvider);
    }

    public static AuthRemoteDataSource newInstance(ApiClientContainer apiClientContainer, AuthResponseMapper authResponseMapper, AuthRequestMapper authRequestMapper, ErrorMapper errorMapper) {
        return new AuthRemoteDataSource(apiClientContainer, authResponseMapper, authRequestMapper, errorMapper);
    }

    /**
     * Calls the providers in the order container, response mapper, request mapper, error mapper,
     * which matches the constructor's parameter order.
     */
    @Override
    public AuthRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.authResponseMapperProvider.get(), this.authRequestMapperProvider.get(), this.errorMapperProvider.get());
    }
}
