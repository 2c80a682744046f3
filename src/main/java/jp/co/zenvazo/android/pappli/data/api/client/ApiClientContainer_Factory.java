/*
 * Builds ApiClientContainer instances for Dagger: get() takes an ApiClientFactory from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package jp.co.zenvazo.android.pappli.data.api.client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientContainer_Factory implements Factory<ApiClientContainer> {
  private final Provider<ApiClientFactory> apiClientFactoryProvider;

  public ApiClientContainer_Factory(Provider<ApiClientFactory> apiClientFactoryProvider) {
    this.apiClientFactoryProvider = apiClientFactoryProvider;
  }

  @Override
  public ApiClientContainer get() {
    // Each call asks the provider again, so this factory does no caching of its own; any sharing
    // comes from how the provider passed in is scoped.
    return newInstance(apiClientFactoryProvider.get());
  }

  public static ApiClientContainer_Factory create(
      Provider<ApiClientFactory> apiClientFactoryProvider) {
    return new ApiClientContainer_Factory(apiClientFactoryProvider);
  }

  public static ApiClientContainer newInstance(ApiClientFactory apiClientFactory) {
    return new ApiClientContainer(apiClientFactory);
  }
}
