/*
 * Holds the latest app version strings for iOS and Android, read from a nested JSON "version"
 * object.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class LatestAppVersionResponse(
    @Json(name = "version") val version: Version
) {
    data class Version(
        @Json(name = "ios") val ios: String,
        @Json(name = "android") val android: String
    )
}
