package jp.co.zenvazo.android.pappli.common

import android.net.Uri
import java.security.MessageDigest
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.TimeZone
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The request signature the payroll API checks: "P3 <access id>:<digest>", the digest being the
 * URL-safe Base64 of SHA-256(secret + X-P3-Date + host + token), X-P3-Date the UTC time of the
 * request; the web pages get the same fields as the query parameters _a, _s, _d, _h and _t.
 */
@RunWith(RobolectricTestRunner::class)
class RequestSignatureTest {

    private fun digest(xP3Date: String, host: String, token: String?): String =
        Base64.getUrlEncoder().encodeToString(
            MessageDigest.getInstance("SHA-256")
                .digest(("YOUR_ACCESS_SECRET" + xP3Date + host + (token ?: "")).toByteArray(Charsets.UTF_8))
        )

    @Test
    fun headersAndQueryStringSignSecretUtcDateHostAndToken() {
        val zone = TimeZone.getDefault()
        // A device east of UTC: a local time sent as UTC would be nine hours off.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val before = Instant.now().minusSeconds(1)
            val provider = RequestHeaderProvider(ThreeTenProvider())
            val after = Instant.now().plusSeconds(1)

            for (token in listOf(null, "token-1001")) {
                val header = provider.requestHeader("127.0.0.1", token)
                val signed = ZonedDateTime.parse(header.xP3Date, DateTimeFormatter.ofPattern("uuuuMMdd'T'HHmmssX"))
                assertTrue(header.xP3Date, header.xP3Date.endsWith("Z"))
                assertTrue(header.xP3Date, signed.toInstant() in before..after)
                assertEquals(signed.toInstant(), ZonedDateTime.parse(header.date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant())
                assertEquals("P3 YOUR_ACCESS_ID:" + digest(header.xP3Date, "127.0.0.1", token), header.authorization)
                assertEquals(token, header.xP3Auth)
            }

            val url = Uri.parse(provider.urlWithQueryString("http://127.0.0.1:18080/web/payslip?id=ps-1001-202612", "token-1001"))
            // Each value is encoded once, so it reads back as it was signed.
            val query = url.queryParameterNames.associateWith { url.getQueryParameter(it) }
            assertEquals("ps-1001-202612", query["id"])
            assertEquals("YOUR_ACCESS_ID", query["_a"])
            assertEquals("127.0.0.1", query["_h"])
            assertEquals("token-1001", query["_t"])
            assertEquals(provider.requestHeader("127.0.0.1", null).xP3Date, query["_d"])
            assertEquals(digest(query.getValue("_d"), "127.0.0.1", "token-1001"), query["_s"])
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
