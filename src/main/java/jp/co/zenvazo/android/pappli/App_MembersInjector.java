package jp.co.zenvazo.android.pappli;

import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao;
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao;

import t4.a_2;

/**
 * Field injection into App after construction. The target fields must be non-private because they
 * are assigned directly.
 */
public final class App_MembersInjector implements a_2<App> {
  private final o5.a_2<UserDao> userDaoProvider;

  private final o5.a_2<LoginUserDao> loginUserDaoProvider;

  public App_MembersInjector(o5.a_2<UserDao> userDaoProvider,
      o5.a_2<LoginUserDao> loginUserDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginUserDaoProvider = loginUserDaoProvider;
  }

  public static a_2<App> create(o5.a_2<UserDao> userDaoProvider,
      o5.a_2<LoginUserDao> loginUserDaoProvider) {
    return new App_MembersInjector(userDaoProvider, loginUserDaoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each call asks the providers again. The DAO fields are set in the order userDao, then
    // loginUserDao.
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
