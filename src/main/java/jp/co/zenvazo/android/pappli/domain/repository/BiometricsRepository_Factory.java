package jp.co.zenvazo.android.pappli.domain.repository;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.data.local.repository.UseBiometricsLocalDataSource;

import o5.a_2;

/**
 * Produces BiometricsRepository instances from only local sources: the biometrics local source and
 * the preference source. Unlike the other repositories, it has no remote source or error mapper.
 */
public final class BiometricsRepository_Factory implements a_2<BiometricsRepository> {
  private final a_2<UseBiometricsLocalDataSource> biometricsLocalDataSourceProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  public BiometricsRepository_Factory(
      a_2<UseBiometricsLocalDataSource> biometricsLocalDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider) {
    this.biometricsLocalDataSourceProvider = biometricsLocalDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
  }

  @Override
  public BiometricsRepository get() {
    // Both providers are asked on every call, so every get() returns a new repository.
    return newInstance(biometricsLocalDataSourceProvider.get(), preferenceDataSourceProvider.get());
  }

  public static BiometricsRepository_Factory create(
      a_2<UseBiometricsLocalDataSource> biometricsLocalDataSourceProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider) {
    return new BiometricsRepository_Factory(biometricsLocalDataSourceProvider, preferenceDataSourceProvider);
  }

  public static BiometricsRepository newInstance(
      UseBiometricsLocalDataSource biometricsLocalDataSource,
      PreferenceDataSource preferenceDataSource) {
    return new BiometricsRepository(biometricsLocalDataSource, preferenceDataSource);
  }
}
