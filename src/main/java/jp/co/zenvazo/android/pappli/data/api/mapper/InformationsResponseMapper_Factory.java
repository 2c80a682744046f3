/*
 * Produces InformationsResponseMapper objects for Dagger, each constructed with a
 * ThreeTenProvider. The factory keeps only the provider; the actual ThreeTenProvider is fetched at
 * get() time and passed through newInstance, which callers can also use directly with a ready
 * value.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class InformationsResponseMapper_Factory implements Factory<InformationsResponseMapper> {
  private final Provider<ThreeTenProvider> threeTenProvider;

  public InformationsResponseMapper_Factory(Provider<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public InformationsResponseMapper get() {
    // The provider is resolved again on each call, so a fresh mapper is built every time and
    // shares a ThreeTenProvider only if that provider is scoped.
    return newInstance(threeTenProvider.get());
  }

  public static InformationsResponseMapper_Factory create(
      Provider<ThreeTenProvider> threeTenProvider) {
    return new InformationsResponseMapper_Factory(threeTenProvider);
  }

  public static InformationsResponseMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new InformationsResponseMapper(threeTenProvider);
  }
}
