/*
 * Parses a list of dated messages, with the JSON key info mapped onto the informations property.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class InformationsResponse(
    @Json(name = "info")
    val informations: List<Information>
) {
    /**
     * One entry, whose date is kept as an unparsed string.
     */
    data class Information(
        @Json(name = "date")
        val date: String,
        @Json(name = "message")
        val message: String
    )
}
