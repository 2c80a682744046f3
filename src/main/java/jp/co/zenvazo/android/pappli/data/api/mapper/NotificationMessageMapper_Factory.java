package jp.co.zenvazo.android.pappli.data.api.mapper;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

public final class NotificationMessageMapper_Factory implements a_2<NotificationMessageMapper> {
  private final a_2<ThreeTenProvider> threeTenProvider;

  /**
   * The ThreeTenProvider is resolved at each get() call rather than when this factory is
   * constructed.
   */
  public NotificationMessageMapper_Factory(a_2<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public NotificationMessageMapper get() {
    return newInstance(threeTenProvider.get());
  }

  public static NotificationMessageMapper_Factory create(
      a_2<ThreeTenProvider> threeTenProvider) {
    // Returns a distinct factory per call, since each one wraps its own provider.
    return new NotificationMessageMapper_Factory(threeTenProvider);
  }

  public static NotificationMessageMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new NotificationMessageMapper(threeTenProvider);
  }
}
