/*
 * Produces PinCodeLocalMapper objects, which take no dependencies. create hands out one shared
 * factory held by InstanceHolder, while get() and newInstance still construct a new mapper on
 * every call.
 */
package jp.co.zenvazo.android.pappli.data.local.mapper;

import dagger.internal.Factory;

public final class PinCodeLocalMapper_Factory implements Factory<PinCodeLocalMapper> {
  @Override
  public PinCodeLocalMapper get() {
    return newInstance();
  }

  public static PinCodeLocalMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PinCodeLocalMapper newInstance() {
    return new PinCodeLocalMapper();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is created once, when this holder class is first initialised.
     */
    private static final PinCodeLocalMapper_Factory INSTANCE = new PinCodeLocalMapper_Factory();

    private InstanceHolder() {}

    public static PinCodeLocalMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
