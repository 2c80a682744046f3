/*
 * Supplies ApiClientFactory objects to Dagger by resolving a Context, a Moshi instance and a
 * ThreeTenProvider from three providers and handing them to the constructor through newInstance.
 * Both create and the public constructor only store the providers, and nothing is resolved until
 * get() runs.
 */
package jp.co.zenvazo.android.pappli.data.api.client;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class ApiClientFactory_Factory implements Factory<ApiClientFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ThreeTenProvider> threeTenProvider;

  public ApiClientFactory_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<ThreeTenProvider> threeTenProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public ApiClientFactory get() {
    // The providers are read in constructor-argument order on every call, and a new
    // ApiClientFactory is built each time rather than reused.
    return newInstance(contextProvider.get(), moshiProvider.get(), threeTenProvider.get());
  }

  public static ApiClientFactory_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<ThreeTenProvider> threeTenProvider) {
    return new ApiClientFactory_Factory(contextProvider, moshiProvider, threeTenProvider);
  }

  public static ApiClientFactory newInstance(Context context, Moshi moshi,
      ThreeTenProvider threeTenProvider) {
    return new ApiClientFactory(context, moshi, threeTenProvider);
  }
}
