package jp.co.zenvazo.android.pappli.data.api.client;

import android.content.Context;

import o5.a_2;

/**
 * Creates a new ApiClientRemover on each get(), pulling Context and ApiClientContainer from their
 * providers at that moment.
 */
public final class ApiClientRemover_Factory implements a_2<ApiClientRemover> {
  private final a_2<Context> contextProvider;

  private final a_2<ApiClientContainer> apiClientContainerProvider;

  public ApiClientRemover_Factory(a_2<Context> contextProvider,
      a_2<ApiClientContainer> apiClientContainerProvider) {
    this.contextProvider = contextProvider;
    this.apiClientContainerProvider = apiClientContainerProvider;
  }

  @Override
  public ApiClientRemover get() {
    return newInstance(contextProvider.get(), apiClientContainerProvider.get());
  }

  public static ApiClientRemover_Factory create(a_2<Context> contextProvider,
      a_2<ApiClientContainer> apiClientContainerProvider) {
    return new ApiClientRemover_Factory(contextProvider, apiClientContainerProvider);
  }

  /**
   * Builds a remover directly from already-resolved dependencies, without going through any
   * provider.
   */
  public static ApiClientRemover newInstance(Context context,
      ApiClientContainer apiClientContainer) {
    return new ApiClientRemover(context, apiClientContainer);
  }
}
