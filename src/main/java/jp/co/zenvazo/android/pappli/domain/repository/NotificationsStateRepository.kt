/*
 * Fetches the logged-in user's notification state on the IO dispatcher and returns it as a Result
 * rather than throwing. The user id stored in preferences is parsed as a UUID and used to load the
 * login user, which is handed to the remote data source. Every failure path leaves with an
 * appError built by ErrorMapper.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import java.util.UUID
import jp.co.zenvazo.android.pappli.data.api.repository.NotificationsStateRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.notification.NotificationsState
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsStateRepository (
    private val notificationsStateRemoteDataSource: NotificationsStateRemoteDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val errorMapper: ErrorMapper
) {
    /**
     * 通知有無の取得
     */
    suspend fun getNotificationsState(): Result<NotificationsState> = withContext(Dispatchers.IO) {
        try {
            // UUID.fromString throws if the stored id is not in UUID form, and the catch below
            // turns that into a Failure.
            val loginUserId = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val loginUser = loginUserDataSource.getById(loginUserId)
            // A Failure from the remote source keeps its throwable, but its appError is replaced
            // by one mapped from that throwable, so callers get errors mapped the same way as
            // thrown exceptions.
            return@withContext when (val result = notificationsStateRemoteDataSource.getNotificationsState(loginUser)) {
                is Result.Success -> result
                is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
            }
        } catch (e: Throwable) {
            // Exceptions from the id parse, user lookup or remote call are mapped as the others.
            return@withContext Result.Failure(throwable = e, appError = errorMapper.mapToAppError(e))
        }
    }
}
