/*
 * Converts login_users rows to LoginUser and back, parsing userId as a UUID and copying the token.
 */
package jp.co.zenvazo.android.pappli.data.db.mapper

import jp.co.zenvazo.android.pappli.data.db.model.LoginUserEntity
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import java.util.UUID

class LoginUserMapper {

    fun mapFrom(model: LoginUserEntity): LoginUser {
        return LoginUser(
            UUID.fromString(model.userId),
            model.token
        )
    }

    fun mapTo(model: LoginUser): LoginUserEntity {
        // fcmToken keeps its default of null, so passing this entity to update overwrites a stored
        // fcmToken with null.
        return LoginUserEntity(
            model.userId.toString(),
            model.token
        )
    }
}
