package jp.co.zenvazo.android.pappli.domain.model.user

data class Biometrics(
    val enabled: Boolean
) {
    companion object {
        /**
         * Shared default value that has biometrics turned off.
         */
        val none = Biometrics(enabled = false)
    }
}
