/*
 * Supplies LoginUserMapper objects for Dagger: create() returns one shared factory, while get()
 * and newInstance() build a new mapper on every call.
 */
package jp.co.zenvazo.android.pappli.data.db.mapper;

import dagger.internal.Factory;

public final class LoginUserMapper_Factory implements Factory<LoginUserMapper> {
  @Override
  public LoginUserMapper get() {
    return newInstance();
  }

  public static LoginUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginUserMapper newInstance() {
    return new LoginUserMapper();
  }

  public static final class InstanceHolder {
    private static final LoginUserMapper_Factory INSTANCE = new LoginUserMapper_Factory();

    private InstanceHolder() {}
  }
}
