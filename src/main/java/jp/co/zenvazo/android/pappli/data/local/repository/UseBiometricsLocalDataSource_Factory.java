/*
 * Supplies UseBiometricsLocalDataSource objects from a PreferenceDataSource provider and a
 * UseBiometricsLocalMapper provider. The providers are only stored at construction. get() resolves
 * each one once per call and passes both to newInstance, which invokes the constructor, so a new
 * data source comes back every time. create offers the same construction as a static call.
 */
package jp.co.zenvazo.android.pappli.data.local.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.data.local.mapper.UseBiometricsLocalMapper;

public final class UseBiometricsLocalDataSource_Factory implements Factory<UseBiometricsLocalDataSource> {
  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  /**
   * Nothing is fetched from this provider until get() runs.
   */
  private final Provider<UseBiometricsLocalMapper> useBiometricsLocalMapperProvider;

  public UseBiometricsLocalDataSource_Factory(
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<UseBiometricsLocalMapper> useBiometricsLocalMapperProvider) {
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.useBiometricsLocalMapperProvider = useBiometricsLocalMapperProvider;
  }

  @Override
  public UseBiometricsLocalDataSource get() {
    // The order follows the constructor: preference source first, then the mapper.
    return newInstance(preferenceDataSourceProvider.get(), useBiometricsLocalMapperProvider.get());
  }

  public static UseBiometricsLocalDataSource_Factory create(
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<UseBiometricsLocalMapper> useBiometricsLocalMapperProvider) {
    return new UseBiometricsLocalDataSource_Factory(preferenceDataSourceProvider, useBiometricsLocalMapperProvider);
  }

  public static UseBiometricsLocalDataSource newInstance(
      PreferenceDataSource preferenceDataSource,
      UseBiometricsLocalMapper useBiometricsLocalMapper) {
    return new UseBiometricsLocalDataSource(preferenceDataSource, useBiometricsLocalMapper);
  }
}
