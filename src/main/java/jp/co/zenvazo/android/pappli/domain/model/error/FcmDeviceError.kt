/*
 * Maps FcmDevice error codes to cases, where from yields None for any code not listed.
 */
package jp.co.zenvazo.android.pappli.domain.model.error

enum class FcmDeviceError(val code: Int) {
    None(0),
    IncorrectRequestBodyFormat(1); // リクエストボディ形式が不正です

    companion object {
        fun from(value: Int): FcmDeviceError {
            return values().firstOrNull { it.code == value } ?: None
        }
    }
}
