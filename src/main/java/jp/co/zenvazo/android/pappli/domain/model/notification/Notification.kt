package jp.co.zenvazo.android.pappli.domain.model.notification

import android.os.Parcelable
import jp.co.zenvazo.android.pappli.extension.asString
import org.threeten.bp.LocalDateTime
import kotlinx.parcelize.Parcelize

data class Notification(
    val id: Id,
    val sentDateTime: LocalDateTime,
    val isRead: Boolean,
    val title: String,
    val contents: String?
) {

    /**
     * Recomputed from sentDateTime on each read and kept out of equals and copy.
     */
    val formattedNotificationDate: String
        get() = sentDateTime.asString(DISPLAY_FORMAT)

    /**
     * Parcelable, so an Id can be passed on its own where Notification cannot.
     */
    @Parcelize
    data class Id(
        val value: String
    ) : Parcelable

    companion object {
        private const val DISPLAY_FORMAT = "uuuu/MM/dd"
    }
}
