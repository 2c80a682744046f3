/*
 * Supplies a UserDao for dependency injection. get resolves a PayrollDatabase through dbProvider
 * and passes it with the stored DatabaseModule to the static provideUserDao, which delegates to
 * the module and throws on null. No instance is kept by the factory.
 */
package jp.co.zenvazo.android.pappli.di.module;

import dagger.internal.Preconditions;

import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase;
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Provider<UserDao> {
  private final DatabaseModule module;

  private final Provider<PayrollDatabase> dbProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<PayrollDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<PayrollDatabase> dbProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance, PayrollDatabase db) {
      UserDao dao = instance.provideUserDao(db);
      // Turns a null result from the module into a NullPointerException instead of returning it.
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
  }
}
