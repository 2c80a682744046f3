package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * The annotation name is "info" while the property is informations, so the two differ.
 */
data class InformationsResponse(
    @j_2(name = "info")
    val informations: List<Information>
) {
    data class Information(
        @j_2(name = "date")
        val date: String,
        @j_2(name = "message")
        val message: String
    )
}
