package jp.co.zenvazo.android.pappli.notification

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.zenvazo.android.pappli.App
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import jp.co.zenvazo.android.pappli.ui.notification.NotificationListFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules J10 and J11 rest on, each after a real login of 1001 (n-101 and n-102 unread). */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest {

    private val server = TestSupport.freshServer()
    private val controller = TestSupport.launch()
    private val activity: MainActivity = controller.get()
    private val prefs get() = activity.getSharedPreferences("pappli_preferences", 0)

    private fun openList() {
        TestSupport.view<View>(activity, R.id.notification_icon).performClick()
        Notifications.at(activity, R.id.notificationListFragment)
    }

    private fun openRow(index: Int) {
        Notifications.rows(activity, 4)
        TestSupport.view<RecyclerView>(activity, R.id.recycler_view).getChildAt(index).performClick()
        Notifications.at(activity, R.id.notificationDetailFragment)
        TestSupport.waitUntil { TestSupport.view<TextView>(activity, R.id.title).text.isNotEmpty() }
    }

    private fun back(destinationId: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        Notifications.at(activity, destinationId)
    }

    /**
     * A cached id counts as read though the server says unread, and its read request is not sent
     * again; ids the server has read leave the cache. The badge counts the server's unread ones.
     */
    @Test
    fun readStateMergesServerAndLocalCache() {
        TestSupport.loginToHome(activity)
        val userId = prefs.getString("current_user_id", "")!!
        Notifications.database().use { db ->
            listOf("n-101", "n-103").forEach { db.execSQL("insert into read_notifications (id, userId) values (?, ?)", arrayOf(it, userId)) }
        }

        openList()
        assertEquals(listOf("read", "new", "read", "read"), Notifications.rows(activity, 4).map { it.substringAfterLast(' ') })
        assertEquals(setOf("n-101"), Notifications.readCache())

        openRow(0)
        back(R.id.notificationListFragment)
        openRow(1)
        assertEquals(setOf("n-101", "n-102"), Notifications.readCache())
        back(R.id.notificationListFragment)
        back(R.id.HomeFragment)
        val badge = TestSupport.view<TextView>(activity, R.id.notification_badge)
        TestSupport.waitUntil { badge.text == "1" }
        assertEquals(View.VISIBLE, badge.visibility)
    }

    /** On a fractional density (hdpi, 1.5) the gap below the last row is 8dp = 12px, under its divider. */
    @Test
    @Config(qualifiers = "hdpi")
    fun listGapsFollowAFractionalDensity() {
        TestSupport.loginToHome(activity)
        openList()
        Notifications.rows(activity, 4)
        val list = TestSupport.view<RecyclerView>(activity, R.id.recycler_view)
        val divider = ContextCompat.getDrawable(activity, R.drawable.shape_divider)!!.intrinsicHeight
        assertEquals(divider + 12, list.layoutManager!!.getBottomDecorationHeight(list.getChildAt(3)))
    }

    /**
     * A tapped notification opens the list past the lock screen (PIN asked first), straight away
     * while the app is still unlocked, and not at all when no PIN is set.
     */
    @Test
    fun pushTapRoutesThroughTheLockAsMainActivitySays() {
        TestSupport.loginToHome(activity, pin = "1357")
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Notifications.tapIntent(Notifications.receivePush("お知らせ", "本文").single())
        val nav = TestSupport.navController(activity)

        Notifications.tapInForeground(controller, intent)
        Notifications.at(activity, R.id.screenLockFragment)
        TestSupport.enterPin(activity, "1357")
        Notifications.at(activity, R.id.notificationListFragment)
        back(R.id.HomeFragment)

        Notifications.tapInForeground(controller, intent)
        assertEquals(R.id.notificationListFragment, nav.currentDestination?.id)
        back(R.id.HomeFragment)

        prefs.edit().putString("pin_code", "").commit()
        Notifications.tapInBackground(controller, intent)
        TestSupport.waitUntil { TestSupport.currentFragment(activity)?.isResumed == true }
        assertEquals(R.id.HomeFragment, nav.currentDestination?.id)
    }

    /** When the messaging token changes, the next start registers the new one (fcmTokenUpdateCheck). */
    @Test
    fun changedTokenIsRegisteredAgainAtStart() {
        TestSupport.loginToHome(activity)
        val userId = prefs.getString("current_user_id", "")!!
        val loginUserDao = (activity.application as App).loginUserDao
        FirebaseMessaging.getInstance().deleteToken()
        controller.pause().stop().destroy()

        TestSupport.launch()
        val token = FirebaseMessaging.getInstance().token.result
        TestSupport.waitUntil { runBlocking { loginUserDao.getFcmTokenById(userId) } == token }
        TestSupport.waitUntil { token in server.fcmDevices("zenvazo", "1001") }
    }

    /** An unknown id (404) shows the detail's error, whose OK goes back to the list; 503 there shows maintenance. */
    @Test
    fun unknownNotificationShowsErrorAndMaintenanceRoutes() {
        TestSupport.loginToHome(activity)
        openList()
        TestSupport.navController(activity).navigate(
            NotificationListFragmentDirections.actionNotificationListFragmentToNotificationDetailFragment(Notification.Id("n-999"))
        )
        TestSupport.waitUntil { TestSupport.shownDialog() != null }
        val dialog = TestSupport.shownDialog()!!
        assertEquals(activity.getString(R.string.notification_detail_api_error), dialog.findViewById<TextView>(android.R.id.message)!!.text)

        server.setMaintenance(true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Notifications.at(activity, R.id.maintenanceFragment)
    }

    /** 401 on the list: local login data is cleared and the force-logout dialog leads to company code. */
    @Test
    fun unauthorizedListForcesLogout() {
        TestSupport.loginToHome(activity)
        TestSupport.freshServer() // the new server knows no token
        TestSupport.view<View>(activity, R.id.notification_icon).performClick()
        TestSupport.waitUntil { TestSupport.shownDialog() != null }
        assertEquals("", prefs.getString("current_user_id", null))
        TestSupport.shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Notifications.at(activity, R.id.inputCompanyCodeFragment)
    }
}
