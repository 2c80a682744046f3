package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * dateTime stays a raw String; its format is not checked here.
 */
data class LastLoginResponse(
    @j_2(name = "dateTime")
    val dateTime: String
)
