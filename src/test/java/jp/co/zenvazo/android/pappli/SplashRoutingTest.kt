package jp.co.zenvazo.android.pappli

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Where the splash screen routes by the stored login state and the server's answers. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private var controller: ActivityController<MainActivity>? = null

    private fun launchTo(destinationId: Int): MainActivity {
        controller?.pause()?.stop()?.destroy()
        return TestSupport.launch().also { controller = it }.get()
            .also { TestSupport.waitForDestination(it, destinationId) }
    }

    /** Logged in: terms not accepted, then code auth pending, then no PIN yet. */
    @Test
    fun routesByLoginFlowState() {
        TestSupport.freshServer()
        // 1004 agreed to older terms than the server's
        TestSupport.storeLogin("zenvazo", "1004", "Pass-1004", codeAuth = false, pin = null)
        launchTo(R.id.acceptTermsFragment)
        TestSupport.storeLogin("zenvazo", "1001", "Pass-1001", codeAuth = false, pin = null)
        launchTo(R.id.inputAuthCodeFragment)
        runBlocking { TestSupport.singleton<AuthCodeRepository>().codeAuthCompleted() }
        launchTo(R.id.PinCodeFragment)
    }

    /** The terms check answered 503 (maintenance), then 401 (force logout). */
    @Test
    fun routesServerErrors() {
        val server = TestSupport.freshServer()
        TestSupport.storeLogin("zenvazo", "1001", "Pass-1001", codeAuth = true, pin = null)
        server.setMaintenance(true)
        launchTo(R.id.maintenanceFragment)

        // a new server knows no token: 401, the force-logout dialog, then company code entry
        TestSupport.freshServer()
        val activity = launchTo(R.id.errorDialogFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment
        val dialog = (host.childFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        assertEquals("", TestSupport.singleton<PreferenceDataSource>().currentUserId)
    }
}
