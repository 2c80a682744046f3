package jp.co.zenvazo.android.pappli.data.api.model.notification

import q4.j_2

/**
 * Holds exactly one non-null message, unlike NotificationsResponse, which holds a list.
 */
data class NotificationResponse(
    @j_2(name = "message")
    val message: NotificationMessage
)
