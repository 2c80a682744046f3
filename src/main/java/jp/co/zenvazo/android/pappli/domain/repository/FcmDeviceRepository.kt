/*
 * Keeps the device's FCM token registered on the server for the current login user, and keeps a
 * copy of the registered token in the local user record. Each public method reads the current user
 * id from preferences, loads that user from the local data source and calls the remote data source
 * with the token from the Firebase provider. putFcmToken stores the token the server returns.
 * deleteFcmToken drops the Firebase token only after the server delete succeeds.
 * fcmTokenUpdateCheck re-registers when the Firebase token differs from the stored one. All work
 * runs on Dispatchers.IO, and failures come back as Result.Failure or are logged instead of
 * thrown.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import jp.co.zenvazo.android.pappli.data.api.repository.FcmDeviceRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.FcmToken
import jp.co.zenvazo.android.pappli.utils.FirebaseProvider
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import java.util.UUID
import timber.log.Timber

class FcmDeviceRepository(
    private val remoteDataSource: FcmDeviceRemoteDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val errorMapper: ErrorMapper,
    private val firebaseProvider: FirebaseProvider,
) {
    private suspend fun getFcmTokenFromLocal(userId: UUID): String? {
        return loginUserDataSource.getFcmTokenById(userId)
    }

    private suspend fun updateFcmToken(userId: UUID, token: String?) {
        loginUserDataSource.updateFcmToken(userId, token)
    }

    /**
     * FCM端末トークン登録
     *
     */
    suspend fun putFcmToken(): Result<FcmToken> = withContext(Dispatchers.IO) {
        runCatching {

            val fcmToken = firebaseProvider.getFcmToken()

            // An empty or malformed stored id makes UUID.fromString throw, and runCatching turns
            // that into a Result.Failure.
            val userId = UUID.fromString(preferenceDataSource.getCurrentUserId())

            flow<Result<FcmToken>> {
                val currentUser = loginUserDataSource.getById(userId)
                val result = remoteDataSource.putFcmDevice(
                    currentUser,
                    fcmToken
                )
                when (result) {
                    is Result.Success -> {
                        // Stores the token from the server response, not the local fcmToken, so
                        // later update checks compare against what the server accepted.
                        updateFcmToken(userId, result.data.token)
                        emit(result)
                    }
                    is Result.Failure -> throw IllegalArgumentException("Fcm Token Not Updated")
                }
            }.retry(1) {
                // A server failure is rethrown as an exception so that retry(1) runs the whole
                // block once more after one second. If both attempts fail, catch emits a Failure
                // that holds the IllegalArgumentException.
                Timber.w(it)
                delay(1000)
                true
            }.catch {
                emit(Result.Failure(it))
            }.first()
        }.getOrElse { error ->
            Result.Failure(error)
        }
    }

    /**
     * FCM端末トークン削除
     *
     */
    suspend fun deleteFcmToken(): Result<Unit> = withContext(Dispatchers.IO) {
        try {

            val fcmToken = firebaseProvider.getFcmToken()

            val userId = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val currentUser = loginUserDataSource.getById(userId)

            val result = remoteDataSource.deleteFcmDevice(currentUser, fcmToken)

            when (result) {
                is Result.Success -> {
                    // The Firebase token is deleted only after the server has dropped the device,
                    // so a failed server call leaves it in place.
                    firebaseProvider.deleteFcmToken()
                    result
                }
                is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
            }

        } catch (e: Throwable) {
            Timber.w(e)
            Result.Failure(e, errorMapper.mapToAppError(e))
        }
    }

    suspend fun fcmTokenUpdateCheck() {
        withContext(Dispatchers.IO) {
            runCatching {

                // With no stored user id the check does nothing.
                if (preferenceDataSource.getCurrentUserId().isNotEmpty()) {

                    val userId = UUID.fromString(preferenceDataSource.getCurrentUserId())
                    val firebaseFcmToken = firebaseProvider.getFcmToken()
                    val localToken = getFcmTokenFromLocal(userId)

                    // A null stored token also counts as different, so a user with no saved token
                    // gets registered.
                    if (firebaseFcmToken != localToken) {
                        val currentUser = loginUserDataSource.getById(userId)

                        // Registration runs only after the delete succeeds, and the Result from
                        // putFcmToken is discarded. A delete failure is thrown so that onFailure
                        // logs it.
                        when(val result = remoteDataSource.deleteFcmDevice(currentUser, firebaseFcmToken)) {
                            is Result.Success -> putFcmToken()
                            is Result.Failure -> throw result.throwable
                        }
                    }
                }

            }.onFailure { Timber.w(it) }
        }
    }
}
