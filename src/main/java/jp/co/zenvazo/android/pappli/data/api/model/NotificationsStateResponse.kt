package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

data class NotificationsStateResponse(
    @j_2(name = "state") val state: State
) {
    /**
     * Both counts are plain non-null Int values with no range check here.
     */
    data class State(
        @j_2(name = "totalNumber") val totalNumber: Int,
        @j_2(name = "unread") val unread: Int
    )
}
