/*
 * Moshi model holding the lastModified string read from an agreement response.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class AgreementResponse(
    @Json(name = "lastModified")
    val lastModified: String
)
