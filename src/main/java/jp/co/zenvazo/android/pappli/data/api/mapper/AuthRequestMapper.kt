/*
 * Builds the AuthRequest body from petname, id and password, passed by position in that order.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.AuthRequest

class AuthRequestMapper {
    fun mapTo(petname: String, id: String, password: String): AuthRequest {
        return AuthRequest(petname, id, password)
    }
}
