/*
 * Moshi model that holds a token and its expiration, both kept as raw strings.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class TokenResponse(
    @Json(name = "token")
    val token: String,

    @Json(name = "tokenExpiration")
    val tokenExpiration: String
)
