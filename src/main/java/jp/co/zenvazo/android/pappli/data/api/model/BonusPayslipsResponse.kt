package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

/**
 * The list may be empty; nothing here requires at least one payslip.
 */
data class BonusPayslipsResponse(
    @j_2(name = "payslips")
    val payslips: List<Payslip>
) {
    /**
     * Amounts and dates are all Strings, so sums or date comparisons need parsing first.
     */
    data class Payslip(
        @j_2(name = "id")
        val id: String,
        @j_2(name = "name")
        val name: String,
        @j_2(name = "payer")
        val payer: String,
        @j_2(name = "labor")
        val labor: String,
        @j_2(name = "issueDate")
        val issueDate: String,
        @j_2(name = "paymentDate")
        val paymentDate: String,
        @j_2(name = "totalAllowance")
        val totalAllowance: String,
        @j_2(name = "totalDeduction")
        val totalDeduction: String,
        @j_2(name = "netPay")
        val netPay: String
    )
}
