package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * Both fields are non-null, and tokenExpiration is kept as an unparsed String.
 */
data class TokenResponse(
    @j_2(name = "token")
    val token: String,

    @j_2(name = "tokenExpiration")
    val tokenExpiration: String
)
