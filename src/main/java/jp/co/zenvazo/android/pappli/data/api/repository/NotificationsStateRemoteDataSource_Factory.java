package jp.co.zenvazo.android.pappli.data.api.repository;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationsStateResponseMapper;

import o5.a_2;

/**
 * Each get() builds a new NotificationsStateRemoteDataSource from the container and
 * NotificationsStateResponseMapper, fetching both from their sources every time rather than
 * keeping them.
 */
public final class NotificationsStateRemoteDataSource_Factory implements a_2 {
    private final a_2<ApiClientContainer> apiClientContainerProvider;
    private final a_2<NotificationsStateResponseMapper> notificationsStateResponseMapperProvider;

    /**
     * Stored without checks. A null argument shows up only as a NullPointerException on the first
     * get().
     */
    public NotificationsStateRemoteDataSource_Factory(a_2<ApiClientContainer> apiClientContainerProvider, a_2<NotificationsStateResponseMapper> notificationsStateResponseMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.notificationsStateResponseMapperProvider = notificationsStateResponseMapperProvider;
    }

    public static NotificationsStateRemoteDataSource_Factory create(a_2<ApiClientContainer> apiClientContainerProvider, a_2<NotificationsStateResponseMapper> notificationsStateResponseMapperProvider) {
        return new NotificationsStateRemoteDataSource_Factory(apiClientContainerProvider, notificationsStateResponseMapperProvider);
    }

    public static NotificationsStateRemoteDataSource newInstance(ApiClientContainer apiClientContainer, NotificationsStateResponseMapper notificationsStateResponseMapper) {
        return new NotificationsStateRemoteDataSource(apiClientContainer, notificationsStateResponseMapper);
    }

    @Override
    public NotificationsStateRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.notificationsStateResponseMapperProvider.get());
    }
}
