package jp.co.zenvazo.android.pappli

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import jp.co.zenvazo.android.pappli.domain.model.user.PinCode
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.PayrollApiServer

/**
 * What the job tests share: the stand-in payroll API server on this machine (started afresh, so
 * every test begins from its data file), the app launched through MainActivity as a device would,
 * and a wait that runs the main looper while the app's background work completes.
 */
object TestSupport {
    private var server: PayrollApiServer? = null

    /**
     * Stops the running server, if any, and starts a new one from [dataFile]; while another
     * test run on this machine holds the port, waits for it (up to 10 minutes).
     */
    fun freshServer(dataFile: String = "stubs/data/payroll.json"): PayrollApiServer {
        server?.stop()
        val end = System.currentTimeMillis() + 600_000L
        while (true) {
            try {
                return PayrollApiServer(18080, dataFile).start().also { server = it; warmUp() }
            } catch (e: java.io.UncheckedIOException) {
                if (e.cause !is java.net.BindException || System.currentTimeMillis() > end) throw e
                Thread.sleep(1000)
            }
        }
    }

    /**
     * The server's first answer loads its classes into the sandbox, which can outlast the app's
     * one-second read timeout: it answers once before the app asks.
     */
    private fun warmUp() {
        (URL("http://127.0.0.1:18080/api/app_version/latest").openConnection() as HttpURLConnection).responseCode
    }

    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main looper (and its clock) until [condition] holds; fails after [seconds]. */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment).navController

    /** Waits until the current destination is [destinationId]. */
    fun waitForDestination(activity: MainActivity, destinationId: Int, seconds: Int = 10) {
        waitUntil(seconds) { navController(activity).currentDestination?.id == destinationId }
    }

    /** The app's own singleton of type [T] from its Hilt graph (read from the component's provider). */
    inline fun <reified T> singleton(): T {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent()
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
        }
        field.isAccessible = true
        return (field.get(component) as Provider<*>).get() as T
    }

    /**
     * Stores a login as the app's login flow does, through its repositories: logs in on the server
     * (AuthRepository.postAuth), then, if [codeAuth], fetches an auth code and marks the code
     * authentication done, then sets [pin] unless null.
     */
    fun storeLogin(company: String, employee: String, password: String, codeAuth: Boolean, pin: String?) = runBlocking {
        check(singleton<AuthRepository>().postAuth(company, employee, password) is Result.Success)
        if (codeAuth) {
            val authCodes = singleton<AuthCodeRepository>()
            check(authCodes.postAuthCode() is Result.Success && authCodes.codeAuthCompleted() is Result.Success)
        }
        if (pin != null) singleton<PinCodeRepository>().updatePinCode(PinCode(pin))
    }
}
