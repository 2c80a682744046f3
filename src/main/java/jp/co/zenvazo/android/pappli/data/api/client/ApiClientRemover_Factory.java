/*
 * Produces ApiClientRemover objects for Dagger by pairing a Context with an ApiClientContainer,
 * each taken from its own provider when get() runs. The static newInstance builds one from values
 * already in hand, with no providers involved.
 */
package jp.co.zenvazo.android.pappli.data.api.client;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientRemover_Factory implements Factory<ApiClientRemover> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClientContainer> apiClientContainerProvider;

  public ApiClientRemover_Factory(Provider<Context> contextProvider,
      Provider<ApiClientContainer> apiClientContainerProvider) {
    this.contextProvider = contextProvider;
    this.apiClientContainerProvider = apiClientContainerProvider;
  }

  @Override
  public ApiClientRemover get() {
    // Both providers are resolved afresh on each get(), so whether the container is shared with
    // other users depends only on how its provider is scoped.
    return newInstance(contextProvider.get(), apiClientContainerProvider.get());
  }

  public static ApiClientRemover_Factory create(Provider<Context> contextProvider,
      Provider<ApiClientContainer> apiClientContainerProvider) {
    return new ApiClientRemover_Factory(contextProvider, apiClientContainerProvider);
  }

  public static ApiClientRemover newInstance(Context context,
      ApiClientContainer apiClientContainer) {
    return new ApiClientRemover(context, apiClientContainer);
  }
}
