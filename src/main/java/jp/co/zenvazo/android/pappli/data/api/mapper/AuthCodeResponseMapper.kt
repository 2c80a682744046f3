/*
 * Wraps the code field of an auth-code API response in the domain AuthCode, with no other
 * conversion.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.AuthCodeResponse
import jp.co.zenvazo.android.pappli.domain.model.AuthCode

class AuthCodeResponseMapper {

    fun mapFrom(entity: AuthCodeResponse): AuthCode {
        return AuthCode(
            code = entity.code
        )
    }
}
