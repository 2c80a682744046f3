/*
 * Drives the notification screens end to end under Robolectric. Each test starts a fresh server,
 * launches MainActivity and logs in through the real screens. It then checks what the views, the
 * local database and the server hold as it moves between screens. The first test goes from the
 * bell icon to the list, a detail, and back again, and the badge and the row markers must follow
 * the local read cache. The second test registers the messaging token at login, feeds pushes to
 * the messaging service with and without the notification permission, taps the notification from
 * the background through the PIN lock, and logs out. Every assertion waits on a helper first, so
 * it runs only after the screen it reads has settled.
 */
package jp.co.zenvazo.android.pappli.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.zenvazo.android.pappli.App
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.PayrollApiServer

/** J10 and J11 from the app's start, after a real login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    /**
     * The view is looked up again on every call, and the waits below poll it. Its visibility and
     * text only change once the unread count has loaded.
     */
    private fun badge(activity: MainActivity) = TestSupport.view<TextView>(activity, R.id.notification_badge)

    /** 2001 has n-201 unread and n-202 read: the bell's list, then n-201's detail, which marks it read. */
    @Test
    fun notificationListToDetailMarksRead() {
        // The server starts fresh for this test, so the read state of 2001's notifications is the
        // one the data file gives.
        TestSupport.freshServer()
        val activity = TestSupport.launch().get()
        TestSupport.loginToHome(activity, company = "minato", employee = "2001", password = "Pass-2001")
        // The badge is hidden until the unread count arrives, so the test waits for it to show
        // before reading it. "1" is the single unread notification, n-201.
        TestSupport.waitUntil { badge(activity).visibility == View.VISIBLE }
        assertEquals("1", badge(activity).text)

        TestSupport.view<View>(activity, R.id.notification_icon).performClick()
        // at waits for both the destination and its fragment's view. Without the second wait, the
        // recycler view looked up next could still belong to the home screen.
        Notifications.at(activity, R.id.notificationListFragment)
        // Each row reads "title date new|read". The unread notification comes first here and the
        // read one second.
        assertEquals(
            listOf("年末調整のお願い 2026/11/11 new", "夏季賞与明細のお知らせ 2026/06/10 read"),
            Notifications.rows(activity, 2),
        )

        // Row 0 is the unread n-201, so opening it is what should mark it read.
        TestSupport.view<RecyclerView>(activity, R.id.recycler_view).getChildAt(0).performClick()
        Notifications.at(activity, R.id.notificationDetailFragment)
        // The contents stay empty until the detail has loaded. Waiting on them makes sure the
        // texts and the read cache are read only after the load.
        TestSupport.waitUntil { TestSupport.view<TextView>(activity, R.id.contents).text.isNotEmpty() }
        assertEquals(
            listOf("年末調整のお願い", "2026/11/11", "期限までに申告をお願いします。"),
            listOf(R.id.title, R.id.date, R.id.contents).map { TestSupport.view<TextView>(activity, it).text.toString() },
        )
        // Only n-201 goes into the cache. n-202 was already read on the server, so it is not
        // added.
        assertEquals(setOf("n-201"), Notifications.readCache())

        activity.onBackPressedDispatcher.onBackPressed()
        Notifications.at(activity, R.id.notificationListFragment)
        // Back on the list, the first row now shows as read.
        assertEquals("年末調整のお願い 2026/11/11 read", Notifications.rows(activity, 2)[0])
        activity.onBackPressedDispatcher.onBackPressed()
        Notifications.at(activity, R.id.HomeFragment)
        // Once no unread notification remains, the badge is hidden (GONE) rather than showing "0".
        // It updates after the count reloads, hence the wait.
        TestSupport.waitUntil { badge(activity).visibility == View.GONE }
    }

    /**
     * 1001's device is registered at login; a push shows a system notification (none without the
     * permission); tapping it from the background passes the screen lock to the notification list;
     * logout removes the device.
     */
    @Test
    fun pushRegistersNotifiesOpensListAndLogoutRemovesDevice() {
        // The server is kept so the test can query which devices are registered for the employee.
        val server: PayrollApiServer = TestSupport.freshServer()
        val controller = TestSupport.launch()
        val activity = controller.get()
        // A PIN is set at login, so a later return from the background must pass the lock screen.
        TestSupport.loginToHome(activity, pin = "2468")
        val token = FirebaseMessaging.getInstance().token.result
        // Login must have registered exactly one device: the current messaging token.
        assertEquals(setOf(token), server.fcmDevices("zenvazo", "1001"))
        // The id of the current user comes from the preferences. It is the key for the token the
        // app stored in its login-user table. !! fails the test if no user is set.
        val userId = activity.getSharedPreferences("pappli_preferences", 0).getString("current_user_id", "")!!
        assertEquals(token, runBlocking { (activity.application as App).loginUserDao.getFcmTokenById(userId) })

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With POST_NOTIFICATIONS denied, the service's handling shows no system notification at
        // all.
        assertTrue(Notifications.receivePush("お知らせ", "新しいお知らせがあります。").isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // single() also proves that the denied push left nothing behind: after the grant, exactly
        // one notification is shown.
        val shown = Notifications.receivePush("お知らせ", "新しいお知らせがあります。").single()
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(shown.channelId)
        assertEquals("お知らせ", channel.name)
        assertEquals("お知らせ", shown.extras.getString(Notification.EXTRA_TITLE))
        // The saved intent of the notification's content PendingIntent must carry the push marker
        // extra.
        val intent = Notifications.tapIntent(shown)
        assertEquals("from_push", intent.getStringExtra("KEY_PUSH_NOTIFICATION"))

        // The activity is stopped and then restarted with the intent. With a PIN set, the lock
        // screen must come first, and only then the list.
        Notifications.tapInBackground(controller, intent)
        Notifications.at(activity, R.id.screenLockFragment)
        TestSupport.enterPin(activity, "2468")
        Notifications.at(activity, R.id.notificationListFragment)
        // After the PIN, the list holds all four of the employee's notifications.
        assertEquals(4, Notifications.rows(activity, 4).size)
        activity.onBackPressedDispatcher.onBackPressed()
        Notifications.at(activity, R.id.HomeFragment)

        TestSupport.view<Toolbar>(activity, R.id.toolbar).menu.performIdentifierAction(R.id.my_menu, 0)
        Notifications.at(activity, R.id.MyMenuFragment)
        val logout = activity.getString(R.string.logout)
        val list = TestSupport.view<RecyclerView>(activity, R.id.recycler_view)
        // Menu rows bind asynchronously. findText searches each row's whole view tree for the
        // logout label.
        TestSupport.waitUntil { (0 until list.childCount).any { findText(list.getChildAt(it), logout) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { findText(it, logout) }.performClick()
        TestSupport.waitUntil { TestSupport.shownDialog() != null }
        // The positive button of the confirmation dialog performs the logout.
        TestSupport.shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The device is removed on the server asynchronously after logout, so the test waits until
        // the set is empty.
        TestSupport.waitUntil { server.fcmDevices("zenvazo", "1001").isEmpty() }
    }

    /**
     * A depth-first search: a TextView matches when its text equals the given string, a ViewGroup
     * matches when any descendant does, and any other view never matches.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }
}
