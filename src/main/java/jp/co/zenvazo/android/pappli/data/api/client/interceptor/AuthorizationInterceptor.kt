/*
 * Rewrites each outgoing OkHttp request so it carries date and authorization headers built from
 * its Host header and any existing X_P3_AUTH_HEADER value, then sends the rebuilt request down the
 * chain.
 */
package jp.co.zenvazo.android.pappli.data.api.client.interceptor

import jp.co.zenvazo.android.pappli.common.Constants.X_P3_AUTH_HEADER
import jp.co.zenvazo.android.pappli.common.RequestHeaderProvider
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val threeTenProvider: ThreeTenProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request without a Host header throws IllegalArgumentException here, before anything is
        // sent.
        val host: String = requireNotNull(request.headers["Host"])
        val xP3Auth = request.headers[X_P3_AUTH_HEADER]
        val requestHeader = RequestHeaderProvider(threeTenProvider).requestHeader(host, xP3Auth)

        // set replaces any earlier value of each header instead of adding a second one.
        val headers = request.headers.newBuilder().apply {
            set("Date", requestHeader.date)
            set("X-P3-Date", requestHeader.xP3Date)
            set("Authorization", requestHeader.authorization)
        }.build()

        return chain.proceed(request.newBuilder().headers(headers).build())
    }
}
