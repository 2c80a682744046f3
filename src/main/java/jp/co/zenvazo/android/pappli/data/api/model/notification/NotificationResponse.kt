/*
 * Moshi wrapper whose "message" key holds a single NotificationMessage.
 */
package jp.co.zenvazo.android.pappli.data.api.model.notification

import com.squareup.moshi.Json

data class NotificationResponse(
    @Json(name = "message")
    val message: NotificationMessage
)
