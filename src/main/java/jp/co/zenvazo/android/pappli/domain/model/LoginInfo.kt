package jp.co.zenvazo.android.pappli.domain.model

import k9.f_2

data class LoginInfo(
    val token: String,
    val lastAuth: f_2?
) {

    /**
     * True only when lastAuth is present, since lastAuth may be null.
     */
    fun hasLastAuthenticatedDateTime() = lastAuth != null
}
