/*
 * Creates AuthResponseMapper objects for Dagger, handing each one a ThreeTenProvider obtained from
 * the stored provider. newInstance allows construction from an existing ThreeTenProvider without
 * going through a provider.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class AuthResponseMapper_Factory implements Factory<AuthResponseMapper> {
  private final Provider<ThreeTenProvider> threeTenProvider;

  public AuthResponseMapper_Factory(Provider<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public AuthResponseMapper get() {
    // The provider is queried on every get(), so each mapper receives whatever instance that
    // provider's scope yields.
    return newInstance(threeTenProvider.get());
  }

  public static AuthResponseMapper_Factory create(Provider<ThreeTenProvider> threeTenProvider) {
    return new AuthResponseMapper_Factory(threeTenProvider);
  }

  public static AuthResponseMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new AuthResponseMapper(threeTenProvider);
  }
}
