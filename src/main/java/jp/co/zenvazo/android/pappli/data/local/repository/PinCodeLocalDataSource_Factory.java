/*
 * Supplies PinCodeLocalDataSource objects by combining a PreferenceDataSource with a
 * PinCodeLocalMapper. get() takes one value from each stored provider and passes both to
 * newInstance, which calls the constructor, so each call yields a new data source. create is the
 * static way to build the factory around the two providers.
 */
package jp.co.zenvazo.android.pappli.data.local.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.data.local.mapper.PinCodeLocalMapper;

public final class PinCodeLocalDataSource_Factory implements Factory<PinCodeLocalDataSource> {
  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<PinCodeLocalMapper> pinCodeLocalMapperProvider;

  public PinCodeLocalDataSource_Factory(Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<PinCodeLocalMapper> pinCodeLocalMapperProvider) {
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.pinCodeLocalMapperProvider = pinCodeLocalMapperProvider;
  }

  @Override
  public PinCodeLocalDataSource get() {
    // The preference source is resolved before the mapper, matching the constructor's parameter
    // order.
    return newInstance(preferenceDataSourceProvider.get(), pinCodeLocalMapperProvider.get());
  }

  public static PinCodeLocalDataSource_Factory create(
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<PinCodeLocalMapper> pinCodeLocalMapperProvider) {
    return new PinCodeLocalDataSource_Factory(preferenceDataSourceProvider, pinCodeLocalMapperProvider);
  }

  public static PinCodeLocalDataSource newInstance(PreferenceDataSource preferenceDataSource,
      PinCodeLocalMapper pinCodeLocalMapper) {
    return new PinCodeLocalDataSource(preferenceDataSource, pinCodeLocalMapper);
  }
}
