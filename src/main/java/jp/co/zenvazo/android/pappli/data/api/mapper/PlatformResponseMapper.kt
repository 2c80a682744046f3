/*
 * Maps the nested platform object of a PlatformResponse to the domain Platform.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.PlatformResponse
import jp.co.zenvazo.android.pappli.domain.model.Platform

class PlatformResponseMapper {
    fun mapFrom(platformResponse: PlatformResponse) =
        with(platformResponse.platform) {
            Platform(
                id = Platform.Id(id),
                name = name,
                type = Platform.Type.from(type)
            )
        }
}
