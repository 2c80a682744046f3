/*
 * Carries the single url string returned under the JSON key url.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class FaqResponse(
    @Json(name = "url")
    val url: String
)
