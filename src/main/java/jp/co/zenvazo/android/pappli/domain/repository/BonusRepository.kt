/*
 * Fetches the logged-in user's bonus payslips. Both methods take the current user id from
 * preferences, parse it as a UUID, load that user and pass it to the remote data source. They
 * differ only in the boolean passed with the user, and in that getBonusesFromRemote switches to
 * the IO dispatcher while getBonuses runs in the caller's context.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import java.util.UUID
import jp.co.zenvazo.android.pappli.data.api.repository.BonusPayslipsRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.Bonus
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BonusRepository(
    private val remoteDataSource: BonusPayslipsRemoteDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val errorMapper: ErrorMapper
) {

    suspend fun getBonuses(): Result<List<Bonus>> {
        try {
            val userId = preferenceDataSource.getCurrentUserId()
            // A missing or malformed id makes UUID.fromString throw. The catch below turns that
            // into a Failure that carries a mapped app error.
            val user = loginUserDataSource.getById(UUID.fromString(userId))

            // The remote Result is returned as it is, so its own failures do not pass through
            // errorMapper here.
            return remoteDataSource.getBonuses(user, false)
        } catch (e: Throwable) {
            return Result.Failure(e, errorMapper.mapToAppError(e))
        }

    }

    suspend fun getBonusesFromRemote(): Result<List<Bonus>> =
        withContext(Dispatchers.IO) {
            try {
                val userId = preferenceDataSource.getCurrentUserId()
                val user = loginUserDataSource.getById(UUID.fromString(userId))

                return@withContext remoteDataSource.getBonuses(user, true)
            } catch (e: Throwable) {
                return@withContext Result.Failure(e, errorMapper.mapToAppError(e))
            }
        }
}
