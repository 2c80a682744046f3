/*
 * Maps numeric authentication error codes from a response to named cases, with None for code zero.
 */
package jp.co.zenvazo.android.pappli.domain.model.error

enum class AuthError(val code: Int) {
    None(0),
    IncorrectRequestFormat(1), // リクエスト形式が不正です
    IncorrectAuthentication(2), // 認証情報が一致しません
    AuthenticatedRestrictedPlatform(3), // 認証が制限されたプラットフォームです
    AuthenticatedTempEmployeeNumber(4), // 認証が制限された一時従業員番号です
    PasswordExpired(5), // パスワード有効期限切れエラー
    AccountLocked(6), // アカウントロックエラー
    NoAuthorized(7) // authorizeの権限が無いエラー
    ;

    companion object {
        /**
         * Any code with no matching case, negatives included, falls back to None, so an unknown
         * code looks the same as zero.
         */
        fun from(value: Int): AuthError {
            return AuthError.values().firstOrNull { it.code == value } ?: None
        }
    }
}
