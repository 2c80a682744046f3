/*
 * Keeps one Retrofit client per user id, building it through ApiClientFactory on first use and
 * letting deleteFor drop it along with its HTTP cache.
 */
package jp.co.zenvazo.android.pappli.data.api.client

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ApiClientContainer(
    private val apiClientFactory: ApiClientFactory
) {

    private val mutex = Mutex()
    private val clients = ConcurrentHashMap<UUID, Pair<OkHttpClient, ApiClient>>()

    suspend fun getClientFor(userId: UUID): ApiClient {
        // Lock-free fast path; the mutex below keeps two coroutines that both miss from building
        // two clients.
        if (clients.containsKey(userId)) {
            return clients.getValue(userId).second
        }

        return mutex.withLock {
            clients.getOrPut(userId) {
                Timber.d("create new api client for user id: $userId")
                apiClientFactory.create(userId)
            }.second
        }
    }

    suspend fun deleteFor(userId: UUID): Unit? =
        mutex.withLock {
            // Yields null when the user has no client or its OkHttpClient has no cache; otherwise
            // the cache files are deleted too.
            clients.remove(userId)?.first?.cache?.delete()
        }
}
