/*
 * Fetches the Platform for the current logged-in user. The stored user id is parsed as a UUID, and
 * the matching user is loaded and passed to the remote data source. Every failure path returns
 * Result.Failure with an app error from ErrorMapper.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import java.util.UUID
import jp.co.zenvazo.android.pappli.data.api.repository.PlatformRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.Platform
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlatformRepository(
    private val platformRemoteDataSource: PlatformRemoteDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val errorMapper: ErrorMapper
) {

    /**
     * Platformを取得します
     */
    suspend fun getPlatform(): Result<Platform> = withContext(Dispatchers.IO) {
        try {
            // A malformed stored id makes UUID.fromString throw, and the catch below turns that
            // into a Failure.
            val userId = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val user = loginUserDataSource.getById(userId)
            when (val result = platformRemoteDataSource.getPlatform(user)) {
                is Result.Success -> result
                is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
            }
        } catch (throwable: Throwable) {
            Result.Failure(throwable, errorMapper.mapToAppError(throwable))
        }
    }
}
