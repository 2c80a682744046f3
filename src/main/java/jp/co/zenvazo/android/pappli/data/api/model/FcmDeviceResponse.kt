/*
 * Response holding one token string, the same shape as FcmDeviceRequest.
 */
package jp.co.zenvazo.android.pappli.data.api.model

data class FcmDeviceResponse(
    val token: String // キーはtoken~
)
