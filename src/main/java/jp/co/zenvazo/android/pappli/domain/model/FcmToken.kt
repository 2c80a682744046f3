/*
 * Wraps one token string in a value type with data-class equality.
 */
package jp.co.zenvazo.android.pappli.domain.model

data class FcmToken(val token: String)
