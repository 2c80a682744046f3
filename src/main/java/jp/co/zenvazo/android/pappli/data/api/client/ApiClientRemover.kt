/*
 * Drops a user's API client, then deletes that user's cache subdirectory, which is named by the
 * UUID's string form.
 */
package jp.co.zenvazo.android.pappli.data.api.client

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * [apiClientContainer] から [userId] のクライアントを消すのと同時に [context] のキャッシュを削除する
 *
 * @param context delete対象のキャッシュディレクトリは [Context.cacheDir] をルートとする
 */
class ApiClientRemover(
    private val context: Context,
    private val apiClientContainer: ApiClientContainer,
) {
    suspend fun removeClientWithCaches(userId: UUID) {
        apiClientContainer.deleteFor(userId = userId)

        val path = File(context.cacheDir, userId.toString())
        // Without cached files, only the client is removed.
        if (path.exists()) {
            path.deleteRecursively()
        }
    }
}
