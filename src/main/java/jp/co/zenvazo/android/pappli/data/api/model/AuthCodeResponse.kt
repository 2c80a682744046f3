/*
 * Holds the single code string parsed from an auth-code response body.
 */
package jp.co.zenvazo.android.pappli.data.api.model

data class AuthCodeResponse(
    val code: String //JSONのキーはcode~
)
