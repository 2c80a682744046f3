/*
 * Converts read_notifications rows to notification ids and back, adding the owning user's id as a
 * string when writing.
 */
package jp.co.zenvazo.android.pappli.data.db.mapper

import jp.co.zenvazo.android.pappli.data.db.model.ReadNotificationEntity
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import java.util.UUID

class ReadNotificationCacheMapper {

    /**
     * The row's userId is dropped; only the id is kept.
     */
    fun mapFrom(entity: ReadNotificationEntity): Notification.Id {
        return Notification.Id(entity.id)
    }

    fun mapTo(domainModel: Notification.Id, userId: UUID): ReadNotificationEntity {
        return ReadNotificationEntity(domainModel.value, userId.toString())
    }
}
