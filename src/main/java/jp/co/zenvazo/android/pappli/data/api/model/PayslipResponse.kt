/*
 * Maps the JSON "payslips" array to a list exposed as slips, with one Slip record for each array
 * entry.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class PayslipResponse(
    @Json(name = "payslips") val slips: List<Slip>
) {
    /**
     * All nine fields are non-null strings, so allowances, deductions, net pay and dates stay as
     * text, and any arithmetic or date handling must parse them first.
     */
    data class Slip(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "payer") val payer: String,
        @Json(name = "labor") val labor: String,
        @Json(name = "issueDate") val issueDate: String,
        @Json(name = "paymentDate") val paymentDate: String,
        @Json(name = "totalAllowance") val totalAllowance: String,
        @Json(name = "totalDeduction") val totalDeduction: String,
        @Json(name = "netPay") val netPay: String
    )
}
