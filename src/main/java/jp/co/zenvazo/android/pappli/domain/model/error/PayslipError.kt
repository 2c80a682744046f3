/*
 * Maps payslip error codes to cases; from returns None whenever no case carries the given code.
 */
package jp.co.zenvazo.android.pappli.domain.model.error

enum class PayslipError(val code: Int) {
    None(0),
    IncorrectExpirationDate(1); // 有効期限切れエラー

    companion object {
        fun from(value: Int): PayslipError {
            return PayslipError.values().firstOrNull { it.code == value } ?: None
        }
    }
}
