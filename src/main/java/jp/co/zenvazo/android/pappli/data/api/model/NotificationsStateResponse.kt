/*
 * Reads a notification summary, a total count and an unread count, from a nested JSON "state"
 * object.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class NotificationsStateResponse(
    @Json(name = "state") val state: State
) {
    data class State(
        @Json(name = "totalNumber") val totalNumber: Int,
        @Json(name = "unread") val unread: Int
    )
}
