/*
 * Formats a date with a pattern and returns an empty string on DateTimeException, for example when
 * the pattern needs time fields.
 */
package jp.co.zenvazo.android.pappli.extension

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

fun LocalDate.asString(pattern: String): String {
    return try {
        val dateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
        dateTimeFormatter.format(this)
    } catch (e: DateTimeException) {
        ""
    }
}
