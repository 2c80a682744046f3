/*
 * Builds SecurityViewModel for Dagger. get() asks the provider for a BiometricsRepository and
 * passes it to the constructor, so the provider's scope decides whether view models share a
 * repository. create() wraps a provider, and newInstance() builds from a repository given
 * directly.
 */
package jp.co.zenvazo.android.pappli.ui.security;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  public SecurityViewModel_Factory(Provider<BiometricsRepository> biometricsRepositoryProvider) {
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
  }

  @Override
  public SecurityViewModel get() {
    // The provider is queried on every call; nothing is cached in this factory.
    return newInstance(biometricsRepositoryProvider.get());
  }

  public static SecurityViewModel_Factory create(
      Provider<BiometricsRepository> biometricsRepositoryProvider) {
    return new SecurityViewModel_Factory(biometricsRepositoryProvider);
  }

  public static SecurityViewModel newInstance(BiometricsRepository biometricsRepository) {
    return new SecurityViewModel(biometricsRepository);
  }
}
