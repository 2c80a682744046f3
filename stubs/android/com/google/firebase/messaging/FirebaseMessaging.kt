/*
 * Stand-in for Firebase Cloud Messaging (a Google push service that can't be had here): the
 * registration token is made on this machine, kept until deleteToken() removes it, and a new one
 * is made on the next request, as the real service does.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseMessaging private constructor() {

    private var currentToken: String? = null

    /** The registration token, made when none is held. */
    val token: Task<String>
        get() = synchronized(this) {
            val token = currentToken ?: newToken().also { currentToken = it }
            Tasks.forResult(token)
        }

    /** Removes the held token; the next [token] request makes a different one. */
    fun deleteToken(): Task<Void> {
        synchronized(this) { currentToken = null }
        return Tasks.forResult(null)
    }

    private fun newToken(): String {
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
