/*
 * Builds FcmDeviceRequestMapper objects, which take no dependencies. A single factory instance is
 * reused for every create() call, and get() still returns a new mapper.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class FcmDeviceRequestMapper_Factory implements Factory<FcmDeviceRequestMapper> {
  @Override
  public FcmDeviceRequestMapper get() {
    return newInstance();
  }

  public static FcmDeviceRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmDeviceRequestMapper newInstance() {
    return new FcmDeviceRequestMapper();
  }

  /**
   * This class is loaded lazily when create() first reads it; the private constructor prevents any
   * other instance of it.
   */
  public static final class InstanceHolder {
    private static final FcmDeviceRequestMapper_Factory INSTANCE = new FcmDeviceRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
