/*
 * Backs the home screen by loading the platform and the latest information in parallel, building a
 * menu from the platform type, and fetching the notifications state on request. Screen data is
 * exposed as one State flow that every step updates by copying the current value. Clicks and load
 * failures become a pending Destination that the UI reads and then clears with
 * onConsumeDestination. Platform failures can force a logout or route to a maintenance screen,
 * while information and notification failures are only logged.
 */
package jp.co.zenvazo.android.pappli.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.common.RequestHeaderProvider
import jp.co.zenvazo.android.pappli.domain.model.Information
import jp.co.zenvazo.android.pappli.domain.model.Platform
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.model.notification.NotificationsState
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.InformationsRepository
import jp.co.zenvazo.android.pappli.domain.repository.NotificationsStateRepository
import jp.co.zenvazo.android.pappli.domain.repository.PlatformRepository
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    private val platformRepository: PlatformRepository,
    private val notificationsStateRepository: NotificationsStateRepository,
    private val informationsRepository: InformationsRepository,
    private val authRepository: AuthRepository,
    private val threeTenProvider: ThreeTenProvider
) : ViewModel() {

    /**
     * Holds everything the home screen renders. Each coroutine changes only its own fields through
     * copy, so results that arrive in any order are all kept.
     */
    data class State(
        val isLoading: Boolean,
        val isError: Boolean,
        val platform: Platform,
        val menu: List<HomeAdapter.Menu>,
        val notificationsState: NotificationsState,
        val information: Information
    ) {
        companion object {
            /**
             * The empty starting value, which refresh also uses to clear earlier data.
             */
            val none = State(false, false, Platform.none, emptyList(), NotificationsState.none, Information.none)
        }
    }

    sealed class Destination {
        object AuthenticationError : Destination()
        object MaintenanceError : Destination()
        object Payslip : Destination()
        object Bonus : Destination()
        data class Web(val url: String) : Destination()
    }

    private val _state = MutableStateFlow(State.none)
    val state: StateFlow<State> get() = _state

    /**
     * Null means nothing is pending. Because StateFlow skips a value equal to the current one, a
     * second tap on Payslip before onConsumeDestination emits nothing new, so the UI must clear it
     * after navigating.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> get() = _destination

    fun refresh() = viewModelScope.launch {
        // Starting from State.none drops the old platform, menu, notifications and information,
        // and clears isError.
        _state.emit(State.none.copy(isLoading = true, isError = false))
        // Both loads run at the same time, and joinAll waits for both to finish, including failed
        // ones, before isLoading is turned off.
        joinAll(refreshPlatform(), refreshInformation())
        _state.emit(_state.value.copy(isLoading = false))
    }

    fun refreshNotifications() {
        // After a platform error, notifications are not fetched until a refresh clears isError.
        if (state.value.isError) return
        viewModelScope.launch {
            _state.emit(_state.value.copy(isLoading = true))
            val result = notificationsStateRepository.getNotificationsState()
            if (result is Result.Success) {
                onSuccess(result.data)
            } else if (result is Result.Failure) {
                Timber.e(result.throwable)
            }
            _state.emit(_state.value.copy(isLoading = false))
        }
    }

    fun onClickPayslip() = viewModelScope.launch {
        _destination.emit(Destination.Payslip)
    }

    fun onClickBonus() = viewModelScope.launch {
        _destination.emit(Destination.Bonus)
    }

    fun onClickWebPortal(url: String) = viewModelScope.launch {
        openWeb(url)
    }

    fun onClickYearEndAdjustment(url: String) = viewModelScope.launch {
        openWeb(url)
    }

    fun onConsumeDestination() = viewModelScope.launch {
        _destination.emit(null)
    }

    /**
     * Returns its Job so that refresh can wait for it.
     */
    private fun refreshPlatform() = viewModelScope.launch {
        val result = platformRepository.getPlatform()
        if (result is Result.Success) {
            onSuccess(result.data)
        } else if (result is Result.Failure) {
            onFailure(result)
        }
    }

    /**
     * On failure the information stays Information.none, and the screen does not enter its error
     * state.
     */
    private fun refreshInformation() = viewModelScope.launch {
        val result = informationsRepository.getLatestInformation()
        if (result is Result.Success) {
            onSuccess(result.data)
        } else if (result is Result.Failure) {
            Timber.e(result.throwable)
        }
    }

    private suspend fun onSuccess(platform: Platform) {
        // Chooses the menu from the platform type: P3 gets four entries, while SS_YEND gets only
        // year-end adjustment and the web portal.
        val menu = when (platform.type) {
            Platform.Type.P3 -> listOf(
                HomeAdapter.Menu.Payslip,
                HomeAdapter.Menu.Bonus,
                HomeAdapter.Menu.YearEndAdjustment,
                HomeAdapter.Menu.WebPortal
            )
            Platform.Type.SS_YEND -> listOf(
                HomeAdapter.Menu.YearEndAdjustment,
                HomeAdapter.Menu.WebPortal
            )
        }
        _state.emit(_state.value.copy(platform = platform, menu = menu))
    }

    private suspend fun onSuccess(notificationsState: NotificationsState) {
        _state.emit(_state.value.copy(notificationsState = notificationsState))
    }

    private suspend fun onSuccess(information: Information) {
        _state.emit(_state.value.copy(information = information))
    }

    /**
     * Unauthorized waits for the logout to finish before it emits the destination. Maintenance
     * only navigates. Any other error sets isError, which the screen shows and which blocks
     * refreshNotifications.
     */
    private suspend fun onFailure(failure: Result.Failure) {
        Timber.e(failure.throwable)
        when (failure.appError) {
            AppError.Unauthorized -> {
                authRepository.forceLogout()
                _destination.emit(Destination.AuthenticationError)
            }
            AppError.SystemMaintenance -> {
                _destination.emit(Destination.MaintenanceError)
            }
            else -> {
                _state.emit(_state.value.copy(isError = true))
            }
        }
    }

    private suspend fun openWeb(url: String) {
        // A missing login user opens the page without a token
        val token = when (val result = authRepository.getLoginUser()) {
            is Result.Success -> result.data.token
            is Result.Failure -> null
        }
        // Adds query parameters to the URL using the token, which is null when there is no login
        // user, and the time provider.
        val urlWithQuery = RequestHeaderProvider(threeTenProvider).urlWithQueryString(url, token)
        _destination.emit(Destination.Web(urlWithQuery))
    }
}
