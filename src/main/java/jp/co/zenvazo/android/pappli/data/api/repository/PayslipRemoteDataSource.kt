/*
 * Fetches a login user's payslips for a fixed span of years ending today and maps them into domain
 * payslips. getPayslips gets that user's client and asks it for slips between two eight-character
 * date strings. A non-success HTTP status becomes a Failure that keeps the HttpException and adds
 * a payslip error from ErrorMapper. Exceptions thrown by the call are rethrown to the caller by
 * getOrThrow.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.common.Constants.PAYSLIP_RETRIEVAL_PERIOD_YEAR
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.PayslipResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.PayslipResponse
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.Payslip
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.extension.asString
import jp.co.zenvazo.android.pappli.utils.Result
import okhttp3.CacheControl
import org.threeten.bp.LocalDate
import retrofit2.HttpException

class PayslipRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val payslipResponseMapper: PayslipResponseMapper,
    private val errorMapper: ErrorMapper
) {
    suspend fun getPayslips(loginUser: LoginUser, forceFetch: Boolean): Result<List<Payslip>> = runCatching {
        val client = apiClientContainer.getClientFor(loginUser.userId)
        // Forcing a fetch passes the string form of OkHttp's force-network directive, which asks
        // for a fresh network response; otherwise null is passed.
        val cacheControl = if (forceFetch) CacheControl.FORCE_NETWORK.toString() else null
        val today = LocalDate.now()
        // The range starts this many whole years before today; on a leap day threeten moves to the
        // last valid day of February.
        val startDate = today.minusYears(PAYSLIP_RETRIEVAL_PERIOD_YEAR)
        // Wraps the HTTP response into a Result
        val result = runCatching {
            val response = client.getPayslips(
                loginUser.token,
                cacheControl,
                startDate.asString(PATTERN),
                today.asString(PATTERN)
            )
            val statusCode = Result.StatusCode.from(response.code())
            if (response.isSuccessful) {
                Result.Success(response.body() ?: Unit, statusCode)
            } else {
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()
        when (result) {
            is Result.Success -> Result.Success(
                (result.data as PayslipResponse).slips.map(payslipResponseMapper::mapFrom),
                result.statusCode
            )
            is Result.Failure -> result.copy(result.throwable, errorMapper.mapToPayslipError(result.throwable))
        }
    }.getOrThrow()

    companion object {

        // A four-digit year, then a two-digit month and a two-digit day with no separators, so
        // both range bounds are eight characters long.
        private const val PATTERN = "uuuuMMdd"
    }
}
