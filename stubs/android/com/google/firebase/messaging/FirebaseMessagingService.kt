/*
 * Stand-in for Firebase Cloud Messaging's service base class (a Google push service that can't be
 * had here): the system hands messages to onMessageReceived and new tokens to onNewToken.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
