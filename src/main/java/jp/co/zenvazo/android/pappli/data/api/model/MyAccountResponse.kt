/*
 * Maps the signed-in account's JSON object to Kotlin fields through Moshi's Json name annotations.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

/**
 * payNumber, agreed, passwordExpires and the expiry flag are declared non-null, while the name
 * parts, contact details and agreement text may be null; the JSON key passwordExpired is exposed
 * as isPasswordExpired.
 */
data class MyAccountResponse(
    @Json(name = "payNumber") val payNumber: String,
    @Json(name = "surname") val surname: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "middleName") val middleName: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "emailAddress") val emailAddress: String?,
    @Json(name = "agreement") val agreement: String?,
    @Json(name = "agreed") val agreed: Boolean,
    @Json(name = "passwordExpires") val passwordExpires: String,
    @Json(name = "passwordExpired") val isPasswordExpired: Boolean
)
