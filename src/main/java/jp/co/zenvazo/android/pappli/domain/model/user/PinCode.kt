package jp.co.zenvazo.android.pappli.domain.model.user

data class PinCode(
    val code: String
) {
    companion object {
        /**
         * Shared default instance, used in place of null since code is non-null.
         */
        val none = PinCode(code = "")
    }
}
