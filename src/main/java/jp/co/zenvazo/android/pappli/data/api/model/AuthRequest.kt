/*
 * Request body carrying petname, id and password, each mapped to a JSON key of the same name.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class AuthRequest(
    @Json(name = "petname")
    val petname: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "password")
    val password: String
)
