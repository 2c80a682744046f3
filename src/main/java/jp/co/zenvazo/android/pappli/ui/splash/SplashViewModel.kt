/*
 * Decides which screen the splash leads to and publishes it in state flows for the UI to observe.
 * start sends users whose login flow is complete to ScreenLock after the splash delay, and
 * everyone else through startForNonLoginUser. That method checks login, then terms acceptance,
 * then code authentication, in that order. A terms load failure other than maintenance or
 * unauthorized sets termsLoadError instead of navigating, and onRetry then reruns the same checks
 * with no delay.
 */
package jp.co.zenvazo.android.pappli.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.ui.login.LoginFlowHelper
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val loginFlowHelper: LoginFlowHelper,
    private val authRepository: AuthRepository
) : ViewModel() {

    sealed class Destination {
        object Login : Destination()
        object InputAuthCode : Destination()
        object InputPinCode : Destination()
        object ScreenLock : Destination()
        object AcceptTerms : Destination()
        object Maintenance : Destination()
        object InputCompanyCode : Destination()
        object AuthenticationError : Destination()
    }

    /**
     * Null until a destination is chosen. As a StateFlow, emitting the object it already holds
     * does not notify collectors again.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> = _destination

    private val _termsLoadError = MutableStateFlow(false)
    val termsLoadError: StateFlow<Boolean> = _termsLoadError

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    fun start() {
        viewModelScope.launch {
            val isLoginFlowCompleted = authRepository.isLoginFlowCompleted()

            if (!isLoginFlowCompleted) {
                startForNonLoginUser(splashDuration = SPLASH_DURATION)
            } else {
                delay(SPLASH_DURATION)
                _destination.emit(Destination.ScreenLock)
            }
        }
    }

    fun onRetry() {
        viewModelScope.launch {
            // isLoading stays true for the whole rerun, and the old error flag is cleared first so
            // the UI stops showing it.
            _isLoading.emit(true)
            _termsLoadError.emit(false)
            startForNonLoginUser(splashDuration = 0L)
            _isLoading.emit(false)
        }
    }

    private suspend fun startForNonLoginUser(splashDuration: Long) {
        // The splash is shown for at least splashDuration before navigating
        val splashJob = viewModelScope.launch { delay(splashDuration) }

        if (!loginFlowHelper.isLoginCompleted()) {
            splashJob.join()
            _destination.emit(Destination.Login)
            return
        }

        val termsAcceptance = loginFlowHelper.isTermsAcceptanceCompleted()
        // Every failure ends the method here without reaching the code authentication check.
        if (termsAcceptance is Result.Failure) {
            splashJob.join()
            when (termsAcceptance.appError) {
                AppError.SystemMaintenance -> _destination.emit(Destination.Maintenance)
                AppError.Unauthorized -> _destination.emit(Destination.AuthenticationError)
                else -> _termsLoadError.emit(true)
            }
            return
        }

        val destination = when {
            // Terms take priority: a user who has not accepted them goes to AcceptTerms even if
            // code authentication is already done.
            termsAcceptance is Result.Success && !termsAcceptance.data ->
                Destination.AcceptTerms
            loginFlowHelper.isCodeAuthCompleted() -> Destination.InputPinCode
            else -> Destination.InputAuthCode
        }
        splashJob.join()
        _destination.emit(destination)
    }

    fun logout() {
        viewModelScope.launch {
            // The destination is emitted only after forceLogout returns.
            authRepository.forceLogout()
            _destination.emit(Destination.InputCompanyCode)
        }
    }

    companion object {
        private const val SPLASH_DURATION = 800L
    }
}
