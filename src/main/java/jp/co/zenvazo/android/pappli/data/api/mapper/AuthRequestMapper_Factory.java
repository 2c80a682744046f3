/*
 * Creates AuthRequestMapper objects, which take no arguments, so every create() call returns the
 * same factory and get() returns a new mapper.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class AuthRequestMapper_Factory implements Factory<AuthRequestMapper> {
  @Override
  public AuthRequestMapper get() {
    return newInstance();
  }

  public static AuthRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRequestMapper newInstance() {
    return new AuthRequestMapper();
  }

  /**
   * This class is loaded only on the first create() call, which gives lazy, once-only construction
   * of INSTANCE.
   */
  public static final class InstanceHolder {
    private static final AuthRequestMapper_Factory INSTANCE = new AuthRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
