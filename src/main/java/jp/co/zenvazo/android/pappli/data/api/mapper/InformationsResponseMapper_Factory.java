package jp.co.zenvazo.android.pappli.data.api.mapper;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

public final class InformationsResponseMapper_Factory implements a_2<InformationsResponseMapper> {
  private final a_2<ThreeTenProvider> threeTenProvider;

  /**
   * Stores the provider, not its value, so every get() asks for a ThreeTenProvider anew.
   */
  public InformationsResponseMapper_Factory(a_2<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public InformationsResponseMapper get() {
    return newInstance(threeTenProvider.get());
  }

  public static InformationsResponseMapper_Factory create(
      a_2<ThreeTenProvider> threeTenProvider) {
    // A new factory is made per call here, because it carries a provider and cannot be a shared
    // singleton.
    return new InformationsResponseMapper_Factory(threeTenProvider);
  }

  public static InformationsResponseMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new InformationsResponseMapper(threeTenProvider);
  }
}
