package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

data class LatestAppVersionResponse(
    @j_2(name = "version") val version: Version
) {
    /**
     * Holds one non-null version String per platform, ios and android, with no parsing into
     * numbers here.
     */
    data class Version(
        @j_2(name = "ios") val ios: String,
        @j_2(name = "android") val android: String
    )
}
