package jp.co.zenvazo.android.pappli.data.api.model.notification

import q4.j_2

/**
 * Only readDateTime and contents may be null. Both timestamps stay raw strings.
 */
data class NotificationMessage(
    @j_2(name = "id")
    val id: String,

    @j_2(name = "sent")
    val sentDateTime: String,

    @j_2(name = "read")
    val readDateTime: String?,

    @j_2(name = "title")
    val title: String,

    @j_2(name = "contents")
    val contents: String?
)
