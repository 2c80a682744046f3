/*
 * Parsed auth reply with a required token string and a lastAuth string that may be null.
 */
package jp.co.zenvazo.android.pappli.data.api.model

data class AuthResponse(
    val token: String, //JSONのキーはtoken~
    val lastAuth: String?
)
