/*
 * Builds ActivityViewModel instances for Dagger. Each of the five constructor dependencies is held
 * as a Provider. get() pulls one value from every Provider at call time and passes them to
 * newInstance, which calls the constructor, so every get() makes a new view model. Whether its
 * dependencies are shared or fresh is decided by the Providers, not here. create() wires a factory
 * from Providers, while newInstance() builds directly from values already in hand.
 */
package jp.co.zenvazo.android.pappli;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<ThreeTenProvider> threeTenProvider;

  public ActivityViewModel_Factory(Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    this.fcmDeviceRepositoryProvider = fcmDeviceRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public ActivityViewModel get() {
    // Providers are read in the same order as the newInstance and constructor parameters; the five
    // types all differ, so swapping two arguments would fail to compile rather than pass a wrong
    // dependency.
    return newInstance(fcmDeviceRepositoryProvider.get(), authRepositoryProvider.get(), appVersionRepositoryProvider.get(), preferenceDataSourceProvider.get(), threeTenProvider.get());
  }

  public static ActivityViewModel_Factory create(
      Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<ThreeTenProvider> threeTenProvider) {
    return new ActivityViewModel_Factory(fcmDeviceRepositoryProvider, authRepositoryProvider, appVersionRepositoryProvider, preferenceDataSourceProvider, threeTenProvider);
  }

  public static ActivityViewModel newInstance(FcmDeviceRepository fcmDeviceRepository,
      AuthRepository authRepository, AppVersionRepository appVersionRepository,
      PreferenceDataSource preferenceDataSource, ThreeTenProvider threeTenProvider) {
    return new ActivityViewModel(fcmDeviceRepository, authRepository, appVersionRepository, preferenceDataSource, threeTenProvider);
  }
}
