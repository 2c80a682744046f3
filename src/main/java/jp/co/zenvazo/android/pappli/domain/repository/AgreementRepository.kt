/*
 * Records the current user's agreement. On the IO dispatcher it resolves the login user from the
 * stored current user id and posts the agreement for them through the remote source.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import jp.co.zenvazo.android.pappli.data.api.repository.AgreementRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class AgreementRepository(
    private val agreementRemoteDataSource: AgreementRemoteDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val errorMapper: ErrorMapper
) {
    /**
     * Returned failures and thrown exceptions both end up as Result.Failure, carrying the app
     * error that ErrorMapper derives from the throwable. A malformed id rejected by
     * UUID.fromString is one such exception.
     */
    suspend fun agreeToAgreement(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val userId = preferenceDataSource.getCurrentUserId()
            val loginUser = loginUserDataSource.getById(UUID.fromString(userId))
            // Failures coming from the remote source get their app error mapped here
            when (val result = agreementRemoteDataSource.postAgreement(loginUser)) {
                is Result.Success -> result
                is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
            }
        } catch (e: Throwable) {
            // The caught throwable is kept next to its mapped app error, in the same shape as
            // failures returned by postAgreement.
            Result.Failure(e, errorMapper.mapToAppError(e))
        }
    }
}
