/*
 * Converts the notification count response into NotificationsState, keeping both counts
 * non-negative.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.NotificationsStateResponse
import jp.co.zenvazo.android.pappli.domain.model.notification.NotificationsState
import kotlin.math.max

class NotificationsStateResponseMapper {
    fun mapFrom(model: NotificationsStateResponse.State): NotificationsState {
        return NotificationsState(
            totalNumber = max(0, model.totalNumber),
            unreadNumber = max(0, model.unread)
        )
    }
}
