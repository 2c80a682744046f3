/*
 * Supplies a PayrollDatabase for dependency injection from a DatabaseModule instance, a Context
 * provider and a PreferenceDataSource provider. get resolves both dependencies and passes them
 * with the module to the static provideDatabase, which delegates to the module and fails on a null
 * result. create and the constructor only store these three references, and the factory caches
 * nothing, so every get calls the module again.
 */
package jp.co.zenvazo.android.pappli.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Provider<PayrollDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> applicationProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
  }

  @Override
  public PayrollDatabase get() {
    // Java evaluates arguments left to right, so the Context is obtained before the
    // PreferenceDataSource on each call.
    return provideDatabase(module, applicationProvider.get(), preferenceDataSourceProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> applicationProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, applicationProvider, preferenceDataSourceProvider);
  }

  public static PayrollDatabase provideDatabase(DatabaseModule instance, Context application,
                                                   PreferenceDataSource preferenceDataSource) {
      PayrollDatabase database = instance
                                                                             .provideDatabase(application, preferenceDataSource);
      // A null database from the module becomes a NullPointerException here rather than an
      // injected null.
      Preconditions.checkNotNullFromProvides(database);
      return database;
  }
}
