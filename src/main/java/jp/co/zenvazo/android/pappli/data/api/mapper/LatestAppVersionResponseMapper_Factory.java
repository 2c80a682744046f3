/*
 * Supplies LatestAppVersionResponseMapper objects with no constructor arguments, so every create()
 * call returns the same factory while get() still hands back a new mapper each time.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class LatestAppVersionResponseMapper_Factory implements Factory<LatestAppVersionResponseMapper> {
  @Override
  public LatestAppVersionResponseMapper get() {
    return newInstance();
  }

  public static LatestAppVersionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LatestAppVersionResponseMapper newInstance() {
    return new LatestAppVersionResponseMapper();
  }

  /**
   * INSTANCE is built once, when create() first causes this class to be initialised.
   */
  public static final class InstanceHolder {
    private static final LatestAppVersionResponseMapper_Factory INSTANCE = new LatestAppVersionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
