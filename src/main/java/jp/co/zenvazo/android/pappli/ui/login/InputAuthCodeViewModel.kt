/*
 * Drives the authentication-code screen. It asks the repository for a code, records the issued
 * code in the code state, and starts a ten-minute validity timer and a ten-second resend cooldown.
 * When the user submits, the typed text is compared with the issued code. Every outcome is emitted
 * as a Destination for the screen to navigate on, with a loading flag raised around each request.
 * Failures either clear the stored login user, report maintenance, or switch the code state to
 * Error.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.AuthCode
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class InputAuthCodeViewModel(
    private val authCodeRepository: AuthCodeRepository,
    private val loginFlowHelper: LoginFlowHelper,
    private val authRepository: AuthRepository
) : ViewModel() {

    /** 認証コードチェックの状態 */
    sealed class AuthCodeState {
        object None : AuthCodeState()
        data class Acquired(val authCode: String) : AuthCodeState()
        object Error : AuthCodeState()
    }

    /**
     * Holds the most recently issued code; validateAuthCode reads it to compare against the typed
     * text.
     */
    private val _authCodeState = MutableStateFlow<AuthCodeState>(AuthCodeState.None)

    sealed class Destination {
        object ApiError : Destination()
        object Back : Destination()
        object Home : Destination()
        object PinCode : Destination()
        object InputCompanyCode : Destination()
        object AuthenticationError : Destination()
        object MaintenanceError : Destination()
        object ExpiredError : Destination()
        object SuccessResending : Destination()
    }

    // ローディングの表示
    private val _isLoading = MutableStateFlow(false)
    private val _isResendEnabled = MutableStateFlow(false) // 認証コード再取得ボタンの活性状態
    /**
     * Created with no replay or buffer, so emit suspends until every current collector receives
     * the value, and the event is dropped when nothing is collecting.
     */
    private val _destination = MutableSharedFlow<Destination>()
    private val _authCode = MutableStateFlow("") // 入力された認証コード

    /** 認証コードが入力されているときにボタンを活性にする */
    val buttonState: StateFlow<Boolean> = _authCode.map {
        // True for any non-empty text, including whitespace only.
        it.isNotEmpty()
    }
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * Starts true, so submitting before a code has been acquired gives ExpiredError.
     */
    private var isExpired = true

    val authCodeState: StateFlow<AuthCodeState> = _authCodeState

    val destination: SharedFlow<Destination> = _destination

    val isLoading: StateFlow<Boolean> = _isLoading

    val isResendEnabled: StateFlow<Boolean> = _isResendEnabled

    private suspend fun onSuccess() {
        // Users who have already finished pass code setup go to Home; everyone else goes to
        // PinCode first.
        val next = when (loginFlowHelper.isPassCodeSetupCompleted()) {
            true -> Destination.Home
            false -> Destination.PinCode
        }
        _destination.emit(next)
    }

    private var isExpiredJob: Job? = null
    /**
     * Both timers are started before the Acquired state is emitted, so the expiry flag is already
     * false once the code becomes visible.
     */
    private suspend fun onSuccess(authCode: AuthCode) {
        // 有効期限切れチェックのJobをスタートする
        launchAuthCodeExpiredCheckJob()
        // 再取得ボタンを無効→有効にする待ちJob
        launchResendEnabledDelayJob()
        // 認証コード取得結果
        _authCodeState.emit(AuthCodeState.Acquired(authCode.code))
    }

    /**
     * 認証コードの有効期限を監視するJob
     */
    private fun launchAuthCodeExpiredCheckJob() {
        // Cancel if Job was active
        isExpiredJob?.let {
            // Cancelling the previous timer lets a resend restart the full ten minutes; otherwise
            // the older job would set isExpired back to true early.
            if (it.isActive) it.cancel()
        }
        isExpiredJob = viewModelScope.launch(Dispatchers.Default) {
            isExpired = false
            // 600 * 1000 ms is 600,000 ms, which is ten minutes.
            delay(600 * 1000) // 10分で期限切れ
            isExpired = true
        }
    }

    /**
     * 認証コード再取得ボタンを無効→有効にするまでのJob
     */
    private var isResendEnabledJob: Job? = null
    companion object {
        /**
         * 10 * 1000 ms: the resend button stays disabled for ten seconds after each successful
         * request.
         */
        private const val RESEND_MINIMUM_INTERVAL = 10 * 1000L
        /**
         * Pause in milliseconds before onConfirmLogout emits Back.
         */
        private const val CONFIRM_LOGOUT_DELAY = 500L
    }
    private fun launchResendEnabledDelayJob() {
        // Cancel if Job was active
        isResendEnabledJob?.let {
            if (it.isActive) it.cancel()
        }
        isResendEnabledJob = viewModelScope.launch(Dispatchers.Default) {
            // Disables the button immediately, so it is off for the whole cooldown even if it was
            // on when a new code arrived.
            _isResendEnabled.emit(false)
            delay(RESEND_MINIMUM_INTERVAL)
            _isResendEnabled.emit(true)
        }
    }

    private suspend fun onFailure(failure: Result.Failure) {
        Timber.e(failure.throwable)
        // Unauthorized also removes the stored login user before navigating; other errors only
        // change the code state and leave the screen in place.
        when (failure.appError) {
            AppError.Unauthorized -> {
                // 認証エラー
                authRepository.deleteLoginUser()
                _destination.emit(Destination.AuthenticationError)
            }

            AppError.SystemMaintenance -> {
                // メンテナンス中
                _destination.emit(Destination.MaintenanceError)
            }

            else -> {
                // その他のエラー
                _authCodeState.emit(AuthCodeState.Error)
            }
        }
    }

    /**
     * 入力画面から戻る
     */
    fun back() {
        viewModelScope.launch {
            _destination.emit(Destination.Back)
        }
    }

    /**
     * サーバーへ認証コードを要求する
     */
    fun getAuthCode() {
        viewModelScope.launch {
            _isLoading.emit(true)
            // 未認証のため認証コードを取得。
            when (val result = authCodeRepository.postAuthCode()) {
                is Result.Success -> onSuccess(result.data)
                is Result.Failure -> onFailure(result)
            }
            _isLoading.emit(false)
        }
    }

    /**
     * 認証コード再取得
     */
    fun resendAuthCode() {
        viewModelScope.launch {
            _isLoading.emit(true)
            // Disabled at once so the button cannot trigger a second request while this one is in
            // flight.
            _isResendEnabled.emit(false)
            // 未認証のため認証コードを取得。
            when (val result = authCodeRepository.postAuthCode()) {
                is Result.Success -> {
                    onSuccess(result.data)
                    // Emitted after onSuccess, so the new code state and restarted timers are
                    // already in place when the screen reacts.
                    _destination.emit(Destination.SuccessResending)
                }
                is Result.Failure -> onFailure(result)
            }
            _isLoading.emit(false)
        }
    }

    /**
     * ログイン解除確認後コールバック
     */
    fun onAcceptLogout() {
        viewModelScope.launch {
            authRepository.deleteLoginUser()
            _destination.emit(Destination.InputCompanyCode)
        }
    }

    /**
     * EditTextに入力された変更通知
     */
    fun onAuthCodeTextChanged(editable: Editable?) {
        viewModelScope.launch {
            // A null Editable is stored as an empty string, which turns buttonState false.
            _authCode.emit(editable?.toString() ?: "")
        }
    }

    /**
     * ログイン解除確認
     */
    fun onConfirmLogout() {
        viewModelScope.launch {
            // Waits 500 ms before navigating back.
            delay(CONFIRM_LOGOUT_DELAY)
            _destination.emit(Destination.Back)
        }
    }

    /**
     * 入力された認証コードを検証し、遷移先を決定する
     */
    fun validateAuthCode() {
        viewModelScope.launch {
            // Snapshot of the issued code; a null result means no code has been acquired.
            val authCodeState = _authCodeState.value
            val authCode = authCodeState.let {
                when (it) {
                    is AuthCodeState.Acquired -> it.authCode
                    else -> null
                }
            } // 発行された認証コード
            when {
                // Expiry is checked first, so even a correct code entered after ten minutes leads
                // to ExpiredError.
                isExpired -> {
                    _destination.emit(Destination.ExpiredError) // 有効期限切れ
                    return@launch
                }
                // Exact string match: if the issued code is "123456", typing "123456 " fails and
                // goes to ApiError. A null issued code never matches.
                authCode == _authCode.value -> {
                    // The code is marked as authenticated before onSuccess chooses Home or
                    // PinCode.
                    authCodeRepository.codeAuthCompleted() // 認証済みとする
                    onSuccess() // 画面遷移
                }
                else -> {
                    _destination.emit(Destination.ApiError) // 認証エラー
                }
            }
        }
    }
}
