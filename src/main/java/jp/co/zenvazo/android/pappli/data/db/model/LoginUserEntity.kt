/*
 * Room row for login_users: one per userId, holding its token and an fcmToken that is null until
 * set.
 */
package jp.co.zenvazo.android.pappli.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "login_users")
data class LoginUserEntity(
    @PrimaryKey
    val userId: String,
    val token: String,
    val fcmToken: String? = null
)
