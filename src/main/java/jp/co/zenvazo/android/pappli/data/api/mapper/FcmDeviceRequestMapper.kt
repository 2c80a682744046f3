/*
 * Wraps a device token string in the FcmDeviceRequest body sent to the API.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.FcmDeviceRequest

class FcmDeviceRequestMapper {
    fun mapTo(token: String): FcmDeviceRequest {
        return FcmDeviceRequest(token)
    }
}
