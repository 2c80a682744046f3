/*
 * Supplies AuthCodeResponseMapper objects without dependencies. create() returns a single shared
 * factory, and each get() call constructs a separate mapper.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper;

import dagger.internal.Factory;

public final class AuthCodeResponseMapper_Factory implements Factory<AuthCodeResponseMapper> {
  @Override
  public AuthCodeResponseMapper get() {
    return newInstance();
  }

  public static AuthCodeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCodeResponseMapper newInstance() {
    return new AuthCodeResponseMapper();
  }

  /**
   * Holds the one factory instance, created when create() first touches this class; the private
   * constructor stops further instances.
   */
  public static final class InstanceHolder {
    private static final AuthCodeResponseMapper_Factory INSTANCE = new AuthCodeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
