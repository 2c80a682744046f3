/*
 * Moshi wrapper whose "messages" key holds a list of NotificationMessage entries.
 */
package jp.co.zenvazo.android.pappli.data.api.model.notification

import com.squareup.moshi.Json

data class NotificationsResponse(
    @Json(name = "messages")
    val messages: List<NotificationMessage>
)
