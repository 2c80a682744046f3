/*
 * Supplies a LoginUserDao for dependency injection by asking the stored DatabaseModule for one
 * built from a PayrollDatabase. get first resolves the database from dbProvider and then calls the
 * static provideLoginUserDao, which rejects a null result. Nothing is cached here.
 */
package jp.co.zenvazo.android.pappli.di.module;

import dagger.internal.Preconditions;

import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase;
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLoginUserDaoFactory implements Provider<LoginUserDao> {
  private final DatabaseModule module;

  private final Provider<PayrollDatabase> dbProvider;

  public DatabaseModule_ProvideLoginUserDaoFactory(DatabaseModule module,
      Provider<PayrollDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LoginUserDao get() {
    // dbProvider.get runs on every call, so how many databases exist depends on that provider, not
    // on this factory.
    return provideLoginUserDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideLoginUserDaoFactory create(DatabaseModule module,
      Provider<PayrollDatabase> dbProvider) {
    return new DatabaseModule_ProvideLoginUserDaoFactory(module, dbProvider);
  }

  public static LoginUserDao provideLoginUserDao(DatabaseModule instance,
                                                    PayrollDatabase db) {
      LoginUserDao dao = instance.provideLoginUserDao(db);
      Preconditions.checkNotNullFromProvides(dao);
      return dao;
  }
}
