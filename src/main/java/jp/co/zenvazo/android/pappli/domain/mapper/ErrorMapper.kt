/*
 * Turns throwables from network calls into AppError values. mapToAppError is the general path: it
 * sorts by exception type and, for HTTP failures, by status code. Each per-feature mapTo…Error
 * method sends non-HTTP throwables to mapToAppError and matches HTTP ones on status. Four of the
 * five also read the first code from the JSON error body on a 400. Any exception raised while
 * mapping yields that feature's None error instead of being thrown.
 */
package jp.co.zenvazo.android.pappli.domain.mapper

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.UnknownHostException

import javax.inject.Inject

import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.model.error.AuthError
import jp.co.zenvazo.android.pappli.domain.model.error.BonusError
import jp.co.zenvazo.android.pappli.domain.model.error.FcmDeviceError
import jp.co.zenvazo.android.pappli.domain.model.error.NotificationError
import jp.co.zenvazo.android.pappli.domain.model.error.PayslipError
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.Result.StatusCode.*

import retrofit2.HttpException

@Keep
class ErrorMapper @Inject constructor(moshi: Moshi) {

    /**
     * Expected JSON shape of a server error body; the feature mappers only ever read the code of
     * the first entry in errors.
     */
    data class ErrorResponse(
        @Json(name = "requestId") val requestId: String,
        @Json(name = "errors") val errors: List<ErrorDetail>
    ) {
        data class ErrorDetail(
            @Json(name = "code") val code: Int,
            @Json(name = "comment") val comment: String
        )
    }

    /**
     * Each subclass is a singleton object; AppException.toErrorKind gives each one its own
     * AppError.
     */
    sealed class AppException : IOException() {
        object ServerMaintenance : AppException()
        object UpgradeRequired : AppException()
    }

    /**
     * Built once per ErrorMapper and reused for every error body parsed.
     */
    private val commonErrorResponseAdapter: JsonAdapter<ErrorResponse> =
        moshi.adapter(ErrorResponse::class.java)

    /**
     * Returns null when there is no response or body, when the body is not valid JSON for
     * ErrorResponse, or when it parses to null, because runCatching swallows the
     * NullPointerException from !! and any parse error.
     */
    private fun HttpException.mapToErrorResponse(): ErrorResponse? {
        return runCatching {
            val errorBody = response()?.errorBody()?.string()
            commonErrorResponseAdapter.fromJson(errorBody!!)!!
        }.getOrNull()
    }

    /**
     * Type is checked in order: AppException, then HttpException, then UnknownHostException. Any
     * other throwable, such as a socket timeout, becomes NetworkError.
     */
    fun mapToAppError(throwable: Throwable): AppError =
        when (throwable) {
            is AppException -> throwable.toErrorKind()
            is HttpException -> throwable.toErrorKind()
            is UnknownHostException -> AppError.NoConnection
            else -> AppError.NetworkError
        }

    fun mapToAuthError(throwable: Throwable): AppError =
        runCatching {
            // runCatching is inline, so this return exits mapToAuthError directly with
            // mapToAppError's result and skips getOrElse.
            if (throwable !is HttpException) {
                return mapToAppError(throwable)
            }

            when (throwable.code()) {
                Result.StatusCode.BAD_REQUEST.code -> {
                    // A null body makes !! throw, and an empty errors list makes [0] throw; both
                    // fall through to getOrElse and give Auth(None).
                    val errorResponse = throwable.mapToErrorResponse()!!
                    AppError.Auth(AuthError.from(errorResponse.errors[0].code))
                }
                // There is no UNAUTHORIZED branch here, so a 401 on this path ends as Auth(None),
                // unlike the other feature mappers.
                Result.StatusCode.SERVICE_UNAVAILABLE.code -> AppError.SystemMaintenance
                else -> AppError.Auth(AuthError.None)
            }
        }.getOrElse {
            AppError.Auth(AuthError.None)
        }

    /**
     * Follows the same pattern as mapToAuthError, but checks 401 first and returns Unauthorized
     * for it.
     */
    fun mapToBonusError(throwable: Throwable): AppError =
        runCatching {
            if (throwable !is HttpException) {
                return mapToAppError(throwable)
            }

            when (throwable.code()) {
                Result.StatusCode.UNAUTHORIZED.code -> {
                    AppError.Unauthorized
                }
                Result.StatusCode.BAD_REQUEST.code -> {
                    val errorResponse = throwable.mapToErrorResponse()!!
                    AppError.Bonus(BonusError.from(errorResponse.errors[0].code))
                }
                Result.StatusCode.SERVICE_UNAVAILABLE.code -> AppError.SystemMaintenance
                else -> AppError.Bonus(BonusError.None)
            }
        }.getOrElse {
            AppError.Bonus(BonusError.None)
        }

    /**
     * Has no SERVICE_UNAVAILABLE branch, so a 503 here gives FcmDevice(None) rather than
     * SystemMaintenance.
     */
    fun mapToFcmDeviceError(throwable: Throwable): AppError =
        runCatching {
            if (throwable !is HttpException) {
                return mapToAppError(throwable)
            }

            when (throwable.code()) {
                Result.StatusCode.UNAUTHORIZED.code -> {
                    AppError.Unauthorized
                }
                Result.StatusCode.BAD_REQUEST.code -> {
                    val errorResponse = throwable.mapToErrorResponse()!!
                    AppError.FcmDevice(FcmDeviceError.from(errorResponse.errors[0].code))
                }
                else -> AppError.FcmDevice(FcmDeviceError.None)
            }
        }.getOrElse {
            AppError.FcmDevice(FcmDeviceError.None)
        }

    /**
     * Never parses the error body; a 404 maps straight to NotFound without looking at error codes.
     */
    fun mapToNotificationError(throwable: Throwable): AppError =
        runCatching {
            if (throwable !is HttpException) {
                return mapToAppError(throwable)
            }

            when (throwable.code()) {
                Result.StatusCode.UNAUTHORIZED.code -> {
                    AppError.Unauthorized
                }
                Result.StatusCode.NOT_FOUND.code -> {
                    AppError.Notification(NotificationError.NotFound)
                }
                Result.StatusCode.SERVICE_UNAVAILABLE.code -> AppError.SystemMaintenance
                else -> AppError.Notification(NotificationError.None)
            }
        }.getOrElse {
            AppError.Notification(NotificationError.None)
        }

    /**
     * Handles the same statuses as mapToBonusError, and a 400 is decoded through
     * PayslipError.from.
     */
    fun mapToPayslipError(throwable: Throwable): AppError =
        runCatching {
            if (throwable !is HttpException) {
                return mapToAppError(throwable)
            }

            when (throwable.code()) {
                Result.StatusCode.UNAUTHORIZED.code -> {
                    AppError.Unauthorized
                }
                Result.StatusCode.BAD_REQUEST.code -> {
                    val errorResponse = throwable.mapToErrorResponse()!!
                    AppError.Payslip(PayslipError.from(errorResponse.errors[0].code))
                }
                Result.StatusCode.SERVICE_UNAVAILABLE.code -> AppError.SystemMaintenance
                else -> AppError.Payslip(PayslipError.None)
            }
        }.getOrElse {
            AppError.Payslip(PayslipError.None)
        }

    /**
     * Client and gateway statuses in the first group all become NetworkError.
     * INTERNAL_SERVER_ERROR and any StatusCode value not listed both end as ServerError.
     */
    private fun HttpException.toErrorKind(): AppError {
        return when (Result.StatusCode.from(code())) {
            BAD_REQUEST,
            FORBIDDEN,
            NOT_FOUND,
            METHOD_NOT_ALLOW,
            CONFLICT,
            PAYLOAD_TOO_LARGE,
            URL_TOO_LONG,
            TOO_MANY_REQUEST,
            BAT_GATEWAY,
            GATEWAY_TIMEOUT -> {
                AppError.NetworkError
            }
            UNAUTHORIZED -> {
                AppError.Unauthorized
            }
            INTERNAL_SERVER_ERROR -> {
                AppError.ServerError
            }
            SERVICE_UNAVAILABLE -> {
                AppError.SystemMaintenance
            }
            else -> {
                AppError.ServerError
            }
        }
    }

    /**
     * The when covers a sealed class with no else branch, so adding an AppException subclass will
     * not compile until a branch is added here.
     */
    private fun AppException.toErrorKind(): AppError {
        return when (this) {
            is AppException.ServerMaintenance -> AppError.SystemMaintenance
            is AppException.UpgradeRequired -> AppError.UpgradeRequired
        }
    }
}
