/*
 * Supplies PlatformResponseMapper objects that take no constructor arguments. create() returns a
 * single shared factory, and each get() call still makes a fresh mapper.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class PlatformResponseMapper_Factory implements Factory<PlatformResponseMapper> {
  @Override
  public PlatformResponseMapper get() {
    return newInstance();
  }

  public static PlatformResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformResponseMapper newInstance() {
    return new PlatformResponseMapper();
  }

  /**
   * The shared factory comes into being when create() first loads this class; the private
   * constructor prevents other instances.
   */
  public static final class InstanceHolder {
    private static final PlatformResponseMapper_Factory INSTANCE = new PlatformResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
