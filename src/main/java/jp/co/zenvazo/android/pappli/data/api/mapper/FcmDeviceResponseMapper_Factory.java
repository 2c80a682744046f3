/*
 * Builds FcmDeviceResponseMapper objects, which need no dependencies. create() always returns the
 * same factory, while get() constructs a new mapper per call.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class FcmDeviceResponseMapper_Factory implements Factory<FcmDeviceResponseMapper> {
  @Override
  public FcmDeviceResponseMapper get() {
    return newInstance();
  }

  public static FcmDeviceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmDeviceResponseMapper newInstance() {
    return new FcmDeviceResponseMapper();
  }

  /**
   * The shared factory is created when this class is first initialised through create(), with no
   * explicit synchronisation needed.
   */
  public static final class InstanceHolder {
    private static final FcmDeviceResponseMapper_Factory INSTANCE = new FcmDeviceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
