/*
 * Takes the Android entry of the version field from the latest-version response and wraps it in
 * AppVersion.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.LatestAppVersionResponse
import jp.co.zenvazo.android.pappli.domain.model.app.AppVersion

class LatestAppVersionResponseMapper {
    fun mapFrom(entity: LatestAppVersionResponse): AppVersion {
        return AppVersion(entity.version.android)
    }
}
