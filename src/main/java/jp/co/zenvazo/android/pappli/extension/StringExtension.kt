/*
 * Parses strings into threeten date-time values with a pattern. LocalDate.MIN or LocalDateTime.MIN
 * is returned as a sentinel when the text does not parse.
 */
package jp.co.zenvazo.android.pappli.extension

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

fun String.asLocalDate(pattern: String): LocalDate {
    return try {
        DateTimeFormatter.ofPattern(pattern).parse(this, LocalDate.FROM)
    } catch (e: DateTimeParseException) {
        // Returns the min value of Date.
        LocalDate.MIN
    }
}

fun String.asLocalDateTime(pattern: String): LocalDateTime {
    return try {
        DateTimeFormatter.ofPattern(pattern).parse(this, LocalDateTime.FROM)
    } catch (e: DateTimeParseException) {
        // Returns the min value of Date.
        LocalDateTime.MIN
    }
}

fun String.asLocalDateTimeWithZone(pattern: String, zoneId: ZoneId): LocalDateTime {
    return try {
        // The text must carry an offset or zone. The instant is moved to zoneId and the zone
        // dropped, so 10:00Z with Asia/Tokyo gives 19:00.
        DateTimeFormatter.ofPattern(pattern).parse(this, ZonedDateTime.FROM)
            .withZoneSameInstant(zoneId).toLocalDateTime()
    } catch (e: DateTimeParseException) {
        // Returns the min value of Date.
        LocalDateTime.MIN
    }
}
