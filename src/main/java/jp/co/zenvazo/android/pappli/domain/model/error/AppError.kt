/*
 * Sealed set of app failures: each feature case wraps its own error enum, while the singleton
 * objects stand for shared conditions such as upgrade, auth, server, connection and maintenance.
 */
package jp.co.zenvazo.android.pappli.domain.model.error

sealed class AppError {
    data class Bonus(val bonusError: BonusError) : AppError()
    data class Payslip(val payslipError: PayslipError) : AppError()
    data class Notification(val notificationError: NotificationError) : AppError()
    data class Auth(val authError: AuthError) : AppError()
    data class FcmDevice(val fcmDeviceError: FcmDeviceError) : AppError()

    object UpgradeRequired : AppError()
    object Unauthorized : AppError()
    object ServerError : AppError()
    object NoConnection : AppError()
    object NetworkError : AppError()
    object SystemMaintenance : AppError()
}
