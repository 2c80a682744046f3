/*
 * Supplies PreferenceDataSource objects from an Android Context provider: get() reads the Context
 * on each call, and newInstance wraps it in a new data source.
 */
package jp.co.zenvazo.android.pappli.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceDataSource_Factory implements Factory<PreferenceDataSource> {
  private final Provider<Context> contextProvider;

  public PreferenceDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceDataSource get() {
    // The Context is resolved only here, when an instance is requested, and never when the factory
    // is created.
    return newInstance(contextProvider.get());
  }

  public static PreferenceDataSource_Factory create(Provider<Context> contextProvider) {
    return new PreferenceDataSource_Factory(contextProvider);
  }

  public static PreferenceDataSource newInstance(Context context) {
    return new PreferenceDataSource(context);
  }
}
