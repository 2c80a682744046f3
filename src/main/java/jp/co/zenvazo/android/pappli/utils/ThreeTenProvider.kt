/*
 * Returns the current local date-time and the device's default time zone using ThreeTenBP.
 */
package jp.co.zenvazo.android.pappli.utils

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class ThreeTenProvider {
    fun now(): LocalDateTime {
        return LocalDateTime.now()
    }

    fun zoneId(): ZoneId {
        return ZoneId.systemDefault()
    }
}
