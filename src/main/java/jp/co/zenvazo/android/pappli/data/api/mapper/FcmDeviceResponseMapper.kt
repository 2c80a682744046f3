/*
 * Takes the token from an FcmDeviceResponse and wraps it in the domain FcmToken.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.FcmDeviceResponse
import jp.co.zenvazo.android.pappli.domain.model.FcmToken

class FcmDeviceResponseMapper {

    fun mapFrom(entity: FcmDeviceResponse): FcmToken {
        return FcmToken(entity.token)
    }
}
