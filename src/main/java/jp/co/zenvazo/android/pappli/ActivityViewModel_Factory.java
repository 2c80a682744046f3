package jp.co.zenvazo.android.pappli;

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

import o5.a_2;

/**
 * Builds a new ActivityViewModel on every get(), drawing each dependency from its provider at that
 * moment.
 */
public final class ActivityViewModel_Factory implements a_2<ActivityViewModel> {
  private final a_2<FcmDeviceRepository> fcmDeviceRepositoryProvider;

  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<AppVersionRepository> appVersionRepositoryProvider;

  private final a_2<PreferenceDataSource> preferenceDataSourceProvider;

  private final a_2<ThreeTenProvider> threeTenProvider;

  public ActivityViewModel_Factory(a_2<FcmDeviceRepository> fcmDeviceRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider,
      a_2<AppVersionRepository> appVersionRepositoryProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    this.fcmDeviceRepositoryProvider = fcmDeviceRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.threeTenProvider = threeTenProvider;
  }

  @Override
  public ActivityViewModel get() {
    // Arguments are passed in the constructor's exact order: FCM device, auth, app version,
    // preferences, ThreeTen.
    return newInstance(fcmDeviceRepositoryProvider.get(), authRepositoryProvider.get(), appVersionRepositoryProvider.get(), preferenceDataSourceProvider.get(), threeTenProvider.get());
  }

  public static ActivityViewModel_Factory create(
      a_2<FcmDeviceRepository> fcmDeviceRepositoryProvider,
      a_2<AuthRepository> authRepositoryProvider,
      a_2<AppVersionRepository> appVersionRepositoryProvider,
      a_2<PreferenceDataSource> preferenceDataSourceProvider,
      a_2<ThreeTenProvider> threeTenProvider) {
    return new ActivityViewModel_Factory(fcmDeviceRepositoryProvider, authRepositoryProvider, appVersionRepositoryProvider, preferenceDataSourceProvider, threeTenProvider);
  }

  /**
   * Lets callers construct the view model with ready instances, bypassing the providers.
   */
  public static ActivityViewModel newInstance(FcmDeviceRepository fcmDeviceRepository,
      AuthRepository authRepository, AppVersionRepository appVersionRepository,
      PreferenceDataSource preferenceDataSource, ThreeTenProvider threeTenProvider) {
    return new ActivityViewModel(fcmDeviceRepository, authRepository, appVersionRepository, preferenceDataSource, threeTenProvider);
  }
}
