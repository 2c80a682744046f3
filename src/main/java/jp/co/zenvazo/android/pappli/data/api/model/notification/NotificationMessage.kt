/*
 * Moshi model of one message; the JSON keys "sent" and "read" fill sentDateTime and readDateTime,
 * and only readDateTime and contents may be null.
 */
package jp.co.zenvazo.android.pappli.data.api.model.notification

import com.squareup.moshi.Json

data class NotificationMessage(
    @Json(name = "id")
    val id: String,

    @Json(name = "sent")
    val sentDateTime: String,

    @Json(name = "read")
    val readDateTime: String?,

    @Json(name = "title")
    val title: String,

    @Json(name = "contents")
    val contents: String?
)
