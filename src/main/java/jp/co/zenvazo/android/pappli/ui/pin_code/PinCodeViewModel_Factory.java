/*
 * Builds PinCodeViewModel instances for Dagger from three repository providers. Each get call asks
 * every provider for a value and passes the three, in constructor order, to newInstance, which
 * also serves callers that already hold the repositories. create is a static shortcut to the
 * constructor.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository;
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  /**
   * Whether a repository instance is shared between ViewModels depends on what each provider
   * returns, not on this factory.
   */
  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider;

  public PinCodeViewModel_Factory(Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.fcmDeviceRepositoryProvider = fcmDeviceRepositoryProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // Nothing is cached here, so two get calls yield two separate ViewModels.
    return newInstance(pinCodeRepositoryProvider.get(), biometricsRepositoryProvider.get(), fcmDeviceRepositoryProvider.get());
  }

  public static PinCodeViewModel_Factory create(
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
    return new PinCodeViewModel_Factory(pinCodeRepositoryProvider, biometricsRepositoryProvider, fcmDeviceRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the ViewModel constructor.
   */
  public static PinCodeViewModel newInstance(PinCodeRepository pinCodeRepository,
      BiometricsRepository biometricsRepository, FcmDeviceRepository fcmDeviceRepository) {
    return new PinCodeViewModel(pinCodeRepository, biometricsRepository, fcmDeviceRepository);
  }
}
