package jp.co.zenvazo.android.pappli.data.api.mapper;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

public final class AuthResponseMapper_Factory implements a_2<AuthResponseMapper> {
  private final a_2<ThreeTenProvider> threeTenProvider;

  /**
   * Keeps the provider itself, so the ThreeTenProvider is looked up per get() rather than once.
   */
  public AuthResponseMapper_Factory(a_2<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public AuthResponseMapper get() {
    return newInstance(threeTenProvider.get());
  }

  public static AuthResponseMapper_Factory create(a_2<ThreeTenProvider> threeTenProvider) {
    // Unlike the no-argument mapper factories, this returns a new factory each time instead of a
    // shared instance.
    return new AuthResponseMapper_Factory(threeTenProvider);
  }

  public static AuthResponseMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new AuthResponseMapper(threeTenProvider);
  }
}
