package jp.co.zenvazo.android.pappli.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.MyFirebaseMessagingService
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the notification and push tests share. */
object Notifications {

    /** Waits until [destinationId] is shown: the destination reached and its fragment's view made. */
    fun at(activity: MainActivity, destinationId: Int) {
        TestSupport.waitForDestination(activity, destinationId)
        val name = (TestSupport.navController(activity).currentDestination as FragmentNavigator.Destination).className
        TestSupport.waitUntil { TestSupport.currentFragment(activity)?.let { it.javaClass.name == name && it.view != null } == true }
    }

    /** The rows of the notification list now shown: "title date new|read". */
    fun rows(activity: MainActivity, count: Int): List<String> {
        val list = TestSupport.view<RecyclerView>(activity, R.id.recycler_view)
        TestSupport.waitUntil { list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }.map {
            val title = it.findViewById<TextView>(R.id.notification_title).text
            val date = it.findViewById<TextView>(R.id.notification_date).text
            "$title $date " + if (it.findViewById<View>(R.id.is_new_notification).isVisible) "new" else "read"
        }
    }

    /** The ids in the local read cache (read_notifications). */
    fun readCache(): Set<String> = database().use { db ->
        db.rawQuery("select id from read_notifications", null).use { c -> buildSet { while (c.moveToNext()) add(c.getString(0)) } }
    }

    fun database(): SQLiteDatabase {
        val app = RuntimeEnvironment.getApplication()
        return SQLiteDatabase.openDatabase(app.getDatabasePath(app.packageName + ".db").path, null, SQLiteDatabase.OPEN_READWRITE)
    }

    /** Hands a push message to the app's messaging service; returns what the system now shows. */
    fun receivePush(title: String, body: String): List<Notification> {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification(title, body)))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications
    }

    /** The intent that tapping [notification] sends. */
    fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** Taps a notification while the app is in front: paused, handed the intent, resumed. */
    fun tapInForeground(controller: ActivityController<MainActivity>, intent: Intent) {
        controller.pause().newIntent(intent).resume()
    }

    /** Taps a notification while the app is in the background: stopped, then brought back. */
    fun tapInBackground(controller: ActivityController<MainActivity>, intent: Intent) {
        controller.pause().stop()
        controller.restart().newIntent(intent).resume()
    }
}
