/*
 * Produces UseBiometricsLocalMapper objects, which take no constructor arguments. create returns
 * the single factory kept in InstanceHolder, and each get() call still builds a fresh mapper
 * through newInstance.
 */
package jp.co.zenvazo.android.pappli.data.local.mapper;

import dagger.internal.Factory;

public final class UseBiometricsLocalMapper_Factory implements Factory<UseBiometricsLocalMapper> {
  @Override
  public UseBiometricsLocalMapper get() {
    return newInstance();
  }

  public static UseBiometricsLocalMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UseBiometricsLocalMapper newInstance() {
    return new UseBiometricsLocalMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation sets this field once, on the holder's first use, such as the first
     * create call.
     */
    private static final UseBiometricsLocalMapper_Factory INSTANCE = new UseBiometricsLocalMapper_Factory();

    private InstanceHolder() {}

    public static UseBiometricsLocalMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
