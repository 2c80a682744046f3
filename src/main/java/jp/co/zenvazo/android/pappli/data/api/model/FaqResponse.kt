package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * url is a plain String and is not checked as a valid address.
 */
data class FaqResponse(
    @j_2(name = "url")
    val url: String
)
