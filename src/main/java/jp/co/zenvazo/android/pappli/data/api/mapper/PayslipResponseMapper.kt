/*
 * Converts one payslip from the API into the domain Payslip. The id is wrapped in Payslip.Id, the
 * issue and payment date strings are parsed to LocalDate, and names and amounts are copied
 * unchanged.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.PayslipResponse
import jp.co.zenvazo.android.pappli.domain.model.Payslip
import jp.co.zenvazo.android.pappli.extension.asLocalDate

class PayslipResponseMapper {

    fun mapFrom(entity: PayslipResponse.Slip): Payslip {
        return Payslip(
            id = Payslip.Id(entity.id),
            name = entity.name,
            payer = entity.payer,
            labor = entity.labor,
            issueDate = entity.issueDate.asLocalDate(PATTERN),
            paymentDate = entity.paymentDate.asLocalDate(PATTERN),
            totalAllowance = entity.totalAllowance,
            totalDeduction = entity.totalDeduction,
            netPay = entity.netPay
        )
    }

    companion object {
        private const val PATTERN = "uuuuMMdd"
    }
}
