/*
 * Produces NotificationMessageMapper objects for Dagger, each constructed with a ThreeTenProvider.
 * Only the provider is held here; the value itself is fetched when get() runs and forwarded
 * through newInstance, which also accepts a ThreeTenProvider supplied directly.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class NotificationMessageMapper_Factory implements Factory<NotificationMessageMapper> {
  private final Provider<ThreeTenProvider> threeTenProvider;

  public NotificationMessageMapper_Factory(Provider<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public NotificationMessageMapper get() {
    // The provider is read on every call and a new mapper results each time; any sharing of the
    // ThreeTenProvider depends on how that provider is scoped.
    return newInstance(threeTenProvider.get());
  }

  public static NotificationMessageMapper_Factory create(
      Provider<ThreeTenProvider> threeTenProvider) {
    return new NotificationMessageMapper_Factory(threeTenProvider);
  }

  public static NotificationMessageMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new NotificationMessageMapper(threeTenProvider);
  }
}
