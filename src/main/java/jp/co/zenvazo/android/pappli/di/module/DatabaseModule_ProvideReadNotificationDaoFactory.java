/*
 * Supplies a ReadNotificationDao for dependency injection. get obtains a PayrollDatabase from
 * dbProvider and passes it with the stored DatabaseModule to the static
 * provideReadNotificationDao. That method asks the module for the DAO and rejects a null result.
 * create only wraps the constructor, and the factory keeps no DAO between calls.
 */
package jp.co.zenvazo.android.pappli.di.module;

import dagger.internal.Preconditions;

import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase;
import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideReadNotificationDaoFactory implements Provider<ReadNotificationDao> {
  private final DatabaseModule module;

  private final Provider<PayrollDatabase> dbProvider;

  public DatabaseModule_ProvideReadNotificationDaoFactory(DatabaseModule module,
      Provider<PayrollDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReadNotificationDao get() {
    return provideReadNotificationDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideReadNotificationDaoFactory create(DatabaseModule module,
      Provider<PayrollDatabase> dbProvider) {
    return new DatabaseModule_ProvideReadNotificationDaoFactory(module, dbProvider);
  }

  public static ReadNotificationDao provideReadNotificationDao(DatabaseModule instance,
                                                                  PayrollDatabase db) {
     ReadNotificationDao dao = instance
                                                      .provideReadNotificationDao(db);
     // If the module returns null, a NullPointerException is thrown here, so injected code always
     // receives a DAO.
     Preconditions.checkNotNullFromProvides(dao);
     return dao;
  }
}
