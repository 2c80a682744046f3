/*
 * Creates NotificationsStateResponseMapper objects. With no dependencies to inject, create()
 * returns one shared factory, and get() builds a separate mapper for each caller.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class NotificationsStateResponseMapper_Factory implements Factory<NotificationsStateResponseMapper> {
  @Override
  public NotificationsStateResponseMapper get() {
    return newInstance();
  }

  public static NotificationsStateResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsStateResponseMapper newInstance() {
    return new NotificationsStateResponseMapper();
  }

  /**
   * The JVM initialises this class only when create() first reads INSTANCE, which makes the shared
   * factory lazy and built once.
   */
  public static final class InstanceHolder {
    private static final NotificationsStateResponseMapper_Factory INSTANCE = new NotificationsStateResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
