/*
 * Robolectric tests that launch MainActivity, log in for real and drive the my-menu, account,
 * security, lock, terms, debug splash and maintenance flows, checking the screens and the state
 * left in preferences, loginUserDao, the cache directory and the server. The fields are set in
 * declaration order, so the server exists before the activity is launched, and each step acts only
 * once a wait in TestSupport or MenuSteps has seen the expected destination, view or dialog.
 * Lifecycle moves go through the kept controller, and navigation is read from the one
 * NavController taken at construction.
 */
package jp.co.zenvazo.android.pappli.menu

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.menu.MenuSteps.app
import jp.co.zenvazo.android.pappli.menu.MenuSteps.open
import jp.co.zenvazo.android.pappli.menu.MenuSteps.prefs
import jp.co.zenvazo.android.pappli.menu.MenuSteps.row
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** J12-J18 and J1's foreground part, each from the app's start and a real login (employee 1001). */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own server,
     * activity and NavController.
     */
    private val server = TestSupport.freshServer()
    private val controller = TestSupport.launch()
    private val activity = controller.get()
    private val nav = TestSupport.navController(activity)

    /**
     * Looks the view up again on each call, so the text comes from the view that is currently
     * bound, not a stale one.
     */
    private fun text(id: Int) = TestSupport.view<TextView>(activity, id).text.toString()

    /** J12 */
    @Test
    fun myMenuShowsTheAccountOpensEachItemAndLogsOut() {
        TestSupport.loginToHome(activity)
        // Read after login because the logout checks use this id both as the DAO key and as the
        // name of the user's cache subdirectory.
        val userId = prefs.currentUserId
        MenuSteps.openMyMenu(activity)

        val account = row(activity, "山田 太郎")
        assertEquals("1001", account.findViewById<TextView>(R.id.employee_id).text.toString())
        // The expected text converts the UTC instant to the JVM's default zone before formatting,
        // so the test holds in any zone; in a UTC+9 zone, 00:30 UTC reads as 09:30 the same day.
        val lastLogin = ZonedDateTime.parse("2026-11-20T00:30:00Z").withZoneSameInstant(ZoneId.systemDefault())
        assertEquals(activity.getString(R.string.my_menu_last_login_date,
            lastLogin.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))), text(R.id.last_login))
        assertEquals(activity.getString(R.string.my_menu_version, "1.0.3"), text(R.id.version))

        // Maps a row label to the fragment it opens; the account row is found by the user's
        // display name rather than by a string resource.
        val screens = mapOf("山田 太郎" to R.id.AccountFragment, activity.getString(R.string.security_settings) to
            R.id.SecurityFragment, activity.getString(R.string.commonly_asked_questions) to R.id.FaqFragment,
            activity.getString(R.string.about_library) to R.id.LicenseFragment)
        // All three rows open the same web view fragment, so they are told apart only by the "url"
        // argument checked below.
        val pages = mapOf(R.string.terms_of_use to R.string.terms_url, R.string.maintenance_information to
            R.string.maintenance_url, R.string.privacy_policy to R.string.privacy_url)
        // Each screen is left with back, so the next row lookup runs on my menu's list again.
        for ((name, screen) in screens) {
            open(activity, name, screen)
            MenuSteps.back(activity, R.id.MyMenuFragment)
        }
        for ((name, url) in pages) {
            open(activity, activity.getString(name), R.id.PSlipWebViewFragment)
            assertEquals(activity.getString(url), nav.currentBackStackEntry!!.arguments!!.getString("url"))
            MenuSteps.back(activity, R.id.MyMenuFragment)
        }

        // Before logout, one push device is registered on the server and the user's cache
        // directory exists, so the checks after logout show real removals.
        assertEquals(1, server.fcmDevices("zenvazo", "1001").size)
        assertTrue(File(app.cacheDir, userId).exists())
        row(activity, activity.getString(R.string.logout)).performClick()
        // Logout asks for confirmation first; nothing is removed until its positive button is
        // pressed.
        MenuSteps.press()
        TestSupport.waitForDestination(activity, R.id.loginSelectFragment)
        // After the confirmed logout, the device is deregistered on the server, the login user is
        // gone from the DAO, the cache directory is deleted, and both the user id and the PIN are
        // empty.
        assertEquals(emptySet<String>(), server.fcmDevices("zenvazo", "1001"))
        assertNull(runBlocking { app.loginUserDao.getById(userId) })
        assertFalse(File(app.cacheDir, userId).exists())
        assertEquals("" to "", prefs.currentUserId to prefs.pinCode)
    }

    /** J13 */
    @Test
    fun accountShowsTheContactsAndOpensTheirPages() {
        TestSupport.loginToHome(activity)
        MenuSteps.openMyMenu(activity)
        open(activity, "山田 太郎", R.id.AccountFragment)
        // Each triple is a row label, the value the row shows, and the URL resource its page must
        // start with.
        for ((name, value, url) in listOf(Triple(R.string.email, "e1001@zenvazo.example.jp", R.string.account_email_url),
            Triple(R.string.tel, "090-0000-1001", R.string.account_tel_url))) {
            val item = row(activity, activity.getString(name))
            assertEquals(value, item.findViewById<TextView>(R.id.value).text.toString())
            val intent = MenuSteps.startedActivity { item.performClick() }
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // The "?" requires query parameters appended to the configured URL, and the status
            // check then shows that the server accepts that signed address.
            assertTrue(intent.dataString!!.startsWith(activity.getString(url) + "?"))
            // the page accepts the signed address
            assertEquals(200, MenuSteps.status(intent.dataString!!))
        }
    }

    /** J14 */
    @Test
    fun securityStoresTheBiometricsSwitchAndChangesThePin() {
        TestSupport.loginToHome(activity)
        MenuSteps.biometricsAvailable()
        MenuSteps.openMyMenu(activity)
        val security = activity.getString(R.string.security_settings)
        val biometrics = activity.getString(R.string.security_biometrics)
        open(activity, security, R.id.SecurityFragment)
        row(activity, biometrics).findViewById<CompoundButton>(R.id.switchButton).performClick()
        // The switch's value is stored without blocking, so the test polls preferences instead of
        // asserting at once.
        TestSupport.waitUntil { prefs.useBiometrics }
        MenuSteps.back(activity, R.id.MyMenuFragment)
        open(activity, security, R.id.SecurityFragment)
        // Reopening the screen checks that the switch is restored from the stored value and not
        // just from the click.
        TestSupport.waitUntil { row(activity, biometrics).findViewById<CompoundButton>(R.id.switchButton).isChecked }

        open(activity, activity.getString(R.string.change_pin_code), R.id.PinCodeFragment)
        TestSupport.enterPin(activity, "5678")
        // A PIN change needs the same PIN twice; this prompt appearing shows that the first entry
        // was accepted.
        TestSupport.waitUntil { text(R.id.description) == activity.getString(R.string.pin_code_enter_again) }
        TestSupport.enterPin(activity, "5678")
        // A successful change returns to the security screen, and only then is the new PIN
        // expected in preferences.
        TestSupport.waitForDestination(activity, R.id.SecurityFragment)
        assertEquals("5678", prefs.pinCode)
    }

    /** J15 */
    @Test
    fun resumingLocksAndThePinOrBiometricsUnlockToWhereTheUserWas() {
        TestSupport.loginToHome(activity)
        MenuSteps.openMyMenu(activity)
        MenuSteps.resume(controller)
        MenuSteps.unlock(activity)
        // Unlocking returns to my menu, the screen that was shown before the lock, not to home.
        TestSupport.waitForDestination(activity, R.id.MyMenuFragment)

        MenuSteps.biometricsAvailable()
        prefs.useBiometrics = true
        MenuSteps.resume(controller)
        TestSupport.waitForDestination(activity, R.id.screenLockFragment)
        // The shadow has no current prompt until the lock screen shows one, so authenticating
        // earlier would have nothing to act on.
        TestSupport.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestSupport.waitForDestination(activity, R.id.MyMenuFragment)
    }

    /** J16 */
    @Test
    fun changedTermsAreAgreedToOrDisagreementLogsOut() {
        TestSupport.loginToHome(activity, employee = "1004", password = "Pass-1004")
        // The shadow WebView records the URL without loading the page, so onPageFinished is called
        // on the client by hand before the buttons are used.
        fun reAccept() {
            MenuSteps.resume(controller)
            MenuSteps.unlock(activity)
            TestSupport.waitForDestination(activity, R.id.reAcceptTermsFragment)
            val web = TestSupport.view<WebView>(activity, R.id.web_view)
            assertEquals(activity.getString(R.string.terms_of_use_url), shadowOf(web).lastLoadedUrl)
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        }
        // The terms version is raised only after login, so it is the unlock that meets the changed
        // terms.
        server.setTermsVersion("2027.04")
        reAccept()
        TestSupport.view<View>(activity, R.id.button_agree).performClick()
        TestSupport.waitForDestination(activity, R.id.HomeFragment)
        // agreed: the next unlock goes straight back
        MenuSteps.resume(controller)
        MenuSteps.unlock(activity)
        TestSupport.waitForDestination(activity, R.id.HomeFragment)

        // Raised again to a newer version, so the earlier agreement no longer covers it and
        // re-agreement is asked once more.
        server.setTermsVersion("2028.04")
        reAccept()
        TestSupport.view<View>(activity, R.id.label_disagree).performClick()
        // Disagreeing shows a dialog, and confirming it logs out back to company code entry with
        // the user id cleared.
        MenuSteps.press()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        assertEquals("", prefs.currentUserId)
    }

    /** J17 */
    @Test
    fun faqLicenceAndDebugSplashShowTheirPages() {
        TestSupport.waitForDestination(activity, R.id.loginSelectFragment)
        // The debug splash is reached by navigating from the login select screen, and its login
        // button must lead back there.
        nav.navigate(R.id.debugSplashFragment)
        MenuSteps.arrive(activity, R.id.debugSplashFragment)
        TestSupport.view<View>(activity, R.id.login).performClick()
        MenuSteps.arrive(activity, R.id.loginSelectFragment)
        TestSupport.loginToHome(activity)
        MenuSteps.openMyMenu(activity)

        open(activity, activity.getString(R.string.commonly_asked_questions), R.id.FaqFragment)
        // Waits for the load because the FAQ URL is set only after the screen is shown; the URL is
        // the assertion message so a failure shows what was loaded.
        TestSupport.waitUntil { shadowOf(TestSupport.view<WebView>(activity, R.id.web_view)).lastLoadedUrl != null }
        val faq = shadowOf(TestSupport.view<WebView>(activity, R.id.web_view)).lastLoadedUrl
        assertTrue(faq, faq.startsWith(activity.getString(R.string.faq_url) + "?"))
        assertEquals(200, MenuSteps.status(faq))
        MenuSteps.back(activity, R.id.MyMenuFragment)

        open(activity, activity.getString(R.string.about_library), R.id.LicenseFragment)
        val licence = shadowOf(TestSupport.view<WebView>(activity, R.id.web_view)).lastLoadedUrl
        assertEquals("file:///android_asset/license-list.html", licence)
        // assets.open throws if the file is missing, so this checks that the asset named in the
        // loaded URL exists.
        assertNotNull(app.assets.open("license-list.html"))

        for ((button, screen) in listOf(R.id.home to R.id.HomeFragment, R.id.screen_lock to R.id.screenLockFragment,
            R.id.normal_launch_flow to R.id.screenLockFragment)) {
            // With inclusive false, popping stops at the debug splash, which becomes current again
            // before each button is tried.
            nav.popBackStack(R.id.debugSplashFragment, false)
            MenuSteps.arrive(activity, R.id.debugSplashFragment)
            // Being logged in, both the screen lock and the normal launch buttons end on the lock
            // screen.
            TestSupport.view<View>(activity, button).performClick()
            TestSupport.waitForDestination(activity, screen)
        }
    }

    /** J18 (and J17's maintenance screen with its way back) */
    @Test
    fun maintenanceAndExpiredSessionRoutesFromAnyScreen() {
        TestSupport.loginToHome(activity)
        server.setMaintenance(true)
        MenuSteps.tapMyMenu(activity)
        // With maintenance on, the my-menu request sends the app to the maintenance screen instead
        // of my menu.
        MenuSteps.arrive(activity, R.id.maintenanceFragment)
        assertEquals(activity.getString(R.string.layout_maintenance_message), text(R.id.message))
        server.setMaintenance(false)
        MenuSteps.resume(controller)
        MenuSteps.unlock(activity)
        // After maintenance ends, resuming locks, and unlocking lands on my menu.
        TestSupport.waitForDestination(activity, R.id.MyMenuFragment)

        // a new server knows no token: 401
        TestSupport.freshServer()
        MenuSteps.back(activity, R.id.HomeFragment)
        // This request reaches the new server, which answers 401, so the force logout dialog
        // appears.
        MenuSteps.tapMyMenu(activity)
        MenuSteps.awaitDialog(activity.getString(R.string.force_logout_dialog_message))
        MenuSteps.press()
        TestSupport.waitForDestination(activity, R.id.inputCompanyCodeFragment)
        assertEquals("", prefs.currentUserId)
    }

    /** J1, foreground: the token refresh and the app-version check run on resume. */
    @Test
    fun resumeRefreshesTheTokenAndChecksTheAppVersion() {
        TestSupport.loginToHome(activity)
        val userId = prefs.currentUserId
        // The token is read before resume so the refresh can be shown to replace it.
        val token = runBlocking { app.loginUserDao.getById(userId)!!.token }
        // Nothing has refreshed the token yet, so the stored refresh time starts empty.
        assertEquals("", prefs.lastTokenUpdatedTime)
        // A newer latest version on the server is what makes the resume show the force update
        // dialog.
        server.setLatestAndroidVersion("1.0.4")
        MenuSteps.resume(controller)
        TestSupport.waitUntil { prefs.lastTokenUpdatedTime.isNotEmpty() }
        assertNotEquals(token, runBlocking { app.loginUserDao.getById(userId)!!.token })
        TestSupport.waitUntil { activity.supportFragmentManager.findFragmentByTag("dialogForceUpdate") != null }
        // The lock screen is still reached while the force update dialog is shown.
        TestSupport.waitForDestination(activity, R.id.screenLockFragment)
    }
}
