/*
 * Stand-in for Firebase Cloud Messaging (a Google push service that can't be had here).
 */
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/** The messaging instance of this process. */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
