/*
 * Moshi model for bonus payslips, where the JSON payslips array becomes a list of nested Payslip
 * entries.
 */
package jp.co.zenvazo.android.pappli.data.api.model

import com.squareup.moshi.Json

data class BonusPayslipsResponse(
    @Json(name = "payslips")
    val payslips: List<Payslip>
) {
    /**
     * One payslip in which dates and money amounts (allowance, deduction and net pay) all stay raw
     * strings, so callers must parse them before sorting or arithmetic.
     */
    data class Payslip(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "payer")
        val payer: String,
        @Json(name = "labor")
        val labor: String,
        @Json(name = "issueDate")
        val issueDate: String,
        @Json(name = "paymentDate")
        val paymentDate: String,
        @Json(name = "totalAllowance")
        val totalAllowance: String,
        @Json(name = "totalDeduction")
        val totalDeduction: String,
        @Json(name = "netPay")
        val netPay: String
    )
}
