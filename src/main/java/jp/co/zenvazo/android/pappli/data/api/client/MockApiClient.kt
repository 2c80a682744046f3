/*
 * Implements ApiClient by handing every call, with its arguments unchanged, to the wrapped client
 * and returning that client's Response as it is. Alongside this, two helpers turn a named asset
 * file into a response: getRawResponse reads the file as text on the IO dispatcher, and
 * getResponse parses that text into the requested type with the shared Moshi instance on the
 * Default dispatcher. Each helper logs a failure through Timber and then rethrows it. The Retrofit
 * annotations on the overrides restate each endpoint's path, headers, query and body, but the
 * forwarding calls the wrapped client directly.
 */
package jp.co.zenvazo.android.pappli.data.api.client

import android.content.Context
import com.squareup.moshi.Moshi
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber

/**
 * [client] に処理を委譲する API クライアント
 */
class MockApiClient(
    private val context: Context,
    val moshi: Moshi,
    private val client: ApiClient,
) : ApiClient {
    /**
     * Reads a whole asset file as text on the IO dispatcher. A missing or unreadable file is
     * passed to Timber.e and then rethrown, so callers still see the original exception.
     */
    internal suspend fun getRawResponse(fileName: String): String {
        // Opening and reading an asset blocks, so it runs on IO, and use closes the reader even
        // when readText throws.
        return withContext(Dispatchers.IO) {
            // runCatching only lets Timber record the failure, and getOrThrow then rethrows the
            // same exception, so a missing file still fails the caller.
            runCatching {
                context.resources
                    .assets
                    .open(fileName)
                    .bufferedReader()
                    .use { it.readText() }
            }.onFailure { Timber.e(it) }.getOrThrow()
        }
    }

    // assets のファイルを読み、Moshi で T に変換する
    private suspend inline fun <reified T> getResponse(fileName: String): T {
        // Parsing runs on Default while the nested getRawResponse call moves the file read to IO,
        // so a read failure is logged there and logged again here before it reaches the caller.
        return withContext(Dispatchers.Default) {
            runCatching {
                val rawResponse = getRawResponse(fileName)
                // Reified T lets the adapter be looked up by class at the call site, which is why
                // the function is inline. A file holding only JSON null makes fromJson return
                // null, and the !! turns that into a NullPointerException.
                moshi.adapter(T::class.java).fromJson(rawResponse)!!
            }.onFailure { Timber.e(it) }.getOrThrow()
        }
    }

    /**
     * Every override below follows this pattern: one call to client with the parameters in the
     * same order, with no checks or changes here.
     */
    override suspend fun postAuth(body: AuthRequest): Response<AuthResponse> {
        return client.postAuth(body)
    }

    @POST("auth_code")
    override suspend fun postAuthCode(
        @Header("X-P3-Auth")token: String,
    ): Response<AuthCodeResponse> {
        return client.postAuthCode(token)
    }

    @POST("token")
    override suspend fun postToken(
        @Header("X-P3-Auth") token: String,
    ): Response<TokenResponse> {
        return client.postToken(token)
    }

    @GET("my_account")
    override suspend fun getMyAccount(
        @Header("X-P3-Auth")token: String,
        @Header("Cache-Control")cacheControl: String?,
    ): Response<MyAccountResponse> {
        // A null cacheControl is forwarded as null, and whether a header is then sent is up to the
        // wrapped client.
        return client.getMyAccount(token, cacheControl)
    }

    @GET("payslips")
    override suspend fun getPayslips(
        @Header("X-P3-Auth")token: String,
        @Header("Cache-Control")cacheControl: String?,
        @Query("sd")startDate: String,
        @Query("ed")endDate: String,
    ): Response<PayslipResponse> {
        // startDate and endDate go through as plain strings in the order sd then ed, without
        // validation.
        return client.getPayslips(token, cacheControl, startDate, endDate)
    }

    @GET("bonus_payslips")
    override suspend fun getBonusPayslips(
        @Header("X-P3-Auth")token: String,
        @Header("Cache-Control")cacheControl: String?,
        @Query("sd") startDate: String,
        @Query("ed")endDate: String,
    ): Response<BonusPayslipsResponse> {
        return client.getBonusPayslips(token, cacheControl, startDate, endDate)
    }

    @POST("agreement")
    override suspend fun postAgreement(
        @Header("X-P3-Auth")token: String,
    ): Response<Unit> {
        return client.postAgreement(token)
    }

    @GET("informations")
    override suspend fun getInformations(
        @Header("X-P3-Auth")token: String,
    ): Response<InformationsResponse> {
        return client.getInformations(token)
    }

    @PUT("fcm_device")
    override suspend fun putFcmDevice(
        @Header("X-P3-Auth")token: String,
        @Body body: FcmDeviceRequest,
    ): Response<FcmDeviceResponse> {
        return client.putFcmDevice(token, body)
    }

    @HTTP(method = "DELETE", path = "fcm_device", hasBody = true)
    override suspend fun deleteFcmDevice(
        @Header("X-P3-Auth")token: String,
        @Body body: FcmDeviceRequest,
    ): Response<Unit> {
        return client.deleteFcmDevice(token, body)
    }

    @GET("platform")
    override suspend fun getPlatform(
        @Header("X-P3-Auth") token: String,
    ): Response<PlatformResponse> {
        return client.getPlatform(token)
    }

    @GET("notifications")
    override suspend fun getNotifications(
        @Header("X-P3-Auth") token: String,
        @Header("Cache-Control") cacheControl: String?,
    ): Response<NotificationsResponse> {
        return client.getNotifications(token, cacheControl)
    }

    @GET("notifications/{id}")
    override suspend fun getNotification(
        @Header("X-P3-Auth") token: String,
        @Path("id") id: String,
    ): Response<NotificationResponse> {
        // id fills the {id} segment of notifications/{id} and is passed as is.
        return client.getNotification(token, id)
    }

    @GET("app_version/latest")
    override suspend fun getLatestAppVersion(): Response<LatestAppVersionResponse> {
        // This is the only call here that takes no X-P3-Auth token.
        return client.getLatestAppVersion()
    }

    @GET("notifications/state")
    override suspend fun getNotificationsState(
        @Header("X-P3-Auth") token: String,
    ): Response<NotificationsStateResponse> {
        return client.getNotificationsState(token)
    }

    @PUT("notifications/{id}")
    override suspend fun putNotification(
        @Header("X-P3-Auth") token: String,
        @Path("id") id: String,
    ): Response<Unit> {
        // Unlike putFcmDevice, this PUT sends no body, and only the token and id are forwarded.
        return client.putNotification(token, id)
    }
}
