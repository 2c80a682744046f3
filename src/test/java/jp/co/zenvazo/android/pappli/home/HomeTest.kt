/*
 * Drives the home screen in MainActivity against PayrollApiServer after a login made through the
 * screens by TestSupport.loginToHome. It checks what home shows, where its card, grid entries and
 * menu lead, and how load failures route. Tests that need a failing load restart the app with
 * relaunchToLock and change the server before entering the PIN, so the failure hits the load home
 * makes after unlock. Helpers shared with the payslip tests wait for screens and read the URLs
 * sent to a browser.
 */
package jp.co.zenvazo.android.pappli.home

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.TestSupport.view
import jp.co.zenvazo.android.pappli.TestSupport.waitUntil
import jp.co.zenvazo.android.pappli.payslip.fetch
import jp.co.zenvazo.android.pappli.payslip.nextBrowserUrl
import jp.co.zenvazo.android.pappli.payslip.waitForScreen
import jp.co.zenvazo.android.pappli.ui.home.HomeViewModel
import jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockViewModel
import kotlinx.coroutines.Deferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J7 home, from the app's start after a real login. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsPlatformInformationUnreadCountAndMenu() {
        TestSupport.freshServer()
        val activity = TestSupport.launch().get()
        // The badge count follows from the login's notifications, two of four unread.
        TestSupport.loginToHome(activity) // zenvazo 1001: 2 of 4 notifications unread
        waitUntil { view<TextView>(activity, R.id.platform_name).text.toString() == "ゼンバゾ給与明細" }
        waitUntil { view<TextView>(activity, R.id.notification_badge).text.toString() == "2" }
        assertEquals(View.VISIBLE, view<View>(activity, R.id.notification_badge).visibility)
        val grid = view<RecyclerView>(activity, R.id.recycler_view)
        // Waits until the grid has bound all four menu entries before reading their titles.
        waitUntil { grid.childCount == 4 }
        assertEquals(listOf("給与明細", "賞与明細", "年末調整", "Webポータル"),
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })

        // The newest information is on the card; tapping it opens the dialog with its message.
        waitUntil { view<TextView>(activity, R.id.information).text.toString() == "12月の給与明細を公開しました。" }
        // A click on the card moves to the dialog destination; the dialog's view is then waited
        // for separately, since it appears later.
        view<View>(activity, R.id.information_card).performClick()
        TestSupport.waitForDestination(activity, R.id.informationDialogFragment)
        waitUntil { TestSupport.shownDialog()?.findViewById<TextView>(R.id.message) != null }
        val dialog = TestSupport.shownDialog()!!
        assertEquals("12月の給与明細を公開しました。", dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        dialog.findViewById<View>(R.id.close)!!.performClick()
        // Closing the dialog returns to home.
        waitForScreen(activity, R.id.HomeFragment)

        // The web entries open the signed page in a browser: the portal shows who is signed in.
        grid.getChildAt(3).performClick()
        // Takes the next browser intent's URL; the query begins with the signed _a parameter.
        val portal = nextBrowserUrl(activity)
        assertTrue(portal, portal.startsWith("http://127.0.0.1:18080/web/portal.html?_a="))
        // Fetching the signed URL shows the server accepted the signature and resolved the
        // signed-in user.
        assertTrue(fetch(portal).second.contains("Signed in as 山田 太郎 (zenvazo / 1001)"))
        grid.getChildAt(2).performClick()
        assertTrue(nextBrowserUrl(activity).startsWith("http://127.0.0.1:18080/web/year_end_adjustment.html?_a="))

        // Triggers the toolbar item as a tap would, without finding its view.
        view<MaterialToolbar>(activity, R.id.toolbar).menu.performIdentifierAction(R.id.my_menu, 0)
        TestSupport.waitForDestination(activity, R.id.MyMenuFragment)
    }

    @Test
    fun failedLoadRetriesAndServerRefusalsLeaveHome() {
        // var because the 401 case replaces it with a fresh server.
        var server = TestSupport.freshServer()
        var app = TestSupport.launch()
        TestSupport.loginToHome(app.get())
        // A lambda, so each call reads the activity of the current app after it is reassigned.
        val nav = { TestSupport.navController(app.get()) }

        // Server down while home loads: the retry view; retrying once it is back loads home.
        app = relaunchToLock(app)
        // Stopped only once the lock screen has the account, so just the load after the PIN fails.
        server.stop()
        TestSupport.enterPin(app.get(), "1234")
        waitForScreen(app.get(), R.id.HomeFragment)
        waitUntil { view<View>(app.get(), R.id.error_retry_view).visibility == View.VISIBLE }
        // Back up before retry, so the retry's load succeeds and the retry view hides.
        server.start()
        view<View>(app.get(), R.id.button_retry).performClick()
        waitUntil { view<TextView>(app.get(), R.id.platform_name).text.toString() == "ゼンバゾ給与明細" }
        assertEquals(View.GONE, view<View>(app.get(), R.id.error_retry_view).visibility)

        // 503 → the maintenance screen over home.
        app = relaunchToLock(app)
        // Maintenance is on before the PIN, so home's load gets 503.
        server.setMaintenance(true)
        TestSupport.enterPin(app.get(), "1234")
        TestSupport.waitForDestination(app.get(), R.id.maintenanceFragment)
        // Maintenance opens on top of home, which stays in the back stack.
        assertEquals(R.id.HomeFragment, nav().previousBackStackEntry?.destination?.id)
        // Switched off so the next case starts from a working server.
        server.setMaintenance(false)

        // 401 (the server forgot the session) → the force-logout dialog → company code input.
        app = relaunchToLock(app)
        // The new server does not know the stored token, so home's load gets 401.
        server = TestSupport.freshServer()
        TestSupport.enterPin(app.get(), "1234")
        // The force-logout dialog also opens over home.
        TestSupport.waitForDestination(app.get(), R.id.errorDialogFragment)
        assertEquals(R.id.HomeFragment, nav().previousBackStackEntry?.destination?.id)
        assertEquals(app.get().getString(R.string.force_logout_dialog_message),
            TestSupport.shownDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        TestSupport.shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitForDestination(app.get(), R.id.inputCompanyCodeFragment)
    }

    @Test
    fun nothingNewHidesCardAndBadgeAndListsShowTheirEmptyViews() {
        TestSupport.freshServer()
        val activity = TestSupport.launch().get()
        // hinode 4001: no information, every notification read, paid last in 2021
        TestSupport.loginToHome(activity, "hinode", "4001", "Pass-4001")
        waitUntil { view<TextView>(activity, R.id.platform_name).text.toString() == "日の出給与明細" }
        val home = ViewModelProvider(TestSupport.currentFragment(activity)!!)[HomeViewModel::class.java]
        // Waits for the server's count in the view model state, so the hidden card and badge are
        // checked after the data arrived.
        waitUntil { home.state.value.notificationsState.totalNumber == 1 } // the server's count is in
        // Runs pending main-looper work so the views show that state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view<View>(activity, R.id.information_card).visibility)
        assertEquals(View.GONE, view<View>(activity, R.id.notification_badge).visibility)
        val grid = view<RecyclerView>(activity, R.id.recycler_view)
        waitUntil { grid.childCount == 4 }
        grid.getChildAt(0).performClick()
        waitForScreen(activity, R.id.PayslipListFragment)
        waitUntil { view<View>(activity, R.id.no_payslips).visibility == View.VISIBLE }
        // The list screen has no items at all, not just hidden ones.
        assertEquals(0, view<RecyclerView>(activity, R.id.recycler_view).adapter!!.itemCount)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(activity, R.id.HomeFragment)
        // Home and the list screens share the recycler_view id, so the grid is found again and
        // waited on for its four entries.
        view<RecyclerView>(activity, R.id.recycler_view).also { home -> waitUntil { home.childCount == 4 } }.getChildAt(1).performClick()
        waitForScreen(activity, R.id.BonusListFragment)
        waitUntil { view<View>(activity, R.id.no_bonuses).visibility == View.VISIBLE }
        assertEquals(0, view<RecyclerView>(activity, R.id.recycler_view).adapter!!.itemCount)
    }

    /** Closes the app and starts it again; waits on the lock screen until it has the account. */
    private fun relaunchToLock(app: ActivityController<MainActivity>): ActivityController<MainActivity> {
        // The old activity is torn down fully before a new launch.
        app.pause().stop().destroy()
        val next = TestSupport.launch()
        waitForScreen(next.get(), R.id.screenLockFragment)
        // The PIN check waits for the account the lock screen fetches on resume; let it arrive.
        val lock = ViewModelProvider(TestSupport.currentFragment(next.get())!!)[ScreenLockViewModel::class.java]
        // Reads the private field by reflection; renaming it or changing its type breaks this
        // helper with NoSuchFieldException or a cast failure.
        val account = ScreenLockViewModel::class.java.getDeclaredField("account").apply { isAccessible = true }
        // Keeps waiting while the field is still null or the Deferred has not completed.
        waitUntil { (account.get(lock) as Deferred<*>?)?.isCompleted == true }
        return next
    }
}
