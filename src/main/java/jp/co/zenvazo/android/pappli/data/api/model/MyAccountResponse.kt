package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * Name, contact and agreement fields may be null, while payNumber, agreed and both password fields
 * are declared non-null.
 */
data class MyAccountResponse(
    @j_2(name = "payNumber") val payNumber: String,
    @j_2(name = "surname") val surname: String?,
    @j_2(name = "firstName") val firstName: String?,
    @j_2(name = "middleName") val middleName: String?,
    @j_2(name = "phoneNumber") val phoneNumber: String?,
    @j_2(name = "emailAddress") val emailAddress: String?,
    @j_2(name = "agreement") val agreement: String?,
    @j_2(name = "agreed") val agreed: Boolean,
    @j_2(name = "passwordExpires") val passwordExpires: String,
    @j_2(name = "passwordExpired") val isPasswordExpired: Boolean
)
