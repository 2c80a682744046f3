package jp.co.zenvazo.android.pappli.domain.model.user

import java.util.UUID

/**
 * Both fields are non-null, so a LoginUser always carries an id and a token.
 */
data class LoginUser(
    val userId: UUID,
    val token: String
)
