/*
 * Fetches a login user's bonus payslips for the last BONUS_RETRIEVAL_PERIOD_YEAR years and turns
 * them into domain Bonus objects. getBonuses builds the date window and calls the per-user API
 * client with the user's token. It wraps the HTTP outcome in a Result, then maps the payslips
 * through BonusPayslipResponseMapper or converts the failure through ErrorMapper.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.common.Constants.BONUS_RETRIEVAL_PERIOD_YEAR
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.BonusPayslipResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.BonusPayslipsResponse
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.Bonus
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.extension.asString
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.Result.Failure
import jp.co.zenvazo.android.pappli.utils.Result.StatusCode
import jp.co.zenvazo.android.pappli.utils.Result.Success

import okhttp3.CacheControl
import org.threeten.bp.LocalDate

import retrofit2.HttpException

/**
 * Loads one user's bonus payslips for a date range ending at LocalDate.now(), using the client bound to
 * that user's id.
 */
class BonusPayslipsRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val bonusPayslipResponseMapper: BonusPayslipResponseMapper,
    private val errorMapper: ErrorMapper
) {
    suspend fun getBonuses(
        loginUser: LoginUser,
        forceFetch: Boolean
    ): Result<List<Bonus>> {
        // runCatching is followed by getOrThrow, so any exception from the client or the date code
        // still reaches the caller; only a non-2xx response becomes a Failure.
        val result = runCatching {
            val endDate = LocalDate.now()
            val startDate = endDate.minusYears(BONUS_RETRIEVAL_PERIOD_YEAR)
            // A Cache-Control value is sent only when forceFetch is true; otherwise null is passed.
            val cacheControl = if (forceFetch) CacheControl.FORCE_NETWORK.toString() else null

            val apiClient = apiClientContainer.getClientFor(loginUser.userId)

            // Both ends of the window are sent as PATTERN-formatted strings, start date first.
            val response = apiClient.getBonusPayslips(
                loginUser.token,
                cacheControl,
                startDate.asString(PATTERN),
                endDate.asString(PATTERN)
            )
            // The raw HTTP code is read before branching so that the Success result can carry it
            // to the caller.
            val statusCode = response.raw().code.let {
                StatusCode.from(it)
            }

            if (response.isSuccessful) {
                response.body()
                    ?.let { body ->
                        return@runCatching Success(body, statusCode)
                    } ?: Success(Unit, statusCode)
            } else {
                // HttpException wraps the whole response, so mapToBonusError below gets the HTTP
                // code along with the throwable.
                return@runCatching Failure(HttpException(response))
            }
        }.getOrThrow()

        // A Success is rebuilt around the mapped list, keeping the original status code; a Failure
        // keeps its throwable and gains an appError through copy.
        return when (result) {
            is Success -> (result.data as BonusPayslipsResponse).payslips.map {
                bonusPayslipResponseMapper.mapFrom(it)
            }.let {
                Success(it, result.statusCode)
            }
            is Failure -> result.copy(appError = errorMapper.mapToBonusError(result.throwable))
        }
    }

    companion object {
        /**
         * In threeten 'uuuu' is the proleptic year, so a date formats as eight digits with no
         * separators: four for the year, then two each for month and day.
         */
        private const val PATTERN = "uuuuMMdd"
    }
}
