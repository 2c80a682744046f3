/*
 * Moshi model for a JSON body whose "platform" object holds an id, a name and a type, all kept as
 * strings.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class PlatformResponse(
    @Json(name = "platform")
    val platform: Platform
) {
    data class Platform(
        @Json(name = "id")
        val id: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "type")
        val type: String
    )
}
