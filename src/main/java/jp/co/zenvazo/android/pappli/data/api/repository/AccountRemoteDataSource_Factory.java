package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.AccountResponseMapper;

import o5.a_2;

/**
 * Builds AccountRemoteDataSource from two held sources. Each get() call asks both sources again
 * and returns a new instance, so nothing is cached here.
 */
public final class AccountRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<AccountResponseMapper> accountResponseMapperProvider;

    /**
     * Arguments are stored unchecked. A null one only surfaces as a NullPointerException when
     * get() runs.
     */
    public AccountRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<AccountResponseMapper> accountResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.accountResponseMapperProvider = accountResponseMapperProvider;
    }

    public static AccountRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<AccountResponseMapper> accountResponseMapperProvider) {
        return new AccountRemoteDataSource_Factory(apiClientContainerProvider, accountResponseMapperProvider);
    }

    public static AccountRemoteDataSource newInstance(ApiClientContainer apiClientContainer, AccountResponseMapper accountResponseMapper) {
        return new AccountRemoteDataSource(apiClientContainer, accountResponseMapper);
    }

    @Override
    public AccountRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.accountResponseMapperProvider.get());
    }
}
