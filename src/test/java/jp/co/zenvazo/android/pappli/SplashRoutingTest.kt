package jp.co.zenvazo.android.pappli

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository
import jp.co.zenvazo.android.pappli.ui.splash.SplashFragment
import jp.co.zenvazo.android.pappli.ui.splash.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** The terms check failed (server down) and shows the retry view; a retry that gets through routes on and clears the error. */
    @Test
    fun retryAfterTermsErrorRoutesAndClearsTheError() {
        val server = TestSupport.freshServer()
        TestSupport.storeLogin("zenvazo", "1001", "Pass-1001", codeAuth = true, pin = null)
        server.stop()
        val activity = TestSupport.launch().also { controller = it }.get()
        val retryView = TestSupport.view<View>(activity, R.id.error_retry_view)
        TestSupport.waitUntil { retryView.isVisible }
        val viewModel = ViewModelProvider(TestSupport.currentFragment(activity) as SplashFragment)[SplashViewModel::class.java]
        server.start()
        TestSupport.view<View>(activity, R.id.button_retry).performClick()
        TestSupport.waitForDestination(activity, R.id.PinCodeFragment)
        assertFalse(viewModel.termsLoadError.value)
    }

    /** Error-dialog actions left at their default buttons compare, hash and print as their defaults. */
    @Test
    fun errorDialogActionsWithDefaultButtons() {
        val main = NavigationMainDirections.actionGlobalErrorDialogFragment("title", "message", "key")
        assertEquals(NavigationMainDirections.actionGlobalErrorDialogFragment("title", "message", "key"), main)
        assertEquals(NavigationMainDirections.actionGlobalErrorDialogFragment("title", "message", "key").hashCode(), main.hashCode())
        assertTrue(main.toString().contains("positiveButton=${R.string.ok}, negativeButton=${R.string.cancel}"))
        val startup = StartupNavGraphDirections.actionGlobalErrorDialogFragment("title", "message", "key")
        assertEquals(StartupNavGraphDirections.actionGlobalErrorDialogFragment("title", "message", "key"), startup)
        assertTrue(startup.toString().contains("needNegativeButton=false"))
    }
}
