package jp.co.zenvazo.android.pappli.data.api.model

import q4.j_2

data class PayslipResponse(
    @j_2(name = "payslips") val slips: List<Slip>
) {
    /**
     * Amounts and dates are kept as String with no parsing here, so callers must convert them
     * before doing arithmetic or comparisons.
     */
    data class Slip(
        @j_2(name = "id") val id: String,
        @j_2(name = "name") val name: String,
        @j_2(name = "payer") val payer: String,
        @j_2(name = "labor") val labor: String,
        @j_2(name = "issueDate") val issueDate: String,
        @j_2(name = "paymentDate") val paymentDate: String,
        @j_2(name = "totalAllowance") val totalAllowance: String,
        @j_2(name = "totalDeduction") val totalDeduction: String,
        @j_2(name = "netPay") val netPay: String
    )
}
