/*
 * Builds per-user networking: an OkHttpClient with timeouts, an optional per-user disk cache and
 * the authorization interceptor, plus a Retrofit ApiClient bound to it. create returns both halves
 * so ApiClientContainer can later reach the OkHttpClient's cache to delete it.
 */
package jp.co.zenvazo.android.pappli.data.api.client

import android.content.Context
import com.squareup.moshi.Moshi
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.data.api.client.interceptor.AuthorizationInterceptor
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class ApiClientFactory(
    private val context: Context,
    private val moshi: Moshi,
    private val threeTenProvider: ThreeTenProvider
) {

    companion object {

        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache per user.
         */
        private const val CACHE_SIZE_IN_BYTES = 10L * 1024 * 1024

        private fun logMessage(message: String) {
            Timber.tag("OkHttp").d(message)
        }

        private fun verify(hostname: String, session: SSLSession) =
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    private fun createOkHttpClient(userId: UUID): OkHttpClient {
        // the all-zero user id gets no response cache
        val cache =
            when (userId) {
                UUID(0L, 0L) -> null
                else -> Cache(File(context.cacheDir, userId.toString()), CACHE_SIZE_IN_BYTES)
            }
        // Connect, read and write each time out after ten seconds, and a timeout throws out of the
        // suspend call.
        val builder =
            OkHttpClient
                .Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(AuthorizationInterceptor(threeTenProvider))

        return builder.build()
    }

    fun create(userId: UUID): Pair<OkHttpClient, ApiClient> {
        val okHttpClient = createOkHttpClient(userId)
        val retrofit =
            Retrofit
                .Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build()

        return Pair(
            okHttpClient,
            retrofit.create(ApiClient::class.java)
        )
    }
}
