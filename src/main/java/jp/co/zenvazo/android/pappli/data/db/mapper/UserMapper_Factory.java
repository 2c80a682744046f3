package jp.co.zenvazo.android.pappli.data.db.mapper;

import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

/**
 * Not shared as a singleton, because each factory keeps the threeTenProvider it was given.
 */
public final class UserMapper_Factory implements a_2<UserMapper> {
  private final a_2<ThreeTenProvider> threeTenProvider;

  public UserMapper_Factory(a_2<ThreeTenProvider> threeTenProvider) {
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public UserMapper get() {
    // threeTenProvider.get() is called again on every call, and each resulting mapper receives
    // whatever that call returns.
    return newInstance(threeTenProvider.get());
  }

  public static UserMapper_Factory create(a_2<ThreeTenProvider> threeTenProvider) {
    return new UserMapper_Factory(threeTenProvider);
  }

  public static UserMapper newInstance(ThreeTenProvider threeTenProvider) {
    return new UserMapper(threeTenProvider);
  }
}
