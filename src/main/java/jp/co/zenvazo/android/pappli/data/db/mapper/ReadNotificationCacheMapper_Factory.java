/*
 * Supplies ReadNotificationCacheMapper objects for Dagger: create() returns one shared factory,
 * while get() and newInstance() construct a new mapper each time.
 */
package jp.co.zenvazo.android.pappli.data.db.mapper;

import dagger.internal.Factory;

public final class ReadNotificationCacheMapper_Factory implements Factory<ReadNotificationCacheMapper> {
  @Override
  public ReadNotificationCacheMapper get() {
    return newInstance();
  }

  public static ReadNotificationCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadNotificationCacheMapper newInstance() {
    return new ReadNotificationCacheMapper();
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    private static final ReadNotificationCacheMapper_Factory INSTANCE = new ReadNotificationCacheMapper_Factory();

    private InstanceHolder() {}
  }
}
