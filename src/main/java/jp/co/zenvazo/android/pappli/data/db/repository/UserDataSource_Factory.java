/*
 * Creates UserDataSource instances from three providers: a UserDao, a UserMapper and a
 * ThreeTenProvider. get() resolves all three in that order and forwards them to newInstance, which
 * passes them to the constructor unchanged. create builds the factory around the providers without
 * resolving any of them.
 */
package jp.co.zenvazo.android.pappli.data.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.db.dao.UserDao;
import jp.co.zenvazo.android.pappli.data.db.mapper.UserMapper;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserMapper> mapperProvider;

  /**
   * Unlike its siblings, this field has no Provider suffix. It is the provider of a
   * ThreeTenProvider, so threeTenProvider.get() returns the ThreeTenProvider object itself.
   */
  private final Provider<ThreeTenProvider> threeTenProvider;

  public UserDataSource_Factory(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> mapperProvider, Provider<ThreeTenProvider> threeTenProvider) {
    this.userDaoProvider = userDaoProvider;
    this.mapperProvider = mapperProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public UserDataSource get() {
    return newInstance(userDaoProvider.get(), mapperProvider.get(), threeTenProvider.get());
  }

  public static UserDataSource_Factory create(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> mapperProvider, Provider<ThreeTenProvider> threeTenProvider) {
    return new UserDataSource_Factory(userDaoProvider, mapperProvider, threeTenProvider);
  }

  public static UserDataSource newInstance(UserDao userDao, UserMapper mapper,
      ThreeTenProvider threeTenProvider) {
    return new UserDataSource(userDao, mapper, threeTenProvider);
  }
}
