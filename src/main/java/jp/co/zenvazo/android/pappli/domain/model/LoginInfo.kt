/*
 * Pairs a token with an optional last-authentication time; null means none.
 */
package jp.co.zenvazo.android.pappli.domain.model

import org.threeten.bp.LocalDateTime

data class LoginInfo(
    val token: String,
    val lastAuth: LocalDateTime?
) {

    fun hasLastAuthenticatedDateTime() = lastAuth != null
}
