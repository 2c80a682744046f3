/*
 * Holds the notification list screen's UI state and its navigation requests as two StateFlows.
 * Both load functions first set the loading flag, then ask the repository, route the Result into
 * onSuccess or onFailure, and finally clear the loading flag. The remote variant also empties the
 * list before loading. A failure either forces logout and navigation, switches to the maintenance
 * screen, or marks an error and clears the list. A destination stays set until
 * onConsumeDestination resets it to null.
 */
package jp.co.zenvazo.android.pappli.ui.notification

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

class NotificationListViewModel(
    private val notificationRepository: NotificationRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * noNotifications is true only after a successful load returns an empty list, so the screen
     * can tell "nothing yet" apart from "empty result".
     */
    data class State(
        val isLoading: Boolean,
        val noNotifications: Boolean,
        val isError: Boolean,
        val notifications: List<Notification>
    ) {
        companion object {
            val none = State(
                isLoading = false,
                noNotifications = false,
                isError = false,
                notifications = emptyList()
            )
        }
    }

    sealed class Destination {
        data class NotificationDetail(val id: Notification.Id) : Destination()

        object Home : Destination()
        object AuthenticationError : Destination()
        object MaintenanceError : Destination()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.none)
    private val _destination: MutableStateFlow<Destination?> = MutableStateFlow(null)
    val state: StateFlow<State> = _state
    val destination: StateFlow<Destination?> = _destination

    /**
     * Each emit copies _state.value at that moment, so any field not named keeps the value written
     * by the step before. Because notifications is not cleared here, the previous list stays
     * visible while loading.
     */
    fun getNotifications() = viewModelScope.launch {
        _state.emit(
            _state.value.copy(
                isLoading = true,
                isError = false,
                noNotifications = false,
            )
        )
        when (val result = notificationRepository.getNotifications()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(result.appError)
        }
        // This runs after onSuccess or onFailure, so clearing isLoading is layered on top of their
        // result. It also runs on the logout and maintenance paths.
        _state.emit(
            _state.value.copy(
                isLoading = false
            )
        )
    }

    fun getNotificationsFromRemote() = viewModelScope.launch {
        _state.emit(
            _state.value.copy(
                isLoading = true,
                isError = false,
                noNotifications = false,
                notifications = emptyList()
            )
        )
        when (val result = notificationRepository.getNotificationsFromRemote()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(result.appError)
        }
        _state.emit(
            _state.value.copy(
                isLoading = false
            )
        )
    }

    fun back() {
        viewModelScope.launch {
            _destination.emit(Destination.Home)
        }
    }

    /**
     * StateFlow skips a value equal to its current one. Without this reset to null, a second
     * back() emitting Home would never reach collectors. The same holds for reselecting the same
     * id, since NotificationDetail is a data class.
     */
    fun onConsumeDestination() {
        viewModelScope.launch {
            _destination.emit(null)
        }
    }

    fun onSelectNotification(notification: Notification) {
        viewModelScope.launch {
            _destination.emit(Destination.NotificationDetail(notification.id))
        }
    }

    private suspend fun onSuccess(data: List<Notification>) {
        _state.emit(
            _state.value.copy(
                notifications = data,
                isError = false,
                noNotifications = data.isEmpty()
            )
        )
    }

    /**
     * A null appError falls into the else branch and is shown as a generic error. On the
     * Unauthorized and SystemMaintenance paths the list and isError are left unchanged; only a
     * destination is emitted.
     */
    private suspend fun onFailure(appError: AppError?) {
        when (appError) {
            AppError.Unauthorized -> {
                // The logout is finished before AuthenticationError is emitted, so an observer
                // reacting to that navigation already sees the logged-out state.
                authRepository.forceLogout()
                _destination.emit(
                    Destination.AuthenticationError
                )
            }
            AppError.SystemMaintenance -> {
                _destination.emit(
                    Destination.MaintenanceError
                )
            }
            else -> {
                _state.emit(
                    _state.value.copy(
                        isError = true,
                        notifications = emptyList()
                    )
                )
            }
        }
    }
}
