/*
 * Room row for read_notifications: the notification id as primary key and the owning user's id.
 */
package jp.co.zenvazo.android.pappli.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "read_notifications")
data class ReadNotificationEntity(
    @PrimaryKey
    val id: String,
    val userId: String
)
