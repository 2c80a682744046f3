/*
 * Handles Firebase Cloud Messaging callbacks. The notification channel is created when the service
 * is created, before onMessageReceived builds a notification from each incoming message. A new
 * token is only logged here.
 */
package jp.co.zenvazo.android.pappli

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.co.zenvazo.android.pappli.utils.NotificationUtil
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
        NotificationUtil.createChannel(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        NotificationUtil.createNotification(this, message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("onNewToken:$token")
    }
}
