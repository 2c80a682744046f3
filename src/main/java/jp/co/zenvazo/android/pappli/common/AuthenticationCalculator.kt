/*
 * Hashes a secret together with a request's timestamp, host and optional token into one signature
 * string, with one calculator per secret and one call per request.
 */
package jp.co.zenvazo.android.pappli.common

import android.util.Base64
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.security.MessageDigest

class AuthenticationCalculator(
    private val accessSecret: String
) {

    /**
     * Formats the date as year, month, day, a literal T, then hour, minute, second and offset; X
     * prints Z for a zero offset, which is what RequestHeaderProvider's UTC date gives.
     */
    private val formatter = DateTimeFormatter.ofPattern(PATTERN)

    // SHA-256 of secret, date, host and optional token, encoded as URL-safe Base64 without line breaks
    fun calculate(
        date: ZonedDateTime,
        host: String,
        authToken: String?
    ): String {
        val source =
            StringBuilder().apply {
                append(accessSecret)
                append(formatter.format(date))
                append(host)
                // A null token adds nothing, so the hash then covers only the other three parts.
                authToken?.let { append(it) }
            }
                .toString()
                .toByteArray(Charsets.UTF_8)
        return MessageDigest.getInstance("SHA-256")
            .digest(source)
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP) }
    }

    companion object {
        private const val PATTERN = "uuuuMMdd'T'HHmmssX"
    }
}
