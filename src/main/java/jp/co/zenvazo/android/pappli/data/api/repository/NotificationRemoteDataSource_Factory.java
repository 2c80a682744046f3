/*
 * Builds NotificationRemoteDataSource objects from three providers: the API client container, a
 * notification message mapper and an error mapper. The providers are stored when the factory is
 * made and only read inside get(). The values from get() pass through newInstance to the data
 * source constructor.
 */
package jp.co.zenvazo.android.pappli.data.api.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationMessageMapper;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class NotificationRemoteDataSource_Factory implements Factory<NotificationRemoteDataSource> {
    private final Provider<ApiClientContainer> apiClientContainerProvider;
    /**
     * Field order differs from the constructor's parameter order of container, message mapper,
     * error mapper; callers of create() and the constructor must follow the parameter order.
     */
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<NotificationMessageMapper> notificationMessageMapperProvider;

    public NotificationRemoteDataSource_Factory(Provider<ApiClientContainer> apiClientContainerProvider, Provider<NotificationMessageMapper> notificationMessageMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        this.apiClientContainerProvider = apiClientContainerProvider;
        this.notificationMessageMapperProvider = notificationMessageMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static NotificationRemoteDataSource_Factory create(Provider<ApiClientContainer> apiClientContainerProvider, Provider<NotificationMessageMapper> notificationMessageMapperProvider, Provider<ErrorMapper> errorMapperProvider) {
        return new NotificationRemoteDataSource_Factory(apiClientContainerProvider, notificationMessageMapperProvider, errorMapperProvider);
    }

    public static NotificationRemoteDataSource newInstance(ApiClientContainer apiClientContainer, NotificationMessageMapper notificationMessageMapper, ErrorMapper errorMapper) {
        return new NotificationRemoteDataSource(apiClientContainer, notificationMessageMapper, errorMapper);
    }

    /**
     * Each call resolves the three providers once, in parameter order, and returns a new data
     * source rather than a kept one.
     */
    @Override
    public NotificationRemoteDataSource get() {
        return newInstance(this.apiClientContainerProvider.get(), this.notificationMessageMapperProvider.get(), this.errorMapperProvider.get());
    }
}
