/*
 * Request body that wraps exactly one FCM device token string.
 */
package jp.co.zenvazo.android.pappli.data.api.model

data class FcmDeviceRequest(
    val token: String //JSONのキーはtoken~
)
