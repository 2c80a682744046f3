/*
 * Builds ScreenLockViewModel instances for Dagger from four repository providers: account, PIN
 * code, biometrics and auth. Each get call pulls one value from every provider and passes them to
 * newInstance in the constructor's order, so a new ViewModel comes back each time. create is a
 * static shortcut to the constructor, and newInstance serves callers that already hold the
 * repositories.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository;

public final class ScreenLockViewModel_Factory implements Factory<ScreenLockViewModel> {
  /**
   * The four providers are stored as given; whether their repositories are shared across
   * ViewModels depends on each provider, not on this factory.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ScreenLockViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ScreenLockViewModel get() {
    // The argument order must match the ScreenLockViewModel constructor: account, PIN code,
    // biometrics, auth.
    return newInstance(accountRepositoryProvider.get(), pinCodeRepositoryProvider.get(), biometricsRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static ScreenLockViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ScreenLockViewModel_Factory(accountRepositoryProvider, pinCodeRepositoryProvider, biometricsRepositoryProvider, authRepositoryProvider);
  }

  public static ScreenLockViewModel newInstance(AccountRepository accountRepository,
      PinCodeRepository pinCodeRepository, BiometricsRepository biometricsRepository,
      AuthRepository authRepository) {
    // Repositories pass straight through; no provider is consulted on this path.
    return new ScreenLockViewModel(accountRepository, pinCodeRepository, biometricsRepository, authRepository);
  }
}
