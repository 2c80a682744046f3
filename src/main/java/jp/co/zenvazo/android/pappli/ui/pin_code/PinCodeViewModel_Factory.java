package jp.co.zenvazo.android.pappli.ui.pin_code;

import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository;
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository;

import providers.ValueProvider;

/**
 * Builds a PinCodeViewModel from three repository providers.
 */
public final class PinCodeViewModel_Factory implements ValueProvider {
  private final ValueProvider<PinCodeRepository> pinCodeRepositoryProvider;

  private final ValueProvider<BiometricsRepository> biometricsRepositoryProvider;

  private final ValueProvider<FcmDeviceRepository> fcmDeviceRepositoryProvider;

  public PinCodeViewModel_Factory(ValueProvider<PinCodeRepository> pinCodeRepositoryProvider,
      ValueProvider<BiometricsRepository> biometricsRepositoryProvider,
      ValueProvider<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.fcmDeviceRepositoryProvider = fcmDeviceRepositoryProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // Every call asks each provider again and returns a new view model. Whether the repositories
    // are shared depends on the providers. The argument order must match the constructor.
    return newInstance(pinCodeRepositoryProvider.get(), biometricsRepositoryProvider.get(), fcmDeviceRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static PinCodeViewModel_Factory create(
      ValueProvider<PinCodeRepository> pinCodeRepositoryProvider,
      ValueProvider<BiometricsRepository> biometricsRepositoryProvider,
      ValueProvider<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
    return new PinCodeViewModel_Factory(pinCodeRepositoryProvider, biometricsRepositoryProvider, fcmDeviceRepositoryProvider);
  }

  /**
   * For callers that already hold the three repositories.
   */
  public static PinCodeViewModel newInstance(PinCodeRepository pinCodeRepository,
      BiometricsRepository biometricsRepository, FcmDeviceRepository fcmDeviceRepository) {
    return new PinCodeViewModel(pinCodeRepository, biometricsRepository, fcmDeviceRepository);
  }
}
