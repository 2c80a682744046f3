/*
 * Converts one information item from the API into the domain Information, parsing its timestamp
 * string to a date-time in the zone from ThreeTenProvider and copying the message.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.InformationsResponse
import jp.co.zenvazo.android.pappli.domain.model.Information
import jp.co.zenvazo.android.pappli.extension.asLocalDateTimeWithZone
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider

class InformationsResponseMapper(private val threeTenProvider: ThreeTenProvider) {

    fun mapFrom(information: InformationsResponse.Information): Information {
        return Information(
            dateTime = information.date.asLocalDateTimeWithZone(
                PATTERN,
                threeTenProvider.zoneId()
            ),
            message = information.message
        )
    }

    companion object {
        private const val PATTERN = "uuuuMMdd'T'HHmmssX"
    }
}
