/*
 * Holds the dateTime string from a last-login reply, left unparsed.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class LastLoginResponse(
    @Json(name = "dateTime")
    val dateTime: String
)
