package jp.co.zenvazo.android.pappli.data.api.model.notification

import q4.j_2

/**
 * The messages list itself is non-null, but it may be empty.
 */
data class NotificationsResponse(
    @j_2(name = "messages")
    val messages: List<NotificationMessage>
)
