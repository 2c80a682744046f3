/*
 * Builds signed request headers, or a signed query string instead, for one moment in time. At
 * construction it reads the local time and zone from ThreeTenProvider, converts them to UTC and
 * fixes both the RFC 1123 date and the compact X-P3 date, so every header or URL from one instance
 * carries that same time and a signature over it. urlWithQueryString calls requestHeader to get
 * the host, date and token it then appends.
 */
package jp.co.zenvazo.android.pappli.common

import android.net.Uri
import jp.co.zenvazo.android.pappli.domain.model.header.RequestHeader
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class RequestHeaderProvider(
    threeTenProvider: ThreeTenProvider
) {

    /**
     * ofLocal with a null preferred offset takes the earlier offset when the local time falls in a
     * daylight-saving overlap.
     */
    private val utcDate: ZonedDateTime =
        ZonedDateTime.ofLocal(
            threeTenProvider.now(),
            threeTenProvider.zoneId(),
            null
        )
            .withZoneSameInstant(ZoneOffset.UTC)
    private val date: String = DateTimeFormatter.RFC_1123_DATE_TIME
        .format(utcDate)
    private val xP3Date: String = DateTimeFormatter.ofPattern(X_P3_DATE_PATTERN)
        .format(utcDate)

    private fun authentication(host: String, xP3Auth: String?): String =
        AuthenticationCalculator(ACCESS_SECRET).calculate(utcDate, host, xP3Auth)

    fun requestHeader(host: String, xP3Auth: String?): RequestHeader {
        val authorization =
            String.format(HEADER_AUTHORIZATION, ACCESS_ID, authentication(host, xP3Auth))
        return RequestHeader(host, date, xP3Date, authorization, xP3Auth)
    }

    fun urlWithQueryString(url: String, xP3Auth: String?): String {
        val baseUrl = Uri.parse(url)
        // A URL without a host, such as a relative path, throws here before any signing.
        val queryHost = baseUrl.host ?: throw IllegalStateException("invalid url")
        val requestHeader = requestHeader(queryHost, xP3Auth)
        val builder = baseUrl.buildUpon()
        val uri =
            listOf(
                Pair(ACCESS_ID_KEY, ACCESS_ID),
                Pair(
                    DIGEST_KEY,
                    authentication(requestHeader.host, requestHeader.xP3Auth)
                ),
                Pair(DATE_KEY, requestHeader.xP3Date),
                Pair(HOST_KEY, requestHeader.host),
                Pair(XP3_AUTH_TOKEN_KEY, requestHeader.xP3Auth!!)
            )
                .fold(
                    builder,
                    { b: Uri.Builder, p: Pair<String, String> ->
                        b.appendQueryParameter(p.first, p.second)
                    }
                )
                .build()
        return uri.toString()
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "P3 %s:%s"
        private const val X_P3_DATE_PATTERN = "uuuuMMdd'T'HHmmssX"
        private const val ACCESS_ID = "YOUR_ACCESS_ID"
        private const val ACCESS_SECRET = "YOUR_ACCESS_SECRET"
        private const val ACCESS_ID_KEY = "_a"
        private const val DIGEST_KEY = "_s"
        private const val DATE_KEY = "_d"
        private const val HOST_KEY = "_h"
        private const val XP3_AUTH_TOKEN_KEY = "_t"
    }
}
