/*
 * Drives a lock screen that unlocks by PIN or biometrics and then picks where to go from a fetched
 * account. The UI calls refresh to check the attempt limit and to load the saved PIN and
 * biometrics setting in parallel. It calls refreshAccount to start the account request early as a
 * Deferred. A PIN match or biometric success resets the attempt count, awaits that Deferred, and
 * emits a Destination chosen from the account or its error. Navigation is one-shot through the
 * nullable destination flow, which the UI clears with onConsumeDestination, while loading and
 * error flags live in state.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.Account
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.model.user.Biometrics
import jp.co.zenvazo.android.pappli.domain.model.user.PinCode
import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScreenLockViewModel(
    private val accountRepository: AccountRepository,
    private val pinCodeRepository: PinCodeRepository,
    private val biometricsRepository: BiometricsRepository,
    private val authRepository: AuthRepository
) : ViewModel() {
    companion object {
        /**
         * Pause after each PIN change before comparing, so a change at time t is judged at t + 200
         * ms.
         */
        private const val INPUT_COMPLETED_DELAY = 200L /* [ms] */
    }

    /**
     * Written by refreshAccount and awaited by awaitAccountFetch; holding a Deferred lets the
     * request run while the user is still entering the PIN.
     */
    private var account: Deferred<Result<Account>>? = null
    /**
     * Assigned only on refreshPinCode's success path and read by onPinCodeChanged, so refresh must
     * have loaded the PIN before input is judged.
     */
    private lateinit var savedPinCode: String
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.none)
    /**
     * Null means no pending navigation. StateFlow drops a value equal to the current one, so the
     * UI must reset it via onConsumeDestination before the same object, e.g. NotMatch twice, can
     * be seen again.
     */
    private val _destination: MutableStateFlow<Destination?> = MutableStateFlow(null)

    val state: StateFlow<State> get() = _state
    val destination: StateFlow<Destination?> get() = _destination

    sealed class Destination {
        object Match : Destination()
        object NotMatch : Destination()
        object BiometricPrompt : Destination()
        object ForceLock : Destination()
        object WarningDialog : Destination()
        object AuthenticationError : Destination()
        object MaintenanceError : Destination()
        object Logout : Destination()
        object ChangePassword : Destination()
        object Back : Destination()
        object ReAcceptTerms : Destination()
        object PasswordExpired : Destination()
    }

    /**
     * Every update copies the current value, so changing one flag keeps the other two.
     */
    data class State(
        val isLoading: Boolean,
        val isMyAccountApiError: Boolean,
        val isLogoutError: Boolean
    ) {
        companion object {
            val none: State =
                State(
                    isLoading = false,
                    isMyAccountApiError = false,
                    isLogoutError = false
                )
        }
    }

    private fun onSuccess(code: PinCode) {
        savedPinCode = code.code
    }

    /**
     * Disabled biometrics emits nothing, leaving PIN entry as the only way in.
     */
    private suspend fun onSuccess(biometrics: Biometrics) {
        val destination = when (biometrics.enabled) {
            true -> Destination.BiometricPrompt
            false -> null
        }
        destination?.let { _destination.emit(it) }
    }

    private suspend fun onSuccess(account: Account) {
        // Order decides ties: an account that is both expired and missing terms agreement goes to
        // PasswordExpired.
        val destination = when {
            account.isPasswordExpired -> Destination.PasswordExpired // パスワードの有効期限切れ
            !account.isTermsAgreed -> Destination.ReAcceptTerms // 規約の再同意が必要
            else -> Destination.Match
        }
        _destination.emit(destination)
    }

    /**
     * Unauthorized and maintenance navigate away; any other error, including null, sets
     * isMyAccountApiError so the screen can offer onRetryAccountFetch. Loading is cleared in every
     * case.
     */
    private suspend fun onFailure(appError: AppError?) {
        when (appError) {
            AppError.Unauthorized -> _destination.emit(Destination.AuthenticationError)
            AppError.SystemMaintenance -> _destination.emit(Destination.MaintenanceError)
            else -> _state.emit(_state.value.copy(isMyAccountApiError = true))
        }
        _state.emit(_state.value.copy(isLoading = false))
    }

    /**
     * 認証が成功したときの処理
     */
    private suspend fun onAuthenticationSucceeded() {
        // Loading stays true until awaitAccountFetch clears it after the account result is
        // handled.
        _state.emit(_state.value.copy(isLoading = true))
        // 認証済みのためPIN入力回数をリセット
        pinCodeRepository.resetAttemptCount()
        awaitAccountFetch()
    }

    /**
     * ログインアカウント取得API完了を待ち、取得結果に応じた処理を行う
     */
    private suspend fun awaitAccountFetch() {
        // Expects refreshAccount to have assigned account; if the request has already finished,
        // await returns its stored result at once.
        when (val result = account!!.await()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(result.appError)
        }
        _state.emit(_state.value.copy(isLoading = false))
    }

    /**
     * PIN input画面を閉じる
     */
    fun onBack() = viewModelScope.launch {
        _destination.emit(Destination.Back)
    }

    /**
     * 画面起動時に保存されている値を読み込む
     */
    fun refresh() = viewModelScope.launch {
        // Checked before any reads, so a locked-out user goes straight to ForceLock.
        if (pinCodeRepository.isReachedAttemptLimit()) {
            _destination.emit(Destination.ForceLock)
            return@launch
        }

        // Both reads run as separate child jobs, and joinAll suspends this job until both end.
        joinAll(refreshPinCode(), refreshBiometrics())
    }

    /**
     * ログインアカウント取得APIリクエスト
     */
    fun refreshAccount() {
        // PIN入力試行制限に達している場合は何もしない
        if (pinCodeRepository.isReachedAttemptLimit()) return

        // Null (never requested) or true (finished) starts a new request; false means one is in
        // flight and is reused, so repeated calls issue no duplicate request.
        when (account?.isCompleted) {
            // ログインアカウント取得APIがリクエスト済みで完了前
            false -> return
            // データを読み込みなおす必要がある
            else -> account = viewModelScope.async { accountRepository.getAccountFromRemote() }
        }
    }

    /**
     * 生体認証ダイアログを表示するか否かを決定する
     */
    private fun refreshBiometrics(): Job = viewModelScope.launch {
        // A failed read throws inside this coroutine instead of setting state or a destination.
        val result = biometricsRepository.getUseBiometrics()
        // TODO エラーハンドリング
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> throw IllegalStateException("failed to read value from SharePreferences")
        }
    }

    /**
     * PINを読み込む
     */
    private fun refreshPinCode(): Job = viewModelScope.launch {
        val result = pinCodeRepository.getPinCode()
        // TODO エラーハンドリング
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> throw IllegalStateException("failed to read value from SharePreferences")
        }
    }

    /**
     * 生体認証が成功したときの処理
     */
    fun onBiometricAuthenticationSucceeded() = viewModelScope.launch {
        onAuthenticationSucceeded()
    }

    /**
     * PINを入力したとき
     */
    fun onPinCodeChanged(pinCode: String) = viewModelScope.launch {
        // 入力完了から一定時間後に判定を行う
        delay(INPUT_COMPLETED_DELAY)

        // Each input launches its own coroutine that waits and then compares its own string
        // against the saved PIN.
        when (savedPinCode == pinCode) {
            true -> onAuthenticationSucceeded() // 一致
            false -> {
                // The count rises before the limit check, so the wrong attempt that reaches the
                // limit yields ForceLock rather than NotMatch.
                pinCodeRepository.increaseAttemptCount()
                // 試行制限回数に達した場合
                when (pinCodeRepository.isReachedAttemptLimit()) {
                    true -> _destination.emit(Destination.ForceLock)
                    false -> _destination.emit(Destination.NotMatch) // 不一致
                }
            }
        }
    }

    /**
     * パスワードをお忘れの方をクリック時
     */
    fun onClickPinCodeForget() = viewModelScope.launch {
        _destination.emit(Destination.WarningDialog)
    }

    /**
     * Follows the PasswordExpired destination: it logs out and, on success, navigates to
     * ChangePassword while loading stays true; on failure it clears loading and raises
     * isLogoutError.
     */
    fun onConfirmPasswordExpired() = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = true))
        when (authRepository.forceLogout()) {
            is Result.Success -> _destination.emit(Destination.ChangePassword)
            is Result.Failure -> _state.emit(
                _state.value.copy(
                    isLoading = false,
                    isLogoutError = true
                )
            )
        }
    }

    /**
     * ログインアカウント取得APIリクエストエラー時のリトライを行う
     */
    fun onRetryAccountFetch() = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = true))
        // A previously failed Deferred counts as completed, so this starts a new request. If the
        // attempt limit is reached, it returns without one and the old result is awaited again.
        refreshAccount()
        awaitAccountFetch()
    }

    fun onConsumeDestination() = viewModelScope.launch {
        _destination.emit(null)
    }

    fun onLogout() = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = true))
        // The attempt count is reset whatever the logout result. Any result other than Failure
        // navigates to Logout.
        pinCodeRepository.resetAttemptCount()
        when (authRepository.forceLogout()) {
            is Result.Failure -> _state.emit(_state.value.copy(isLoading = false, isLogoutError = true))
            else -> _destination.emit(Destination.Logout)
        }
    }
}
