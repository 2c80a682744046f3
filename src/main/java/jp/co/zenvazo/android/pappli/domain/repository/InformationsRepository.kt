/*
 * Returns the single newest information notice for the logged-in user. It finds the current user
 * from the stored id and fetches all of that user's notices remotely. A success is reduced to the
 * latest entry, and a failure gets a mapped app error added.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import java.util.UUID
import jp.co.zenvazo.android.pappli.data.api.repository.InformationsRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.Information
import jp.co.zenvazo.android.pappli.utils.Result

class InformationsRepository(
    private val informationsRemoteDataSource: InformationsRemoteDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val errorMapper: ErrorMapper
) {

    suspend fun getLatestInformation(): Result<Information> {
        return try {
            val userId = preferenceDataSource.getCurrentUserId()
            val user = loginUserDataSource.getById(UUID.fromString(userId))

            when (val result = informationsRemoteDataSource.getInformations(user)) {
                is Result.Success -> {
                    // Of two entries, the one with the later dateTime wins, and on a tie
                    // maxByOrNull keeps the first. An empty list gives Information.none, not a
                    // failure.
                    val information = result.data.maxByOrNull { it.dateTime } ?: Information.none
                    return Result.Success(information, result.statusCode)
                }

                is Result.Failure -> {
                    val appError = errorMapper.mapToAppError(result.throwable)
                    // copy keeps the throwable and the other fields of the remote failure and only
                    // adds the app error.
                    return result.copy(appError = appError)
                }
            }
        } catch (e: Throwable) {
            // Exceptions from the id lookup or the UUID parsing end here as a Failure with no
            // mapped app error.
            Result.Failure(e)
        }
    }
}
