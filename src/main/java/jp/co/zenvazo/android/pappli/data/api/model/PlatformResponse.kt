package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * Wraps exactly one Platform, whose three fields are all non-null strings.
 */
data class PlatformResponse(
    @j_2(name = "platform")
    val platform: Platform
) {
    data class Platform(
        @j_2(name = "id")
        val id: String,

        @j_2(name = "name")
        val name: String,

        @j_2(name = "type")
        val type: String
    )
}
