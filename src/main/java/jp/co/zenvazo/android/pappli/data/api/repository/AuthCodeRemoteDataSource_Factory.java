/*
 * Creates AuthCodeRemoteDataSource objects from an API client container and an auth code response
 * mapper, each held behind a provider. create() and the constructor only keep the providers, and
 * the values are resolved later in get().
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthCodeResponseMapper;

public final class AuthCodeRemoteDataSource_Factory implements Factory<AuthCodeRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    private final Provider<AuthCodeResponseMapper> authCodeResponseMapperProvider;

    public AuthCodeRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<AuthCodeResponseMapper> authCodeResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.authCodeResponseMapperProvider = authCodeResponseMapperProvider;
    }

    public static AuthCodeRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<AuthCodeResponseMapper> authCodeResponseMapperProvider) {
        return new AuthCodeRemoteDataSource_Factory(apiClientContainerProvider, authCodeResponseMapperProvider);
    }

    /**
     * Lets code that already holds both dependencies build the data source without going through
     * providers.
     */
    public static AuthCodeRemoteDataSource newInstance(ApiClientContainer apiClientContainer, AuthCodeResponseMapper authCodeResponseMapper) {
        return new AuthCodeRemoteDataSource(apiClientContainer, authCodeResponseMapper);
    }

    /**
     * Reads both providers in constructor order, container first and then mapper, and returns a
     * fresh data source each time; the factory keeps no instance.
     */
    @Override
    public AuthCodeRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.authCodeResponseMapperProvider.get());
    }
}
