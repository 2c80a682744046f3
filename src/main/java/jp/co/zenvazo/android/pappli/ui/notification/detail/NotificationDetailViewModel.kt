/*
 * Loads one notification with its contents for a detail screen and publishes two flows: state,
 * which holds the loading flag and the loaded notification, and destination, which holds
 * navigation. getNotificationDetail marks loading, waits for the repository, then hands the result
 * to onSuccess or onFailure, and both of them end by clearing isLoading. Each failure maps to a
 * destination, and an unauthorized error also forces a logout first.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.NotificationRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NotificationDetailViewModel(
    private val notificationRepository: NotificationRepository,
    private val authRepository: AuthRepository
) : ViewModel() {
    data class State(
        val isLoading: Boolean,
        val notification: Notification?
    ) {
        companion object {
            /**
             * The starting state: not loading and nothing loaded.
             */
            val none = State(isLoading = false, notification = null)
        }
    }

    sealed class Destination {
        object ApiError : Destination()
        object Back : Destination()
        object MaintenanceError : Destination()
        object AuthenticationError : Destination()
    }

    private val _state = MutableStateFlow(State.none)
    val state: StateFlow<State> get() = _state

    /**
     * Null means no navigation has been requested, and nothing here resets it to null. A StateFlow
     * does not notify collectors again when the emitted value equals the current one.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> get() = _destination

    fun back() {
        viewModelScope.launch {
            _destination.emit(Destination.Back)
        }
    }

    /**
     * A null error, like any error other than the two handled here, leads to ApiError. Only
     * isLoading changes in the state, so a notification loaded earlier stays in it.
     */
    private suspend fun onFailure(appError: AppError?) {
        when (appError) {
            AppError.Unauthorized -> {
                // The logout runs before AuthenticationError is emitted.
                authRepository.forceLogout()
                _destination.emit(Destination.AuthenticationError)
            }
            AppError.SystemMaintenance -> {
                _destination.emit(Destination.MaintenanceError)
            }
            else -> {
                _destination.emit(Destination.ApiError)
            }
        }
        _state.emit(
            _state.value.copy(
                isLoading = false
            )
        )
    }

    private suspend fun onSuccess(data: Notification) {
        _state.emit(
            _state.value.copy(
                isLoading = false,
                notification = data
            )
        )
    }

    /**
     * Returns the launched Job. Loading is set to true before the repository call, so progress can
     * show while the call runs.
     */
    fun getNotificationDetail(notificationId: Notification.Id) = viewModelScope.launch {
        _state.emit(
            _state.value.copy(
                isLoading = true
            )
        )

        when (val result = notificationRepository.getNotificationWithContents(notificationId = notificationId)) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(appError = result.appError)
        }
    }
}
