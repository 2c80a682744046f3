package jp.co.zenvazo.android.pappli.domain.model

/**
 * 認証コード
 */
data class AuthCode(val code: String)
