/*
 * Manages the signed-in account by authenticating against the remote service, storing the user and
 * login-user rows in Room and recording the current user id in preferences. Every later lookup,
 * token refresh and logout starts from that stored id, so postAuth has to persist a login before
 * the other methods can find a user. Most methods catch any Throwable and return Result.Failure
 * with an app error from errorMapper. existsAnyLoginUser and isLoginFlowCompleted return plain
 * Booleans and do not catch.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import androidx.room.withTransaction
import java.util.UUID
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientRemover
import jp.co.zenvazo.android.pappli.data.api.repository.AuthRemoteDataSource
import jp.co.zenvazo.android.pappli.data.api.repository.TokenRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.UserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.LoginInfo
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.FirebaseProvider
import jp.co.zenvazo.android.pappli.utils.Result
import org.threeten.bp.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthRepository(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val tokenRemoteDataSource: TokenRemoteDataSource,
    private val payrollDatabase: PayrollDatabase,
    private val preferenceDataSource: PreferenceDataSource,
    private val userDataSource: UserDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val apiClientRemover: ApiClientRemover,
    private val errorMapper: ErrorMapper,
    private val firebaseProvider: FirebaseProvider,
) {
    /**
     * Returns the server's Result unchanged. A Success with no last authenticated date time is
     * returned without storing anything, so the current user id stays as it was.
     */
    suspend fun postAuth(
        petname: String,
        id: String,
        password: String,
    ): Result<LoginInfo> =
        withContext(Dispatchers.IO) {
            try {
                // Reuse the stored user id for this account, or create a new one
                val userId = userDataSource.findUserId(petname, id) ?: UUID.randomUUID()
                val response = authRemoteDataSource.postAuth(userId, petname, id, password)

                // Only persist the login once the server reports a completed authentication
                if (response is Result.Success && response.data.hasLastAuthenticatedDateTime()) {
                    updateLoginInfo(userId, petname, id, response.data)
                }
                response
            } catch (e: Throwable) {
                // An exception from the user-id lookup or from updateLoginInfo also ends here, so
                // a storage error replaces an otherwise successful response.
                Result.Failure(e, errorMapper.mapToAppError(e))
            }
        }

    /**
     * Both rows are written in one Room transaction, so either both are stored or neither is. The
     * preference is set only after the commit, so the current id never points at rows that were
     * rolled back.
     */
    private suspend fun updateLoginInfo(
        userId: UUID,
        petname: String,
        employeeId: String,
        info: LoginInfo,
    ) {
        payrollDatabase.withTransaction {
            userDataSource.insert(userId, petname, employeeId, info.lastAuth)
            loginUserDataSource.insert(LoginUser(userId, info.token))
        }
        preferenceDataSource.setCurrentUserId(userId.toString())
    }

    suspend fun updateToken(): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val currentUserIdString = preferenceDataSource.getCurrentUserId()
                val currentLoginUser =
                    loginUserDataSource.getById(
                        UUID.fromString(currentUserIdString),
                    )
                // Sends the stored login user to the token endpoint and, on success, saves the
                // returned token onto that same row.
                when (val response = tokenRemoteDataSource.postToken(currentLoginUser)) {
                    is Result.Success -> {
                        loginUserDataSource.updateToken(currentLoginUser, response.data)
                        Result.Success(Unit)
                    }
                    is Result.Failure -> {
                        // A remote failure leaves the stored token unchanged and is re-wrapped
                        // with the mapped app error.
                        Result.Failure(response.throwable, errorMapper.mapToAppError(response.throwable))
                    }
                }
            } catch (e: Throwable) {
                // Unlike the other methods, thrown errors here, including an unparsable empty id
                // when nobody is logged in, are also logged with Timber before being mapped.
                Timber.w(e)
                Result.Failure(e, errorMapper.mapToAppError(e))
            }
        }

    /**
     * Unlike postAuth, this does not switch to Dispatchers.IO and runs in the caller's coroutine
     * context.
     */
    suspend fun getLoginUser(): Result<LoginUser> =
        try {
            val currentUserIdString = preferenceDataSource.getCurrentUserId()
            val result = loginUserDataSource.getById(UUID.fromString(currentUserIdString))
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e, errorMapper.mapToAppError(e))
        }

    suspend fun getLoginUserEmployeeNumber(): Result<String> =
        try {
            val currentUserIdString = preferenceDataSource.getCurrentUserId()
            val result = userDataSource.findEmployeeNumberByUserId(UUID.fromString(currentUserIdString))

            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e, errorMapper.mapToAppError(e))
        }

    suspend fun getLastAuth(): Result<LocalDateTime> =
        try {
            // Fall back to a default value when no authentication has been recorded
            val result =
                userDataSource.findLastAuth(preferenceDataSource.getCurrentUserId())
                    ?: LocalDateTime.MIN
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e, errorMapper.mapToAppError(e))
        }

    suspend fun existsAnyLoginUser(): Boolean =
        withContext(Dispatchers.IO) {
            // Returns true as soon as any id is stored, even if the code authentication or PIN
            // step is not finished.
            preferenceDataSource.getCurrentUserId().isNotEmpty()
        }

    suspend fun isLoginFlowCompleted(): Boolean =
        withContext(Dispatchers.IO) {
            val currentUserId = preferenceDataSource.getCurrentUserId()
            // Returning early skips UUID.fromString on an empty id. Exceptions from getById still
            // propagate, because there is no try.
            if (currentUserId.isEmpty()) {
                false
            } else {
                val loginUser = loginUserDataSource.getById(UUID.fromString(currentUserId))
                // Both checks must pass: code authentication completed for this user, and a PIN
                // code stored.
                userDataSource.isCodeAuthCompleted(loginUser) && preferenceDataSource.getPinCode().isNotEmpty()
            }
        }

    /**
     * Runs in order: remove the API client and caches, delete the login-user row, then clear the
     * preferences. If a step throws, the earlier steps are not undone. Only the login-user row is
     * deleted; userDataSource is not touched.
     */
    suspend fun deleteLoginUser(): Result<Unit> =
        try {
            val currentUserId = UUID.fromString(preferenceDataSource.getCurrentUserId())
            apiClientRemover.removeClientWithCaches(currentUserId)

            val loginUser = loginUserDataSource.getById(currentUserId)
            loginUserDataSource.delete(loginUser)

            // After these two calls, existsAnyLoginUser and isLoginFlowCompleted both return
            // false.
            preferenceDataSource.setCurrentUserId("")
            preferenceDataSource.setPinCode("")

            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure(e, errorMapper.mapToAppError(e))
        }

    suspend fun forceLogout(): Result<Unit> =
        try {
            // If deleting the FCM token throws, deleteLoginUser is skipped and a Failure is
            // returned. Otherwise, deleteLoginUser's own Result is returned.
            firebaseProvider.deleteFcmToken()
            deleteLoginUser()
        } catch (e: Throwable) {
            Result.Failure(e, errorMapper.mapToAppError(e))
        }
}
