/*
 * Backs a menu screen by loading account, employee number, last login time and app version in
 * parallel into one State flow, and by turning clicks into Destination values. getUser sets the
 * loading flag, launches four loader jobs, waits for all of them, then clears the flag. Each
 * loader writes only its own State field on success, and every failure goes through onFailure,
 * which may force a logout or route away instead. A Destination stays set until
 * onConsumeDestination resets it to null, so the screen must call it after handling each one.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.Account
import jp.co.zenvazo.android.pappli.domain.model.app.AppVersion
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository
import jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository
import jp.co.zenvazo.android.pappli.extension.asString
import jp.co.zenvazo.android.pappli.utils.Result
import org.threeten.bp.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class MyMenuViewModel(
    private val accountRepository: AccountRepository,
    private val authRepository: AuthRepository,
    private val appVersionRepository: AppVersionRepository,
    private val fcmDeviceRepository: FcmDeviceRepository,
) : ViewModel() {

    /**
     * Starts from State.none, and each field fills in as its loader finishes.
     */
    private val _state = MutableStateFlow(State.none)
    val state: StateFlow<State> = _state

    /**
     * A StateFlow skips a value equal to its current one, so resetting to null between events is
     * what lets the same object Destination fire again.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> = _destination

    fun getUser() = viewModelScope.launch {
        // isError is cleared here so a retry drops the earlier error before reloading.
        _state.emit(
            _state.value.copy(
                isLoading = true,
                isError = false,
            )
        )
        // Wait until every part of the menu data has been loaded
        joinAll(
            getAccount(),
            getEmployeeId(),
            getLastLogin(),
            getAppVersion()
        )
        // Runs only after all four loader jobs have completed, whichever branch each one took.
        _state.emit(_state.value.copy(isLoading = false))
    }

    fun onBackPressed() = viewModelScope.launch {
        _destination.emit(Destination.Back)
    }

    fun onConsumeDestination() = viewModelScope.launch {
        _destination.emit(null)
    }

    fun onClickAccount() = viewModelScope.launch {
        _destination.emit(Destination.AccountInfo)
    }

    fun onClickFaq() = viewModelScope.launch {
        _destination.emit(Destination.Faq)
    }

    fun onClickPrivacy() = viewModelScope.launch {
        _destination.emit(Destination.Privacy)
    }

    fun onClickTerms() = viewModelScope.launch {
        _destination.emit(Destination.Terms)
    }

    fun onClickSecurity() = viewModelScope.launch {
        _destination.emit(Destination.Security)
    }

    fun onClickLicence() = viewModelScope.launch {
        _destination.emit(Destination.Library)
    }

    fun onClickMaintenance() = viewModelScope.launch {
        _destination.emit(Destination.Maintenance)
    }

    fun onClickLogout() = viewModelScope.launch {
        _destination.emit(Destination.LogoutConfirm)
    }

    fun onClickRetryAccount() = viewModelScope.launch {
        // getUser launches its own coroutine, so this one ends without waiting for the reload.
        getUser()
    }

    fun onLogout() = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = true))
        // The login user is removed only after the token deletion succeeds, and if the deletion
        // fails the user stays logged in and LogoutError is emitted.
        when (fcmDeviceRepository.deleteFcmToken()) {
            is Result.Success -> {
                // The join keeps isLoading true until the login user deletion has finished and its
                // destination has been emitted.
                deleteLoginUser().join()
            }

            is Result.Failure -> {
                _destination.emit(Destination.LogoutError)
            }
        }
        _state.emit(_state.value.copy(isLoading = false))
    }

    /**
     * This launches a separate coroutine and returns its Job, so callers must join the Job to wait
     * for the result.
     */
    private suspend fun deleteLoginUser() = viewModelScope.launch {
        when (authRepository.deleteLoginUser()) {
            is Result.Success -> {
                _destination.emit(Destination.Logout)
            }
            is Result.Failure -> {
                _destination.emit(Destination.LogoutError)
            }
        }
    }

    /**
     * Each loader returns its Job so that getUser can join it.
     */
    private fun getAccount() = viewModelScope.launch {
        when (val result = accountRepository.getAccount()) {
            is Result.Success -> {
                onSuccess(result.data)
            }
            is Result.Failure -> {
                onFailure(result)
            }
        }
    }

    /**
     * The onSuccess overload is picked by the type of result.data, so each loader updates only its
     * own field.
     */
    private suspend fun onSuccess(account: Account) {
        _state.emit(_state.value.copy(account = account))
    }

    private fun getEmployeeId() = viewModelScope.launch {
        when (val result = authRepository.getLoginUserEmployeeNumber()) {
            is Result.Success -> {
                onSuccess(result.data)
            }
            is Result.Failure -> {
                onFailure(result)
            }
        }
    }

    private suspend fun onSuccess(employeeNumber: String) {
        _state.emit(_state.value.copy(employeeNumber = employeeNumber))
    }

    private fun getLastLogin() = viewModelScope.launch {
        when (val result = authRepository.getLastAuth()) {
            is Result.Success -> {
                onSuccess(result.data)
            }
            is Result.Failure -> {
                onFailure(result)
            }
        }
    }

    private suspend fun onSuccess(lastAuth: LocalDateTime) {
        // PATTERN gives year/month/day followed by a zero-padded 24-hour time with seconds.
        _state.emit(_state.value.copy(lastLoginDateTime = lastAuth.asString(PATTERN)))
    }

    private fun getAppVersion() = viewModelScope.launch {
        when (val result = appVersionRepository.getVersion()) {
            is Result.Success -> {
                onSuccess(result.data)
            }
            is Result.Failure -> {
                onFailure(result)
            }
        }
    }

    private suspend fun onSuccess(appVersion: AppVersion) {
        _state.emit(_state.value.copy(version = appVersion.version))
    }

    // Unauthorized forces a logout, maintenance navigates away, anything else shows the error state
    private suspend fun onFailure(failure: Result.Failure) {
        Timber.e(failure.throwable)
        // Each failing loader calls this on its own, so a single getUser can reach this code up to
        // four times, and the latest destination emitted is the one that stays.
        when (failure.appError) {
            AppError.Unauthorized -> {
                authRepository.forceLogout()
                _destination.emit(Destination.AuthenticationError)
            }
            AppError.SystemMaintenance -> {
                _destination.emit(Destination.MaintenanceError)
            }
            else -> {
                // isLoading stays true here until getUser clears it after all the loaders have
                // joined.
                _state.emit(_state.value.copy(isError = true))
            }
        }
    }

    /**
     * No method here changes items, so it keeps the empty list from none.
     */
    data class State(
        val isLoading: Boolean,
        val isError: Boolean,
        val items: List<MyMenuAdapter.ViewItem>,
        val lastLoginDateTime: String,
        val version: String,
        val account: Account,
        val employeeNumber: String,
    ) {
        companion object {
            /**
             * Empty strings and Account.none serve as placeholders until each loader fills in its
             * field.
             */
            val none = State(false, false, emptyList(), "", "", Account.none, "")
        }
    }

    companion object {
        private const val PATTERN = "yyyy/MM/dd HH:mm:ss"
    }

    /**
     * Navigation events, some from clicks and some from loading or logout failures.
     */
    sealed class Destination {
        object LogoutError : Destination()
        object Logout : Destination()
        object Back : Destination()
        object AccountInfo : Destination()
        object Faq : Destination()
        object Library : Destination()
        object Terms : Destination()
        object Privacy : Destination()
        object Maintenance : Destination()
        object Security : Destination()
        object AuthenticationError : Destination()
        object MaintenanceError : Destination()
        object LogoutConfirm : Destination()
    }
}
