/*
 * Handles code authentication for the logged-in user. Every method finds that user the same way:
 * it reads the current user id from preferences, parses it as a UUID and loads the user from
 * LoginUserDataSource. It then posts an auth code remotely, or sets or reads the user's completed
 * flag in UserDataSource. All work runs on the IO dispatcher, and any exception is returned as a
 * Result.Failure.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import jp.co.zenvazo.android.pappli.data.api.repository.AuthCodeRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.UserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.AuthCode
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class AuthCodeRepository(
        private val authCodeRemoteDataSource: AuthCodeRemoteDataSource,
        private val preferenceDataSource: PreferenceDataSource,
        private val loginUserDataSource: LoginUserDataSource,
        private val userDataSource: UserDataSource,
        private val errorMapper: ErrorMapper
) {

    suspend fun postAuthCode(): Result<AuthCode> = withContext(Dispatchers.IO) {
        try {
            // UUID.fromString throws on a malformed id. The catch block turns that into a Failure
            // with a mapped appError.
            val uuid = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val currentUser = loginUserDataSource.getById(uuid)
            // Failures from the remote source are re-copied so their appError comes from
            // ErrorMapper, which matches the catch path.
            val result = authCodeRemoteDataSource.postAuthCode(currentUser)
            when (result) {
                is Result.Success -> result
                is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
            }
        } catch (t: Throwable) {
            Result.Failure(t, errorMapper.mapToAppError(t))
        }
    }

    /**
     * Persists the completed flag for the current user and returns Success(true). Failures here,
     * unlike in postAuthCode, have no mapped appError.
     */
    suspend fun codeAuthCompleted(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val uuid = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val currentUser = loginUserDataSource.getById(uuid)
            userDataSource.setAsCodeAuthCompleted(currentUser)
            Result.Success(true)
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }

    suspend fun isCodeAuthCompleted(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val uuid = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val currentUser = loginUserDataSource.getById(uuid)
            // The Boolean comes straight from UserDataSource. Errors during lookup become a
            // Failure without an appError, not false.
            Result.Success(userDataSource.isCodeAuthCompleted(currentUser))
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }
}
