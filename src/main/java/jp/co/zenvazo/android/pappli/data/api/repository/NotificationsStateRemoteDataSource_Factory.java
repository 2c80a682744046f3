/*
 * Creates NotificationsStateRemoteDataSource objects from an API client container and a
 * notifications state response mapper, each held behind a provider. Because providers are stored
 * rather than values, the dependencies are looked up when get() runs, not when the factory itself
 * is built.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationsStateResponseMapper;

public final class NotificationsStateRemoteDataSource_Factory implements Factory<NotificationsStateRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    private final Provider<NotificationsStateResponseMapper> notificationsStateResponseMapperProvider;

    public NotificationsStateRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<NotificationsStateResponseMapper> notificationsStateResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.notificationsStateResponseMapperProvider = notificationsStateResponseMapperProvider;
    }

    public static NotificationsStateRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<NotificationsStateResponseMapper> notificationsStateResponseMapperProvider) {
        return new NotificationsStateRemoteDataSource_Factory(apiClientContainerProvider, notificationsStateResponseMapperProvider);
    }

    /**
     * Constructs the data source from already resolved dependencies, container first and mapper
     * second, matching the constructor.
     */
    public static NotificationsStateRemoteDataSource newInstance(ApiClientContainer apiClientContainer, NotificationsStateResponseMapper notificationsStateResponseMapper) {
        return new NotificationsStateRemoteDataSource(apiClientContainer, notificationsStateResponseMapper);
    }

    /**
     * Reads both providers on every call and returns a new instance; the factory keeps none of its
     * results.
     */
    @Override
    public NotificationsStateRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.notificationsStateResponseMapperProvider.get());
    }
}
