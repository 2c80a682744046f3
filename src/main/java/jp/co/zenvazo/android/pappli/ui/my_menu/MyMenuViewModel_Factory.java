package jp.co.zenvazo.android.pappli.ui.my_menu;

import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository;

/**
 * Each get() builds a new MyMenuViewModel, calling every provider's get() at that moment.
 */
public final class MyMenuViewModel_Factory implements o5.a_2 {
    private final o5.a_2<AccountRepository> accountRepositoryProvider;
    private final o5.a_2<AppVersionRepository> appVersionRepositoryProvider;
    private final o5.a_2<AuthRepository> authRepositoryProvider;
    private final o5.a_2<FcmDeviceRepository> fcmDeviceRepositoryProvider;

    /**
     * The parameter order is account, auth, app version, then device, which differs from field
     * declaration order. create and newInstance use that same order.
     */
    public MyMenuViewModel_Factory(o5.a_2<AccountRepository> accountRepositoryProvider, o5.a_2<AuthRepository> authRepositoryProvider, o5.a_2<AppVersionRepository> appVersionRepositoryProvider, o5.a_2<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.appVersionRepositoryProvider = appVersionRepositoryProvider;
        this.fcmDeviceRepositoryProvider = fcmDeviceRepositoryProvider;
    }

    public static MyMenuViewModel_Factory create(o5.a_2<AccountRepository> accountRepositoryProvider, o5.a_2<AuthRepository> authRepositoryProvider, o5.a_2<AppVersionRepository> appVersionRepositoryProvider, o5.a_2<FcmDeviceRepository> fcmDeviceRepositoryProvider) {
        return new MyMenuViewModel_Factory(accountRepositoryProvider, authRepositoryProvider, appVersionRepositoryProvider, fcmDeviceRepositoryProvider);
    }

    public static MyMenuViewModel newInstance(AccountRepository accountRepository, AuthRepository authRepository, AppVersionRepository appVersionRepository, FcmDeviceRepository fcmDeviceRepository) {
        return new MyMenuViewModel(accountRepository, authRepository, appVersionRepository, fcmDeviceRepository);
    }

    @Override // o5.a_2
    public MyMenuViewModel get() {
        return newInstance(this.accountRepositoryProvider.get(), this.authRepositoryProvider.get(), this.appVersionRepositoryProvider.get(), this.fcmDeviceRepositoryProvider.get());
    }
}
