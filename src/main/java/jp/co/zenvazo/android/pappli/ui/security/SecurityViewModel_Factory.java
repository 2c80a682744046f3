package jp.co.zenvazo.android.pappli.ui.security;

import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository;

import o5.a_2;

/**
 * Each get() builds a new SecurityViewModel and asks the provider for the repository at that
 * moment.
 */
public final class SecurityViewModel_Factory implements a_2 {
  private final a_2<BiometricsRepository> biometricsRepositoryProvider;

  public SecurityViewModel_Factory(a_2<BiometricsRepository> biometricsRepositoryProvider) {
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
  }

  @Override
  public SecurityViewModel get() {
    return newInstance(biometricsRepositoryProvider.get());
  }

  public static SecurityViewModel_Factory create(
      a_2<BiometricsRepository> biometricsRepositoryProvider) {
    return new SecurityViewModel_Factory(biometricsRepositoryProvider);
  }

  /**
   * Skips the provider; the caller hands the repository in directly.
   */
  public static SecurityViewModel newInstance(BiometricsRepository biometricsRepository) {
    return new SecurityViewModel(biometricsRepository);
  }
}
