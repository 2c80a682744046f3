/*
 * Converts one notification message from the API into the domain Notification, wrapping the id,
 * parsing the sent time with a fixed pattern and zone, and copying title and contents.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.notification.NotificationMessage
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import jp.co.zenvazo.android.pappli.extension.asLocalDateTimeWithZone
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider

class NotificationMessageMapper(
    threeTenProvider: ThreeTenProvider
) {

    /**
     * Read once at construction, so every notification this mapper handles uses the zone in effect
     * when it was created.
     */
    private val zoneId = threeTenProvider.zoneId()

    fun mapFrom(entity: NotificationMessage): Notification {
        return Notification(
            id = Notification.Id(entity.id),
            sentDateTime = entity.sentDateTime.asLocalDateTimeWithZone(
                PATTERN,
                zoneId
            ),
            isRead = entity.readDateTime != null,
            title = entity.title,
            contents = entity.contents
        )
    }

    companion object {
        private const val PATTERN = "uuuuMMdd'T'HHmmssX"
    }
}
