/*
 * Builds LoginUserDataSource objects for Dagger from a LoginUserDao provider and a LoginUserMapper
 * provider. get() reads both providers and hands their values to newInstance, which is the single
 * place that calls the constructor. create wraps a provider pair in a new factory, and newInstance
 * can also be called directly when both dependencies are already at hand.
 */
package jp.co.zenvazo.android.pappli.data.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao;
import jp.co.zenvazo.android.pappli.data.db.mapper.LoginUserMapper;

public final class LoginUserDataSource_Factory implements Factory<LoginUserDataSource> {
  private final Provider<LoginUserDao> loginUserDaoProvider;

  private final Provider<LoginUserMapper> loginUserMapperProvider;

  public LoginUserDataSource_Factory(Provider<LoginUserDao> loginUserDaoProvider,
      Provider<LoginUserMapper> loginUserMapperProvider) {
    this.loginUserDaoProvider = loginUserDaoProvider;
    this.loginUserMapperProvider = loginUserMapperProvider;
  }

  @Override
  public LoginUserDataSource get() {
    // Each call queries both providers, DAO first, and constructs a new LoginUserDataSource.
    return newInstance(loginUserDaoProvider.get(), loginUserMapperProvider.get());
  }

  public static LoginUserDataSource_Factory create(Provider<LoginUserDao> loginUserDaoProvider,
      Provider<LoginUserMapper> loginUserMapperProvider) {
    return new LoginUserDataSource_Factory(loginUserDaoProvider, loginUserMapperProvider);
  }

  public static LoginUserDataSource newInstance(LoginUserDao loginUserDao,
      LoginUserMapper loginUserMapper) {
    return new LoginUserDataSource(loginUserDao, loginUserMapper);
  }
}
