/*
 * Supplies a PreferenceDataSource for dependency injection. get takes a Context from the stored
 * provider and passes it to the static providesPreferenceDataSource, which calls
 * DataSourceModule's static INSTANCE and rejects a null result. The factory keeps no data source
 * of its own, so each get repeats the whole call.
 */
package jp.co.zenvazo.android.pappli.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesPreferenceDataSourceFactory implements Provider<PreferenceDataSource> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvidesPreferenceDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceDataSource get() {
    return providesPreferenceDataSource(contextProvider.get());
  }

  public static DataSourceModule_ProvidesPreferenceDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidesPreferenceDataSourceFactory(contextProvider);
  }

  public static PreferenceDataSource providesPreferenceDataSource(Context context) {
    PreferenceDataSource source = DataSourceModule.INSTANCE.providesPreferenceDataSource(context);
    // Throws NullPointerException if the module returns null, so a caller of this method never
    // receives null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
