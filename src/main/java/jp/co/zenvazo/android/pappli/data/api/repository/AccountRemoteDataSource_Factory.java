/*
 * Builds AccountRemoteDataSource objects from two providers, one for the API client container and
 * one for the account response mapper. The providers are only stored when the factory is made.
 * They are asked for values each time get() runs, and get() hands both values to newInstance.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.AccountResponseMapper;

public final class AccountRemoteDataSource_Factory implements Factory<AccountRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    private final Provider<AccountResponseMapper> accountResponseMapperProvider;

    public AccountRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<AccountResponseMapper> accountResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.accountResponseMapperProvider = accountResponseMapperProvider;
    }

    public static AccountRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<AccountResponseMapper> accountResponseMapperProvider) {
        return new AccountRemoteDataSource_Factory(apiClientContainerProvider, accountResponseMapperProvider);
    }

    /**
     * Passes the two dependencies straight to the constructor in the same order, so callers that
     * already hold them can skip the providers.
     */
    public static AccountRemoteDataSource newInstance(ApiClientContainer apiClientContainer, AccountResponseMapper accountResponseMapper) {
        return new AccountRemoteDataSource(apiClientContainer, accountResponseMapper);
    }

    @Override
    public AccountRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.accountResponseMapperProvider.get());
    }
}
