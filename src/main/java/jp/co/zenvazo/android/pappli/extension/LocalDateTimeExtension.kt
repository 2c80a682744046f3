/*
 * Formats a local date-time with a pattern, either as it is or with a time zone attached so zone
 * fields can print. Any DateTimeException yields an empty string.
 */
package jp.co.zenvazo.android.pappli.extension

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

fun LocalDateTime.asString(pattern: String): String {
    return try {
        val dateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
        dateTimeFormatter.format(this)
    } catch (e: DateTimeException) {
        ""
    }
}

fun LocalDateTime.asStringWithZone(pattern: String, zoneId: ZoneId): String {
    return try {
        // A null preferred offset means a time inside a gap shifts later by the gap, and an
        // overlap takes the earlier offset.
        val value = ZonedDateTime.ofLocal(this, zoneId, null)
        val dateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
        dateTimeFormatter.format(value)
    } catch (e: DateTimeException) {
        ""
    }
}
