package jp.co.zenvazo.android.pappli.menu

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.menu.MenuSteps.prefs
import jp.co.zenvazo.android.pappli.menu.MenuSteps.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockRulesTest {
    private val server = TestSupport.freshServer()

    /** MainActivity.moveToScreenLockAsNeeded: which screens a resume locks, and how. */
    @Test
    fun resumeLocksOnlyNonExemptScreens() {
        prefs.pinCode = "1234"
        val controller = TestSupport.launch()
        val activity = controller.get()
        val nav = TestSupport.navController(activity)
        TestSupport.waitForDestination(activity, R.id.loginSelectFragment)
        fun count(id: Int) = nav.currentBackStack.value.count { it.destination.id == id }

        // the login screens are exempt
        resume(controller)
        assertEquals(R.id.loginSelectFragment, nav.currentDestination?.id)

        // any other screen is locked, and the lock screen itself is not locked again
        nav.navigate(R.id.LicenseFragment)
        resume(controller)
        TestSupport.waitForDestination(activity, R.id.screenLockFragment)
        resume(controller)
        assertEquals(1, count(R.id.screenLockFragment))

        // re-agreement is replaced by the lock screen
        nav.navigate(R.id.action_ScreenLockFragment_to_reAcceptTermsFragment)
        resume(controller)
        TestSupport.waitForDestination(activity, R.id.screenLockFragment)
        assertEquals(1 to 0, count(R.id.screenLockFragment) to count(R.id.reAcceptTermsFragment))

        // maintenance (opened from the lock screen) is popped with the lock screen under it, so
        // the lock graph is not stacked twice
        nav.navigate(Uri.parse("p-appli://maintenance"))
        resume(controller)
        TestSupport.waitForDestination(activity, R.id.screenLockFragment)
        assertEquals(1 to 0, count(R.id.screenLockFragment) to count(R.id.maintenanceFragment))
    }

    /** PinCodeRepository's limit of 5 attempts: the right PIN resets it, the limit outlives a restart. */
    @Test
    fun fiveWrongPinsForceTheLockUntilLogout() {
        val controller = TestSupport.launch()
        val activity = controller.get()
        TestSupport.loginToHome(activity)
        resume(controller)
        MenuSteps.unlock(activity, "0000")
        val notMatching = activity.getString(R.string.pin_code_error_not_matching)
        TestSupport.waitUntil { TestSupport.view<TextView>(activity, R.id.description).text.toString() == notMatching }
        assertEquals(1, prefs.screenLockAttemptCount)
        TestSupport.enterPin(activity, "1234")
        TestSupport.waitForDestination(activity, R.id.HomeFragment)
        assertEquals(0, prefs.screenLockAttemptCount)

        resume(controller)
        MenuSteps.unlock(activity, "0000")
        repeat(4) {
            // the last entry was judged and cleared
            TestSupport.waitUntil { TestSupport.view<View>(activity, R.id.overlay).visibility == View.GONE }
            TestSupport.enterPin(activity, "0000")
        }
        MenuSteps.awaitDialog(activity.getString(R.string.screen_lock_error_exceeded_limit_message))

        // the app started again goes to the forced lock at once
        controller.pause().stop().destroy()
        val restarted = TestSupport.launch().get()
        MenuSteps.awaitDialog(activity.getString(R.string.screen_lock_error_exceeded_limit_message))
        assertEquals(R.id.screenLockFragment, TestSupport.navController(restarted).previousBackStackEntry?.destination?.id)
        MenuSteps.press()
        TestSupport.waitForDestination(restarted, R.id.inputCompanyCodeFragment)
        assertEquals(0 to "", prefs.screenLockAttemptCount to prefs.currentUserId)
    }

    /** ScreenLockViewModel: an expired password wins over changed terms, and leads to its page. */
    @Test
    fun expiredPasswordIsRoutedBeforeChangedTerms() {
        val controller = TestSupport.launch()
        val activity = controller.get()
        server.setPasswordExpires("zenvazo", "1002", "20991231")
        TestSupport.loginToHome(activity, employee = "1002", password = "Pass-1002")
        server.setPasswordExpires("zenvazo", "1002", "20250930")
        server.setTermsVersion("2027.04")
        resume(controller)
        MenuSteps.unlock(activity)
        MenuSteps.awaitDialog(activity.getString(R.string.screen_lock_password_expired_dialog_message))
        val browser = MenuSteps.startedActivity { MenuSteps.press() }
        assertEquals(Intent.ACTION_VIEW to activity.getString(R.string.login_password_expired_url),
            browser.action to browser.dataString)
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        assertEquals("", prefs.currentUserId)
    }

    /** ScreenLockViewModel: a token the server no longer knows (401) logs out. */
    @Test
    fun unknownTokenAtUnlockLogsOut() {
        val controller = TestSupport.launch()
        val activity = controller.get()
        TestSupport.loginToHome(activity)
        TestSupport.freshServer()
        resume(controller)
        MenuSteps.unlock(activity)
        MenuSteps.awaitDialog(activity.getString(R.string.force_logout_dialog_message))
        MenuSteps.press()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        assertEquals("", prefs.currentUserId)
    }
}
