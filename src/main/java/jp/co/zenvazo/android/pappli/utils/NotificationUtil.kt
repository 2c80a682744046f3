/*
 * Shows incoming Firebase messages as system notifications on one app channel. createChannel
 * registers the channel whose id createNotification later builds against, so it should run first;
 * on Android 8 and later a notification posted to an unregistered channel is not shown.
 * createNotification copies the message title and body into a notification whose tap opens
 * MainActivity with a push marker extra. It posts the notification only when notification
 * permission is granted.
 */
package jp.co.zenvazo.android.pappli.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.R

object NotificationUtil {
    /**
     * Every notification uses this one id, so a new push replaces the one still showing instead of
     * stacking.
     */
    private const val NOTIFY_ID = 9999

    @JvmStatic
    fun createChannel(context: Context) {
        val name = context.getString(R.string.default_notification_channel)
        val id = context.getString(R.string.default_notification_channel_id)
        // High importance lets it appear as a heads-up banner; creating an existing channel id
        // again only updates its name.
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    @JvmStatic
    fun createNotification(context: Context, message: RemoteMessage) {
        // Both are null for data-only messages, leaving the notification without title or text.
        val title = message.notification?.title
        val body = message.notification?.body
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra(MainActivity.KEY_PUSH_NOTIFICATION, "from_push")
        }
        // Request code 0 with the same intent matches the same PendingIntent each time;
        // FLAG_IMMUTABLE keeps its intent from being altered.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = context.getString(R.string.default_notification_channel_id)
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setContentIntent(contentIntent)
            setContentTitle(title)
            setContentText(body)
            setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(body)
            )
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_notification)
            color = ContextCompat.getColor(context, R.color.primary)
        }
        val permissionDenied =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        // Without POST_NOTIFICATIONS granted, the message is dropped silently and not retried.
        if (permissionDenied) return
        with(NotificationManagerCompat.from(context)) {
            notify(NOTIFY_ID, builder.build())
        }
    }
}
