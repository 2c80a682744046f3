/*
 * Builds HomeViewModel instances for Dagger from five dependencies: platform, notification state,
 * information and auth repositories plus a ThreeTenProvider. Each is reached through its own
 * Provider, stored in a final field.
 */
package jp.co.zenvazo.android.pappli.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.InformationsRepository;
import jp.co.zenvazo.android.pappli.domain.repository.NotificationsStateRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PlatformRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<NotificationsStateRepository> notificationsStateRepositoryProvider;

  private final Provider<InformationsRepository> informationsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThreeTenProvider> threeTenProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public HomeViewModel_Factory(Provider<PlatformRepository> platformRepositoryProvider,
      Provider<NotificationsStateRepository> notificationsStateRepositoryProvider,
      Provider<InformationsRepository> informationsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ThreeTenProvider> threeTenProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.notificationsStateRepositoryProvider = notificationsStateRepositoryProvider;
    this.informationsRepositoryProvider = informationsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call resolves all five providers in constructor order and creates a new view model,
    // because this factory caches nothing.
    return newInstance(platformRepositoryProvider.get(), notificationsStateRepositoryProvider.get(), informationsRepositoryProvider.get(), authRepositoryProvider.get(), threeTenProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<PlatformRepository> platformRepositoryProvider,
      Provider<NotificationsStateRepository> notificationsStateRepositoryProvider,
      Provider<InformationsRepository> informationsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ThreeTenProvider> threeTenProvider) {
    return new HomeViewModel_Factory(platformRepositoryProvider, notificationsStateRepositoryProvider, informationsRepositoryProvider, authRepositoryProvider, threeTenProvider);
  }

  /**
   * Hands resolved dependencies straight to HomeViewModel's constructor in the same order. Adding
   * a dependency there means updating the fields, the constructor, create, get and this method
   * together.
   */
  public static HomeViewModel newInstance(PlatformRepository platformRepository,
      NotificationsStateRepository notificationsStateRepository,
      InformationsRepository informationsRepository, AuthRepository authRepository,
      ThreeTenProvider threeTenProvider) {
    return new HomeViewModel(platformRepository, notificationsStateRepository, informationsRepository, authRepository, threeTenProvider);
  }
}
