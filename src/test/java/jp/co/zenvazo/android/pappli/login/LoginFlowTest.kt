/*
 * Drives the login screens from launch through company code, login, terms, auth code and PIN to
 * home, using real views in MainActivity and TestSupport helpers. Each test gets a fresh
 * PayrollApiServer. Outcomes are read from the navigation destination, dialog texts, browser
 * intents, WebView loads, the app's shared preferences and the Room DAOs. The dialog helpers
 * assume one dialog at a time: one waits for a dialog to show, the other clicks a button and waits
 * for it to close. Server stop, start, maintenance and reset calls fall between UI steps so a
 * chosen request fails.
 */
package jp.co.zenvazo.android.pappli.login

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import jp.co.zenvazo.android.pappli.App
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.TestSupport.view
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.server.PayrollApiServer
import java.time.Duration

/** J2-J6 from the app's start through the screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * Reassigned in setUp for each test, so every test starts from the server's initial accounts.
     */
    private lateinit var server: PayrollApiServer

    @Before
    fun setUp() {
        server = TestSupport.freshServer()
    }

    /**
     * Mode 0 is MODE_PRIVATE; the name must match the file the app writes its preferences to.
     */
    private fun prefs(activity: MainActivity) = activity.getSharedPreferences("pappli_preferences", 0)

    /**
     * Throws if the shown dialog has no android.R.id.message view.
     */
    private fun awaitDialogMessage(): String {
        TestSupport.waitUntil { TestSupport.shownDialog() != null }
        return TestSupport.shownDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun pressDialog(which: Int = BUTTON_POSITIVE) {
        TestSupport.shownDialog()!!.getButton(which).performClick()
        // Waiting for the close keeps the next awaitDialogMessage from reading the dialog just
        // dismissed.
        TestSupport.waitUntil { TestSupport.shownDialog() == null }
    }

    /** The address of the next page the app opens in a browser (other started activities skipped). */
    private fun awaitBrowserUrl(activity: MainActivity): String {
        var url: String? = null
        TestSupport.waitUntil {
            // nextStartedActivity takes each intent off the queue as it is read, so intents that
            // are not ACTION_VIEW are dropped. A URL is returned at most once, and the sequence
            // stops at the first null.
            url = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString
            url != null
        }
        return url!!
    }

    /** Launches and logs in zenvazo/1001, up to the auth code screen. */
    private fun toAuthCodeScreen(): MainActivity {
        // Shared start for the auth code and PIN tests: the 1001 login goes straight to the code
        // screen.
        val activity = TestSupport.launch().get()
        TestSupport.toLoginScreen(activity, "zenvazo")
        TestSupport.submitLogin(activity, "1001", "Pass-1001")
        TestSupport.waitForDestination(activity, R.id.inputAuthCodeFragment)
        return activity
    }

    /** 1004 agreed to older terms: company code, login, terms, auth code, PIN, then home. */
    @Test
    fun loginThroughEveryScreenReachesHome() {
        val activity = TestSupport.launch().get()
        // 1004 passes through the terms screen on the way.
        TestSupport.loginToHome(activity, employee = "1004", password = "Pass-1004", pin = "2580")

        // The id of the user the login stored; the DAO checks below use it.
        val userId = prefs(activity).getString("current_user_id", "")!!
        val app = activity.application as App
        runBlocking {
            // The login user row holds a non-empty token.
            assertTrue(app.loginUserDao.getById(userId)!!.token.isNotEmpty())
            val user = app.userDao.findByUserId(userId)!!
            // The user row records company, employee and completed code auth.
            assertEquals(listOf("zenvazo", "1004", true), listOf(user.companyId, user.employeeId, user.isCodeAuthCompleted))
        }
        // The PIN chosen on the PIN screen is the one stored.
        assertEquals("2580", prefs(activity).getString("pin_code", ""))
    }

    /** J2: next follows the input (empty → disabled) and the code typed is the login screen's argument. */
    @Test
    fun companyCodeEnablesNextAndIsHandedOn() {
        val activity = TestSupport.launch().get()
        TestSupport.waitForDestination(activity, R.id.loginSelectFragment)
        view<View>(activity, R.id.login).performClick()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        val code = view<EditText>(activity, R.id.company_code)
        val next = view<View>(activity, R.id.button_next)
        // Disabled while the field is still empty.
        assertFalse(next.isEnabled)
        code.setText("minato")
        TestSupport.waitUntil { next.isEnabled }
        // Clearing the text disables it again, so the state follows every change and not just the
        // first.
        code.setText("")
        TestSupport.waitUntil { !next.isEnabled }
        code.setText("minato")
        TestSupport.waitUntil { next.isEnabled }
        next.performClick()
        TestSupport.waitForDestination(activity, R.id.loginFragment)
        // The typed code reaches the login screen as the companyCode navigation argument.
        assertEquals("minato", TestSupport.navController(activity).currentBackStackEntry!!.arguments!!.getString("companyCode"))
    }

    /** J3: first login (no lastAuth) → password-change page, nothing stored; then terms come before the code. */
    @Test
    fun loginRoutesInTheCodesOrder() {
        val activity = TestSupport.launch().get()
        TestSupport.toLoginScreen(activity, "zenvazo")
        TestSupport.submitLogin(activity, "1003", "Pass-1003")
        TestSupport.waitForDestination(activity, R.id.PSlipWebViewFragment)
        val web = view<WebView>(activity, R.id.web_view)
        // The WebView loaded the first-login password page given by the string resource.
        assertEquals(activity.getString(R.string.login_password_first_login), shadowOf(web).lastLoadedUrl)
        // An empty current_user_id means nothing was stored for 1003.
        assertEquals("", prefs(activity).getString("current_user_id", ""))
        // Going up from the page returns to the login screen for the next attempt.
        TestSupport.navController(activity).navigateUp()
        TestSupport.waitForDestination(activity, R.id.loginFragment)
        TestSupport.submitLogin(activity, "1004", "Pass-1004")
        TestSupport.waitForDestination(activity, R.id.acceptTermsFragment)
    }

    /** J3: wrong passwords show code 2 until the 5th locks the account; locked, expired and temporary routes. */
    @Test
    fun loginErrorsTakeTheirRoutes() {
        val activity = TestSupport.launch().get()
        TestSupport.toLoginScreen(activity, "zenvazo")
        // Four wrong passwords each show the common error with code 2.
        repeat(4) {
            TestSupport.submitLogin(activity, "1001", "wrong")
            // The string resource takes the error code as its format argument.
            assertEquals(activity.getString(R.string.login_common_error_dialog_message, 2), awaitDialogMessage())
            pressDialog()
        }
        // The fifth wrong password is answered as a locked account.
        TestSupport.submitLogin(activity, "1001", "wrong")
        assertEquals(activity.getString(R.string.login_account_locked_error_dialog_message), awaitDialogMessage())
        pressDialog()
        // Closing the locked dialog opens the lock page in a browser.
        assertEquals(activity.getString(R.string.login_password_lock_url), awaitBrowserUrl(activity))
        // Once locked, even the right password is refused as locked.
        TestSupport.submitLogin(activity, "1001", "Pass-1001")
        assertEquals(activity.getString(R.string.login_account_locked_error_dialog_message), awaitDialogMessage())
        pressDialog()
        // Takes that browser intent off the queue, so the next call sees only the expired-password
        // page.
        awaitBrowserUrl(activity)
        TestSupport.submitLogin(activity, "1002", "Pass-1002")
        // An expired password opens its page in a browser with no dialog.
        assertEquals(activity.getString(R.string.login_password_expired_url), awaitBrowserUrl(activity))
        TestSupport.submitLogin(activity, "1006", "Pass-1006")
        // 1006 is refused with the common dialog showing code 4.
        assertEquals(activity.getString(R.string.login_common_error_dialog_message, 4), awaitDialogMessage())
        pressDialog()
        // None of these attempts stored a login user.
        assertEquals("", prefs(activity).getString("current_user_id", ""))
    }

    /** J3: the server unreachable → network error; unreachable after auth → retry view, retry moves on; 503 → maintenance. */
    @Test
    fun loginNetworkFailureAndMaintenance() {
        val activity = TestSupport.launch().get()
        TestSupport.toLoginScreen(activity, "zenvazo")
        // Stopped before submitting, so the login request itself fails.
        server.stop()
        TestSupport.submitLogin(activity, "1001", "Pass-1001")
        assertEquals(activity.getString(R.string.common_network_error_description), awaitDialogMessage())
        pressDialog()
        // The main looper is paused: the screen hears the auth answer only when the looper runs again.
        server.start()
        TestSupport.submitLogin(activity, "1001", "Pass-1001")
        // Polls with Thread.sleep, not waitUntil, so the looper stays paused; the loop ends once
        // current_user_id is stored or after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (prefs(activity).getString("current_user_id", "") == "" && System.currentTimeMillis() < end) Thread.sleep(20)
        // Stopped after the login was stored but before the screen handles it, so the request the
        // screen makes next fails and shows the retry view.
        server.stop()
        TestSupport.waitUntil { view<View>(activity, R.id.error_retry_view).visibility == View.VISIBLE }
        server.start()
        // With the server back, retry moves on to the auth code screen.
        view<View>(activity, R.id.error_retry_view).findViewById<View>(R.id.button_retry).performClick()
        TestSupport.waitForDestination(activity, R.id.inputAuthCodeFragment)
        // back on the auth code screen logs out to company code; from there a 503 on login → maintenance
        activity.onBackPressedDispatcher.onBackPressed()
        // Back first shows a dialog; confirming it logs out.
        awaitDialogMessage()
        pressDialog()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        TestSupport.type(activity, R.id.button_next, R.id.company_code to "zenvazo")
        view<View>(activity, R.id.button_next).performClick()
        TestSupport.waitForDestination(activity, R.id.loginFragment)
        // Maintenance is switched on only after the login screen is reached, so the login request
        // gets the 503.
        server.setMaintenance(true)
        TestSupport.submitLogin(activity, "1001", "Pass-1001")
        TestSupport.waitForDestination(activity, R.id.maintenanceFragment)
    }

    /** J4: the terms page loads in the WebView; an API error shows the error; logout returns to company code. */
    @Test
    fun acceptTermsErrorAndLogout() {
        val activity = TestSupport.launch().get()
        TestSupport.toLoginScreen(activity, "zenvazo")
        TestSupport.submitLogin(activity, "1004", "Pass-1004")
        TestSupport.waitForDestination(activity, R.id.acceptTermsFragment)
        val web = view<WebView>(activity, R.id.web_view)
        // The terms page the WebView loads is the URL from the string resource.
        assertEquals(activity.getString(R.string.terms_of_use_url), shadowOf(web).lastLoadedUrl)
        // Calls the client directly to stand for a failed load; -2 is
        // WebViewClient.ERROR_HOST_LOOKUP.
        shadowOf(web).webViewClient.onReceivedError(web, -2, "unreachable", shadowOf(web).lastLoadedUrl)
        TestSupport.waitUntil { view<View>(activity, R.id.error_view).visibility == View.VISIBLE }
        // A new start and finish on the same URL stands for a reload that worked; agree is enabled
        // only after it finishes, and the error view hides.
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        TestSupport.waitUntil { view<View>(activity, R.id.button_agree).isEnabled }
        assertEquals(View.GONE, view<View>(activity, R.id.error_view).visibility)
        // Stopped so the agree request fails.
        server.stop()
        view<View>(activity, R.id.button_agree).performClick()
        assertEquals(activity.getString(R.string.common_network_error_description), awaitDialogMessage())
        pressDialog()
        server.start()
        // Disagreeing shows a warning; confirming it logs out and clears current_user_id.
        view<View>(activity, R.id.label_disagree).performClick()
        assertEquals(activity.getString(R.string.accept_terms_warning_dialog_message), awaitDialogMessage())
        pressDialog()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        assertEquals("", prefs(activity).getString("current_user_id", ""))
    }

    /** J5: a wrong code is refused; resend only after its interval; the issued code completes code auth. */
    @Test
    fun authCodeWrongResendAndRight() {
        val activity = toAuthCodeScreen()
        val first = TestSupport.awaitAuthCode(activity, "zenvazo", "1001")
        val resend = view<View>(activity, R.id.label_not_delivered_auth_code)
        // 9.5 s of main-looper time pass and resend is still disabled, so its interval is not over
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_500))
        assertFalse(resend.isEnabled)
        // Picks a code that surely differs from the issued one.
        TestSupport.type(activity, R.id.button_send, R.id.auth_code to if (first == "000000") "111111" else "000000")
        view<View>(activity, R.id.button_send).performClick()
        assertEquals(activity.getString(R.string.input_auth_code_error_dialog_message), awaitDialogMessage())
        pressDialog()
        // Resend enables once its interval is over; nothing else the test does enables it.
        TestSupport.waitUntil { resend.isEnabled }
        resend.performClick()
        assertEquals(activity.getString(R.string.input_auth_code_resend_dialog_message), awaitDialogMessage())
        pressDialog()
        // Waits until the server has issued a new code before entering it.
        TestSupport.waitUntil { server.lastAuthCode("zenvazo", "1001") != first }
        TestSupport.enterAuthCode(activity, "zenvazo", "1001")
        TestSupport.waitForDestination(activity, R.id.PinCodeFragment)
    }

    /** J6: a confirmation that differs is refused; the PIN is stored; biometrics switched on; then home. */
    @Test
    fun pinSetUpWithBiometrics() {
        val activity = toAuthCodeScreen()
        TestSupport.enterAuthCode(activity, "zenvazo", "1001")
        TestSupport.waitForDestination(activity, R.id.PinCodeFragment)
        // Must be set before the PIN is confirmed, so the app offers biometrics.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val description = view<TextView>(activity, R.id.description)
        TestSupport.enterPin(activity, "1357")
        // The first entry asks for the PIN again.
        TestSupport.waitUntil { description.text == activity.getString(R.string.pin_code_enter_again) }
        TestSupport.enterPin(activity, "1358")
        TestSupport.waitUntil { description.text == activity.getString(R.string.pin_code_error_not_matching) }
        // A mismatch stores nothing.
        assertEquals("", prefs(activity).getString("pin_code", ""))
        TestSupport.enterPin(activity, "1357")
        // A matching second entry offers biometrics; the positive button switches them on, stored
        // as use_biometrics.
        assertEquals(activity.getString(R.string.pin_code_use_biometric), awaitDialogMessage())
        pressDialog()
        TestSupport.waitForDestination(activity, R.id.HomeFragment)
        assertEquals("1357", prefs(activity).getString("pin_code", ""))
        assertTrue(prefs(activity).getBoolean("use_biometrics", false))
    }

    /** J5: ten minutes after it was issued the right code is refused as expired; the dialog's resend gives one that works. */
    @Test
    fun authCodeExpiresAfterTenMinutes() {
        val activity = toAuthCodeScreen()
        val first = TestSupport.awaitAuthCode(activity, "zenvazo", "1001")
        // Ten minutes of main-looper time pass before the right code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        TestSupport.type(activity, R.id.button_send, R.id.auth_code to first)
        view<View>(activity, R.id.button_send).performClick()
        assertEquals(activity.getString(R.string.input_auth_code_expired_dialog_message), awaitDialogMessage())
        pressDialog()
        // The positive button of the expired dialog triggers a resend; the test waits for the new
        // code.
        TestSupport.waitUntil { server.lastAuthCode("zenvazo", "1001") != first }
        TestSupport.enterAuthCode(activity, "zenvazo", "1001")
        TestSupport.waitForDestination(activity, R.id.PinCodeFragment)
    }

    /** J5: a token the server no longer knows (401) → force-logout dialog → company code input, login user deleted. */
    @Test
    fun authCodeUnauthorizedLogsOut() {
        val activity = toAuthCodeScreen()
        TestSupport.awaitAuthCode(activity, "zenvazo", "1001")
        // The new server no longer knows the stored token, so the resend request gets 401.
        TestSupport.freshServer()
        val resend = view<View>(activity, R.id.label_not_delivered_auth_code)
        // Resend is only clickable once its interval is over.
        TestSupport.waitUntil { resend.isEnabled }
        resend.performClick()
        assertEquals(activity.getString(R.string.force_logout_dialog_message), awaitDialogMessage())
        pressDialog()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        // Logout cleared current_user_id.
        assertEquals("", prefs(activity).getString("current_user_id", ""))
    }
}
