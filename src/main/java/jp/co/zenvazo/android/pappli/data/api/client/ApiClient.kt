/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which ApiClientFactory turns into
 * an implementation bound to one OkHttpClient per user. Each method is a suspend call returning
 * Response, so HTTP error statuses arrive as a Response to inspect rather than as exceptions,
 * while network failures and timeouts still throw. Paths are relative and resolve against the base
 * URL the factory sets, and most calls pass the session token in the X-P3-Auth header.
 */
package jp.co.zenvazo.android.pappli.data.api.client

import jp.co.zenvazo.android.pappli.common.Constants.X_P3_AUTH_HEADER
import jp.co.zenvazo.android.pappli.data.api.model.AuthCodeResponse
import jp.co.zenvazo.android.pappli.data.api.model.AuthRequest
import jp.co.zenvazo.android.pappli.data.api.model.AuthResponse
import jp.co.zenvazo.android.pappli.data.api.model.BonusPayslipsResponse
import jp.co.zenvazo.android.pappli.data.api.model.FcmDeviceRequest
import jp.co.zenvazo.android.pappli.data.api.model.FcmDeviceResponse
import jp.co.zenvazo.android.pappli.data.api.model.InformationsResponse
import jp.co.zenvazo.android.pappli.data.api.model.LatestAppVersionResponse
import jp.co.zenvazo.android.pappli.data.api.model.MyAccountResponse
import jp.co.zenvazo.android.pappli.data.api.model.NotificationsStateResponse
import jp.co.zenvazo.android.pappli.data.api.model.PayslipResponse
import jp.co.zenvazo.android.pappli.data.api.model.PlatformResponse
import jp.co.zenvazo.android.pappli.data.api.model.TokenResponse
import jp.co.zenvazo.android.pappli.data.api.model.notification.NotificationResponse
import jp.co.zenvazo.android.pappli.data.api.model.notification.NotificationsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClient {

    @POST(value = "auth")
    suspend fun postAuth(@Body body: AuthRequest): Response<AuthResponse>

    @POST(value = "auth_code")
    suspend fun postAuthCode(@Header(value = X_P3_AUTH_HEADER) token: String):
        Response<AuthCodeResponse>

    @POST(value = "agreement")
    suspend fun postAgreement(@Header(value = X_P3_AUTH_HEADER) token: String): Response<Unit>

    @POST(value = "token")
    suspend fun postToken(@Header(value = X_P3_AUTH_HEADER) token: String):
        Response<TokenResponse>

    @GET(value = "platform")
    suspend fun getPlatform(@Header(value = X_P3_AUTH_HEADER) token: String):
        Response<PlatformResponse>

    @GET(value = "app_version/latest")
    suspend fun getLatestAppVersion():
        Response<LatestAppVersionResponse>

    @GET(value = "my_account")
    suspend fun getMyAccount(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Header(value = "Cache-Control") cacheControl: String?
    ): Response<MyAccountResponse>

    @GET(value = "informations")
    suspend fun getInformations(@Header(value = X_P3_AUTH_HEADER) token: String):
        Response<InformationsResponse>

    @GET(value = "payslips")
    suspend fun getPayslips(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Header(value = "Cache-Control") cacheControl: String?,
        @Query("sd") startDate: String,
        @Query("ed") endDate: String
    ): Response<PayslipResponse>

    @GET(value = "bonus_payslips")
    suspend fun getBonusPayslips(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Header(value = "Cache-Control") cacheControl: String?,
        @Query("sd") startDate: String,
        @Query("ed") endDate: String
    ): Response<BonusPayslipsResponse>

    @GET(value = "notifications/state")
    suspend fun getNotificationsState(@Header(value = X_P3_AUTH_HEADER) token: String):
        Response<NotificationsStateResponse>

    @PUT(value = "fcm_device")
    suspend fun putFcmDevice(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Body body: FcmDeviceRequest
    ): Response<FcmDeviceResponse>

    /**
     * Retrofit's DELETE annotation rejects a body, so the generic HTTP annotation with hasBody =
     * true is used to send the device in the request body.
     */
    @HTTP(method = "DELETE", path = "fcm_device", hasBody = true)
    suspend
    fun deleteFcmDevice(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Body body: FcmDeviceRequest
    ): Response<Unit>

    @GET(value = "notifications")
    suspend fun getNotifications(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Header(value = "Cache-Control") cacheControl: String?
    ): Response<NotificationsResponse>

    @GET(value = "notifications/{id}")
    suspend fun getNotification(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Path("id") id: String
    ): Response<NotificationResponse>

    @PUT(value = "notifications/{id}")
    suspend fun putNotification(
        @Header(value = X_P3_AUTH_HEADER) token: String,
        @Path("id") id: String
    ): Response<Unit>
}
