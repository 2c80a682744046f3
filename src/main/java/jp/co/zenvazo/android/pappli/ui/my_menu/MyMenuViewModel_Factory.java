/*
 * Builds MyMenuViewModel for Dagger: it holds one provider per repository and, on each get, asks
 * every provider for a value and passes all four into the view model's constructor through
 * newInstance. The constructor and create take the providers in account, auth, app-version,
 * FCM-device order, which differs from the field order, and newInstance passes them to
 * MyMenuViewModel in that same order.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu;

import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository;

public final class MyMenuViewModel_Factory implements dagger.internal.Factory<MyMenuViewModel> {
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    private final javax.inject.Provider<AppVersionRepository> appVersionRepositoryProvider;
    private final javax.inject.Provider<AuthRepository> authRepositoryProvider;
    private final javax.inject.Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider;

    public MyMenuViewModel_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<AuthRepository> authRepositoryProvider, javax.inject.Provider<AppVersionRepository> appVersionRepositoryProvider, javax.inject.Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.appVersionRepositoryProvider = appVersionRepositoryProvider;
        this.fcmDeviceRepositoryProvider = fcmDeviceRepositoryProvider;
    }

    /**
     * Static entry point; it does no checks and only wraps the four providers.
     */
    public static MyMenuViewModel_Factory create(javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<AuthRepository> authRepositoryProvider, javax.inject.Provider<AppVersionRepository> appVersionRepositoryProvider, javax.inject.Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
        return new MyMenuViewModel_Factory(accountRepositoryProvider, authRepositoryProvider, appVersionRepositoryProvider, fcmDeviceRepositoryProvider);
    }

    public static MyMenuViewModel newInstance(AccountRepository accountRepository, AuthRepository authRepository, AppVersionRepository appVersionRepository, FcmDeviceRepository fcmDeviceRepository) {
        // Takes plain repositories, so a view model can be built directly without any providers.
        return new MyMenuViewModel(accountRepository, authRepository, appVersionRepository, fcmDeviceRepository);
    }

    @Override // javax.inject.Provider
    public MyMenuViewModel get() {
        // Each call constructs a new MyMenuViewModel; whether the repositories are shared depends
        // on the providers passed in.
        return newInstance(this.accountRepositoryProvider.get(), this.authRepositoryProvider.get(), this.appVersionRepositoryProvider.get(), this.fcmDeviceRepositoryProvider.get());
    }
}
