/*
 * Builds a new BiometricsRepository on each get() call from two dependencies: a
 * UseBiometricsLocalDataSource and the preference source. Both are held as providers and resolved
 * only inside get(), which passes them through newInstance() to the constructor.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.data.local.repository.UseBiometricsLocalDataSource;

public final class BiometricsRepository_Factory implements Factory<BiometricsRepository> {
  /**
   * This field supplies a UseBiometricsLocalDataSource; it is the first constructor argument of
   * the repository.
   */
  private final Provider<UseBiometricsLocalDataSource> biometricsLocalDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  public BiometricsRepository_Factory(
      Provider<UseBiometricsLocalDataSource> biometricsLocalDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider) {
    this.biometricsLocalDataSourceProvider = biometricsLocalDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
  }

  @Override
  public BiometricsRepository get() {
    // The local source is resolved before the preference source. If the first provider throws, the
    // second is not called.
    return newInstance(biometricsLocalDataSourceProvider.get(), preferenceDataSourceProvider.get());
  }

  public static BiometricsRepository_Factory create(
      Provider<UseBiometricsLocalDataSource> biometricsLocalDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider) {
    return new BiometricsRepository_Factory(biometricsLocalDataSourceProvider, preferenceDataSourceProvider);
  }

  public static BiometricsRepository newInstance(
      UseBiometricsLocalDataSource biometricsLocalDataSource,
      PreferenceDataSource preferenceDataSource) {
    return new BiometricsRepository(biometricsLocalDataSource, preferenceDataSource);
  }
}
