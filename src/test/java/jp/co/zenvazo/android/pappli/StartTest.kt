package jp.co.zenvazo.android.pappli

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallShowsLoginSelect() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment
        assertEquals(R.id.loginSelectFragment, host.navController.currentDestination?.id)
    }
}
