/*
 * Feeds ErrorMapper built HttpExceptions and IO exceptions and checks the AppError each mapper
 * returns. mapToAppError maps by status and exception type alone. mapToAuthError and the feature
 * mappers read the first error code from a 400 body in the server's shape. Every feature mapper
 * shares the same handling of 401, unknown host and other IO failures.
 */
package jp.co.zenvazo.android.pappli.domain

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.zenvazo.android.pappli.di.module.MoshiModule
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.model.error.AuthError
import jp.co.zenvazo.android.pappli.domain.model.error.BonusError
import jp.co.zenvazo.android.pappli.domain.model.error.FcmDeviceError
import jp.co.zenvazo.android.pappli.domain.model.error.NotificationError
import jp.co.zenvazo.android.pappli.domain.model.error.PayslipError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** How the server's answers become the AppError the screens route on. */
@RunWith(RobolectricTestRunner::class)
class ErrorMapperTest {

    /**
     * Built with the app's own Moshi, so error bodies are parsed as in the app.
     */
    private val mapper = ErrorMapper(MoshiModule.provideMoshi())

    /** An HTTP error; with [errorCode], a body in the server's error shape. */
    private fun http(status: Int, errorCode: Int? = null, body: String? = null): HttpException {
        // body wins over errorCode; with neither the body is empty. For example, http(400, 2)
        // sends one error with code 2, while http(401) sends "".
        val json = body ?: errorCode?.let { """{"requestId":"r-1","errors":[{"code":$it,"comment":"c"}]}""" } ?: ""
        return HttpException(Response.error<Any>(status, json.toResponseBody("application/json".toMediaType())))
    }

    @Test
    fun statusAndIoFailuresMapToCommonErrors() {
        // Each of these statuses gives NetworkError, whatever the body.
        for (status in listOf(400, 403, 404, 409, 429, 502, 504)) {
            assertEquals("$status", AppError.NetworkError, mapper.mapToAppError(http(status)))
        }
        assertEquals(AppError.Unauthorized, mapper.mapToAppError(http(401)))
        assertEquals(AppError.ServerError, mapper.mapToAppError(http(500)))
        assertEquals(AppError.SystemMaintenance, mapper.mapToAppError(http(503)))
        // A status not handled otherwise, such as 418, falls to ServerError.
        assertEquals(AppError.ServerError, mapper.mapToAppError(http(418)))
        assertEquals(AppError.NoConnection, mapper.mapToAppError(UnknownHostException("127.0.0.1")))
        assertEquals(AppError.NetworkError, mapper.mapToAppError(SocketTimeoutException()))
        // The mapper's own exceptions map straight to their AppError.
        assertEquals(AppError.SystemMaintenance, mapper.mapToAppError(ErrorMapper.AppException.ServerMaintenance))
        assertEquals(AppError.UpgradeRequired, mapper.mapToAppError(ErrorMapper.AppException.UpgradeRequired))
    }

    @Test
    fun loginRefusalsMapByTheFirstErrorCode() {
        val expected = mapOf(
            1 to AuthError.IncorrectRequestFormat,
            2 to AuthError.IncorrectAuthentication,
            3 to AuthError.AuthenticatedRestrictedPlatform,
            4 to AuthError.AuthenticatedTempEmployeeNumber,
            5 to AuthError.PasswordExpired,
            6 to AuthError.AccountLocked,
            7 to AuthError.NoAuthorized,
            99 to AuthError.None,
        )
        // Each known code in a 400 body maps to its AuthError; an unknown code such as 99 gives
        // None.
        for ((code, authError) in expected) {
            assertEquals("$code", AppError.Auth(authError), mapper.mapToAuthError(http(400, code)))
        }
        val twoErrors = """{"requestId":"r","errors":[{"code":6,"comment":"a"},{"code":2,"comment":"b"}]}"""
        // Only the first entry counts: codes 6 then 2 give AccountLocked, not
        // IncorrectAuthentication.
        assertEquals(AppError.Auth(AuthError.AccountLocked), mapper.mapToAuthError(http(400, body = twoErrors)))
        // An empty errors list, a body that is not JSON, and a 401 all give AuthError.None here,
        // unlike the feature mappers, where 401 is Unauthorized.
        assertEquals(AppError.Auth(AuthError.None), mapper.mapToAuthError(http(400, body = """{"requestId":"r","errors":[]}""")))
        assertEquals(AppError.Auth(AuthError.None), mapper.mapToAuthError(http(400, body = "<html>bad gateway</html>")))
        assertEquals(AppError.Auth(AuthError.None), mapper.mapToAuthError(http(401)))
        assertEquals(AppError.NoConnection, mapper.mapToAuthError(UnknownHostException()))
        assertEquals(AppError.NetworkError, mapper.mapToAuthError(IOException()))
    }

    @Test
    fun featureErrorsMapMaintenanceUnauthorizedCodesAndNotFound() {
        val features: List<(Throwable) -> AppError> = listOf(
            mapper::mapToBonusError, mapper::mapToPayslipError, mapper::mapToFcmDeviceError, mapper::mapToNotificationError,
        )
        // 503 is checked on these three mappers and on mapToAuthError; mapToFcmDeviceError is left
        // out of this check.
        for (map in listOf(mapper::mapToBonusError, mapper::mapToPayslipError, mapper::mapToNotificationError)) {
            assertEquals(AppError.SystemMaintenance, map(http(503)))
        }
        assertEquals(AppError.SystemMaintenance, mapper.mapToAuthError(http(503)))
        // Shared handling: 401 is Unauthorized, an unknown host is NoConnection, and any other
        // IOException is NetworkError.
        for (map in features) {
            assertEquals(AppError.Unauthorized, map(http(401)))
            assertEquals(AppError.NoConnection, map(UnknownHostException()))
            assertEquals(AppError.NetworkError, map(IOException()))
        }
        assertEquals(AppError.Bonus(BonusError.IncorrectExpirationDate), mapper.mapToBonusError(http(400, 1)))
        // An empty 400 body or a 500 gives BonusError.None rather than a common error.
        assertEquals(AppError.Bonus(BonusError.None), mapper.mapToBonusError(http(400, body = "")))
        assertEquals(AppError.Bonus(BonusError.None), mapper.mapToBonusError(http(500)))
        assertEquals(AppError.Payslip(PayslipError.IncorrectExpirationDate), mapper.mapToPayslipError(http(400, 1)))
        // Only code 1 has a payslip error; code 2 and a 404 both give PayslipError.None.
        assertEquals(AppError.Payslip(PayslipError.None), mapper.mapToPayslipError(http(400, 2)))
        assertEquals(AppError.Payslip(PayslipError.None), mapper.mapToPayslipError(http(404)))
        assertEquals(AppError.FcmDevice(FcmDeviceError.IncorrectRequestBodyFormat), mapper.mapToFcmDeviceError(http(400, 1)))
        assertEquals(AppError.FcmDevice(FcmDeviceError.None), mapper.mapToFcmDeviceError(http(500)))
        // 404 is NotFound only for notifications; a code-1 body there gives None.
        assertEquals(AppError.Notification(NotificationError.NotFound), mapper.mapToNotificationError(http(404)))
        assertEquals(AppError.Notification(NotificationError.None), mapper.mapToNotificationError(http(400, 1)))
    }
}
