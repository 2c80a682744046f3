/*
 * Wraps the Firebase Cloud Messaging token fetch and delete as suspend functions that wait for
 * each task to finish.
 */
package jp.co.zenvazo.android.pappli.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.tasks.await

class FirebaseProvider {
    suspend fun deleteFcmToken() {
        Firebase.messaging.deleteToken().await()
    }

    suspend fun getFcmToken(): String {
        return Firebase.messaging.token.await()
    }
}
