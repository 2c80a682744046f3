/*
 * Drives a login screen. Text-change callbacks feed two StateFlows whose non-empty checks combine
 * into buttonState, and onClickNextButton sends them with the saved companyCode to
 * AuthRepository.postAuth. The result is turned into a Destination emitted on a SharedFlow, which
 * the screen collects to navigate, and isLoading is true while this runs. After a successful
 * login, moveToNextScreen asks LoginFlowHelper about each remaining setup step in turn, and the
 * first one not done picks the screen. If the terms lookup fails, termsLoadError is raised
 * instead, and onClickRetry repeats only that step, without calling postAuth again.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.text.Editable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.LoginInfo
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.model.error.AuthError
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LoginViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val loginFlowHelper: LoginFlowHelper,
) : ViewModel() {

    private val _employeeNumber = MutableStateFlow("")
    private val _employeeNumberValidate = _employeeNumber.map { it.isNotEmpty() }
    private val _password = MutableStateFlow("")
    private val _passwordValidate = _password.map { it.isNotEmpty() }
    /**
     * Started eagerly so the value is current from construction. It is true only when both fields
     * hold at least one character, so "123" with an empty password gives false.
     */
    val buttonState = combine(_employeeNumberValidate, _passwordValidate) { e, p -> e && p }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    private val _isLoading = MutableStateFlow(false)

    private val _termsLoadError = MutableStateFlow(false)
    val termsLoadError: StateFlow<Boolean>
        get() = _termsLoadError

    /**
     * Has no replay, so a Destination emitted while no collector is subscribed is dropped rather
     * than delivered later.
     */
    private val _destination = MutableSharedFlow<Destination>()
    val destination: SharedFlow<Destination>
        get() = _destination

    val isLoading: StateFlow<Boolean>
        get() = _isLoading

    fun onEmployeeNumberTextChanged(editable: Editable?) {
        viewModelScope.launch {
            // A null Editable is stored as "", which keeps the button disabled.
            _employeeNumber.emit(editable?.toString() ?: "")
        }
    }

    fun onPasswordTextChanged(editable: Editable?) {
        viewModelScope.launch {
            _password.emit(editable?.toString() ?: "")
        }
    }

    fun onClickNavigationIcon() {
        viewModelScope.launch {
            _destination.emit(Destination.Back)
        }
    }

    fun onClickNextButton() {
        viewModelScope.launch {
            _isLoading.emit(true)
            // The companyCode entry must be in the saved state, because requireNotNull throws if
            // it is absent; it is passed as petname.
            val companyCode = requireNotNull(savedStateHandle.get<String>("companyCode"))
            // Reads the field values at click time, so whatever was last typed is what gets sent.
            val employeeNumber = _employeeNumber.value
            val password = _password.value
            when (
                val result = authRepository.postAuth(
                    petname = companyCode,
                    id = employeeNumber,
                    password = password,
                )
            ) {
                is Result.Success -> {
                    onSuccess(result.data)
                }
                is Result.Failure -> {
                    onFailure(result.appError)
                }
            }
            // Reset only after onSuccess or onFailure returns, so loading stays on through the
            // terms lookup done by moveToNextScreen.
            _isLoading.emit(false)
        }
    }

    fun onConfirmAccountLocked() {
        viewModelScope.launch {
            _destination.emit(Destination.ReIssuePassword)
        }
    }

    fun onClickRetry() {
        viewModelScope.launch {
            _isLoading.emit(true)
            moveToNextScreen()
            _isLoading.emit(false)
        }
    }

    private suspend fun onSuccess(loginInfo: LoginInfo) {
        // A LoginInfo without a last authenticated time is treated as a first login and must
        // change its password before any other step.
        if (loginInfo.hasLastAuthenticatedDateTime()) {
            moveToNextScreen()
        } else {
            _destination.emit(Destination.ChangeFirstLoginPassword)
        }
    }

    private suspend fun moveToNextScreen() {
        val result = loginFlowHelper.isTermsAcceptanceCompleted()

        // Order matters: terms, then code auth, then passcode. For example, accepted terms with
        // code auth not done yield InputAuthCode, even if the passcode is also not set up.
        val destination = when {
            result is Result.Failure -> {
                _termsLoadError.emit(true)
                // Returns without emitting any Destination, so the screen stays put and can offer
                // a retry through termsLoadError.
                return
            }
            result is Result.Success && !result.data -> Destination.AcceptTerms
            !loginFlowHelper.isCodeAuthCompleted() -> Destination.InputAuthCode
            !loginFlowHelper.isPassCodeSetupCompleted() -> Destination.PinCode
            else -> Destination.Home
        }
        _destination.emit(destination)
    }

    private suspend fun onFailure(appError: AppError?) {
        // A null appError, or any type not matched here, falls through to NetworkError.
        when (appError) {
            is AppError.SystemMaintenance -> {
                _destination.emit(Destination.MaintenanceError)
            }
            is AppError.Auth -> {
                when (appError.authError) {
                    AuthError.None -> {
                        // Noneの場合は汎用エラーへ
                        _destination.emit(Destination.NetworkError)
                    }
                    AuthError.IncorrectRequestFormat,
                    AuthError.IncorrectAuthentication,
                    AuthError.AuthenticatedRestrictedPlatform,
                    AuthError.AuthenticatedTempEmployeeNumber,
                    AuthError.NoAuthorized,
                    -> {
                        // These five errors share one destination, and the error code it carries
                        // lets the screen tell them apart.
                        _destination.emit(Destination.CommonAuthError(appError.authError.code))
                    }
                    AuthError.PasswordExpired -> {
                        _destination.emit(Destination.PasswordExpired)
                    }
                    AuthError.AccountLocked -> {
                        _destination.emit(Destination.AccountLocked)
                    }
                }
            }
            else -> _destination.emit(Destination.NetworkError)
        }
    }

    /**
     * Each value is one navigation target or error screen. Only CommonAuthError carries data.
     */
    sealed class Destination {
        object Home : Destination()

        object Back : Destination()

        data class CommonAuthError(val errorCode: Int) : Destination()

        object ReIssuePassword : Destination()

        object AccountLocked : Destination()
        object PasswordExpired : Destination()

        object NetworkError : Destination()

        object ChangeFirstLoginPassword : Destination()

        object AcceptTerms : Destination()
        object InputAuthCode : Destination()
        object PinCode : Destination()
        object MaintenanceError : Destination()
    }
}
