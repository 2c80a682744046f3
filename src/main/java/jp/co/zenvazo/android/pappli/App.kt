package jp.co.zenvazo.android.pappli

import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao
import registry.StartupRegistry
import startup.AppInitializer
import startup.InitFlag

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var loginUserDao: LoginUserDao

    override fun onCreate() {
        super.onCreate()
        // Register the app's initializer once; a second registration is an error.
        val initFlag: AtomicBoolean = InitFlag.initialized
        // getAndSet lets only the first caller enter, so a repeated onCreate skips registration.
        if (!initFlag.getAndSet(true)) {
            val initializer = AppInitializer(this)
            // Registering after the registry is already initialized is rejected.
            if (StartupRegistry.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            val registered: AtomicReference<StartupRegistry> = StartupRegistry.initializer
            var registeredOk = true
            // Succeeds only while no initializer is stored. The loop repeats only if the swap
            // fails while the slot still reads null.
            while (!registered.compareAndSet(null, initializer)) {
                if (registered.get() != null) {
                    registeredOk = false
                    break
                }
            }
            if (!registeredOk) {
                // Another initializer occupied the slot first, so this one was not installed.
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }
    }
}
