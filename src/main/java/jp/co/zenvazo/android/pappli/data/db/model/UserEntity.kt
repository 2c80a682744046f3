/*
 * Room row for users, keyed by userId, with employee and company ids, an optional formatted
 * last-auth string and the code-auth flag.
 */
package jp.co.zenvazo.android.pappli.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey
    val userId: String,
    val employeeId: String,
    val companyId: String,
    val lastAuth: String?,
    val isCodeAuthCompleted: Boolean
)
