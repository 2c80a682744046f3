package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * lastModified is kept as a plain String; no date format is checked here.
 */
data class AgreementResponse(
    @j_2(name = "lastModified")
    val lastModified: String
)
