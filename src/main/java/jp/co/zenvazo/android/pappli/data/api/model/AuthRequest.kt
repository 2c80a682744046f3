package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * The generated toString() includes password, so printing an instance prints the password too.
 */
data class AuthRequest(
    @j_2(name = "petname")
    val petname: String,
    @j_2(name = "id")
    val id: String,
    @j_2(name = "password")
    val password: String
)
