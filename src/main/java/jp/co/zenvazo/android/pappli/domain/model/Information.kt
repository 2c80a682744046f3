package jp.co.zenvazo.android.pappli.domain.model

import k9.f_2

data class Information(val dateTime: f_2, val message: String) {
    companion object {
        /**
         * Placeholder holding f_2.c and an empty message.
         */
        val none = Information(f_2.c, "")
    }
}
