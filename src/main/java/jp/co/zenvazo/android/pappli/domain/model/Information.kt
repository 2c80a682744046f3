package jp.co.zenvazo.android.pappli.domain.model

import org.threeten.bp.LocalDateTime

data class Information(val dateTime: LocalDateTime, val message: String) {
    companion object {
        /**
         * Placeholder holding LocalDateTime.MIN and an empty message.
         */
        val none = Information(LocalDateTime.MIN, "")
    }
}
