/*
 * Backs a terms-acceptance screen that shows the terms in a web view and sends the user's
 * agreement to the server. Page-load callbacks update webViewState, and the agree button sets
 * isLoading while the agreement call runs. On success or failure, the result is turned into a
 * one-time navigation event on destination. Logout and back actions also go out only through
 * destination.
 */
package jp.co.zenvazo.android.pappli.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.repository.AgreementRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AcceptTermsViewModel(
    private val agreementRepository: AgreementRepository,
    private val loginFlowHelper: LoginFlowHelper,
    private val authRepository: AuthRepository
) : ViewModel() {
    /**
     * Starts as None. Once it is Error, only onPageStarted can move it away, because
     * onPageFinished will not overwrite Error.
     */
    private val _webViewState = MutableStateFlow<WebViewState>(WebViewState.None)
    /**
     * Has no replay or buffer, so emit suspends until active collectors receive the event, and
     * events emitted while nothing collects are lost.
     */
    private val _destination = MutableSharedFlow<Destination>()
    private val _isLoading = MutableStateFlow(false)

    val destination: SharedFlow<Destination> = _destination
    val webViewState: StateFlow<WebViewState> = _webViewState
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * For Unauthorized, the stored login user is deleted before AuthenticationError is emitted.
     * SystemMaintenance maps to MaintenanceError, and any other error maps to ApiError.
     */
    private suspend fun onFailure(failure: Result.Failure) {
        Timber.e(failure.throwable)
        when (failure.appError) {
            AppError.Unauthorized -> {
                authRepository.deleteLoginUser()
                _destination.emit(Destination.AuthenticationError)
            }
            AppError.SystemMaintenance -> _destination.emit(Destination.MaintenanceError)
            else -> _destination.emit(Destination.ApiError)
        }
    }

    /**
     * Checks run in order: incomplete code auth leads to InputAuthCode, then incomplete passcode
     * setup leads to PinCode, and only when both are done does it go to Home.
     */
    private suspend fun onSuccess() {
        _destination.emit(
            when {
                !loginFlowHelper.isCodeAuthCompleted() -> Destination.InputAuthCode
                !loginFlowHelper.isPassCodeSetupCompleted() -> Destination.PinCode
                else -> Destination.Home
            }
        )
    }

    /**
     * Deletes the login user first, so the company-code screen opens with no logged-in user.
     */
    fun onAcceptLogout() {
        viewModelScope.launch {
            authRepository.deleteLoginUser()
            _destination.emit(Destination.InputCompanyCode)
        }
    }

    fun onClickAgreeButton() {
        viewModelScope.launch {
            _isLoading.emit(true)
            val result = agreementRepository.agreeToAgreement()
            when (result) {
                is Result.Success -> onSuccess()
                is Result.Failure -> onFailure(result)
            }
            // Reset only after onSuccess or onFailure returns, so loading stays true while the
            // destination emit waits for a collector.
            _isLoading.emit(false)
        }
    }

    fun onPageFinished() {
        viewModelScope.launch {
            // Keeps Error sticky, because a finished callback after a failed load must not report
            // Complete.
            if (webViewState.value !is WebViewState.Error) {
                _webViewState.emit(WebViewState.Complete)
            }
        }
    }

    fun onPageStarted() {
        viewModelScope.launch {
            // Clears any previous Error at the start of each new load.
            _webViewState.emit(WebViewState.Loading)
        }
    }

    fun onReceivedError() {
        viewModelScope.launch {
            _webViewState.emit(WebViewState.Error)
        }
    }

    fun back() {
        viewModelScope.launch {
            _destination.emit(Destination.Back)
        }
    }

    sealed class Destination {
        object ApiError : Destination()

        /**
         * 認証エラーによりログインユーザーを削除した後の遷移
         */
        object AuthenticationError : Destination()

        /**
         * コード認証が未完了の場合の画面遷移
         */
        object InputAuthCode : Destination()

        /**
         * ホーム画面への遷移
         */
        object Home : Destination()

        /**
         * パスコード設定が未完了の場合の画面遷移
         */
        object PinCode : Destination()

        /**
         * 会社コード画面への遷移
         */
        object InputCompanyCode : Destination()

        /**
         * 元の画面へ戻る
         */
        object Back : Destination()

        /**
         * メンテ画面への遷移
         */
        object MaintenanceError : Destination()
    }

    sealed class WebViewState {
        object None : WebViewState()
        object Loading : WebViewState()
        object Error : WebViewState()
        object Complete : WebViewState()
    }
}
