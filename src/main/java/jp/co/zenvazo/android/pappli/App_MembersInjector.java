/*
 * Sets App's userDao and loginUserDao fields. injectMembers asks each Provider for one value and
 * writes it straight into the field through the static inject methods, which can also be called
 * with ready values.
 */
package jp.co.zenvazo.android.pappli;

import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao;
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginUserDao> loginUserDaoProvider;

  public App_MembersInjector(Provider<UserDao> userDaoProvider,
      Provider<LoginUserDao> loginUserDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginUserDaoProvider = loginUserDaoProvider;
  }

  public static MembersInjector<App> create(Provider<UserDao> userDaoProvider,
      Provider<LoginUserDao> loginUserDaoProvider) {
    return new App_MembersInjector(userDaoProvider, loginUserDaoProvider);
  }

  /**
   * The fields are written after App is constructed, so they stay null until injectMembers runs.
   */
  @Override
  public void injectMembers(App instance) {
    injectUserDao(instance, userDaoProvider.get());
    injectLoginUserDao(instance, loginUserDaoProvider.get());
  }

  public static void injectUserDao(App instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectLoginUserDao(App instance, LoginUserDao loginUserDao) {
    instance.loginUserDao = loginUserDao;
  }
}
