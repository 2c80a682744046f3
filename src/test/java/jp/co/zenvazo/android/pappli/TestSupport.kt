package jp.co.zenvazo.android.pappli

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.robolectric.Robolectric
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

    /** Stops the running server, if any, and starts a new one from the data file. */
    fun freshServer(): PayrollApiServer {
        server?.stop()
        return PayrollApiServer(18080, "stubs/data/payroll.json").start().also { server = it }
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
}
