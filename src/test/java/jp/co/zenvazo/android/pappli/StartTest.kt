package jp.co.zenvazo.android.pappli

import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        TestSupport.freshServer()
    }

    @Test
    fun freshInstallShowsLoginSelect() {
        val activity = TestSupport.launch().get()
        TestSupport.waitForDestination(activity, R.id.loginSelectFragment)
    }
}
