package jp.co.zenvazo.android.pappli.data.api.client;

import android.content.Context;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

import q4.x;

/**
 * Holds providers rather than values, so context, moshi and ThreeTenProvider are resolved only
 * when get() runs.
 */
public final class ApiClientFactory_Factory implements a_2<ApiClientFactory> {
  private final a_2<Context> contextProvider;

  private final a_2<x> moshiProvider;

  private final a_2<ThreeTenProvider> threeTenProvider;

  public ApiClientFactory_Factory(a_2<Context> contextProvider,
      a_2<x> moshiProvider, a_2<ThreeTenProvider> threeTenProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public ApiClientFactory get() {
    // Arguments are fetched in constructor order, and a new ApiClientFactory results from every
    // call.
    return newInstance(contextProvider.get(), moshiProvider.get(), threeTenProvider.get());
  }

  public static ApiClientFactory_Factory create(a_2<Context> contextProvider,
      a_2<x> moshiProvider, a_2<ThreeTenProvider> threeTenProvider) {
    return new ApiClientFactory_Factory(contextProvider, moshiProvider, threeTenProvider);
  }

  public static ApiClientFactory newInstance(Context context, x moshi,
      ThreeTenProvider threeTenProvider) {
    return new ApiClientFactory(context, moshi, threeTenProvider);
  }
}
