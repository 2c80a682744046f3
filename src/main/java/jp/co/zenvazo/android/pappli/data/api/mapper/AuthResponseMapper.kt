/*
 * Turns an auth API response into LoginInfo, keeping the token as is and parsing the optional
 * last-auth timestamp with the zone from ThreeTenProvider.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.AuthResponse
import jp.co.zenvazo.android.pappli.domain.model.LoginInfo
import jp.co.zenvazo.android.pappli.extension.asLocalDateTimeWithZone
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider

class AuthResponseMapper(
    private val threeTenProvider: ThreeTenProvider
) {

    fun mapFrom(entity: AuthResponse): LoginInfo {
        return LoginInfo(
            token = entity.token,
            lastAuth = entity.lastAuth?.asLocalDateTimeWithZone(PATTERN, threeTenProvider.zoneId())
        )
    }

    companion object {
        /**
         * Expects an eight-digit date, a literal T, a six-digit time, then an offset such as Z or
         * +09.
         */
        private const val PATTERN = "uuuuMMdd'T'HHmmssX"
    }
}
