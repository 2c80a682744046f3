/*
 * Holds the security settings screen's state and its pending navigation as two StateFlows.
 * loadSettings sets isLoading, then reads the biometrics setting from the repository. On success
 * it writes that value back and copies its enabled flag into state; on failure it emits
 * DataSourceError. It then clears isLoading. Device availability is supplied from outside through
 * setBiometricAvailable. A destination stays set until onConsumeDestination resets it to null, so
 * the observer calls that after navigating.
 */
package jp.co.zenvazo.android.pappli.ui.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.user.Biometrics
import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SecurityViewModel(private val biometricsRepository: BiometricsRepository) : ViewModel() {

    sealed class Destination {
        object DataSourceError : Destination()
        object PinCode : Destination()
    }

    data class State(
        val isLoading: Boolean,
        val biometricAvailable: Boolean,
        val useBiometrics: Boolean
    ) {
        companion object {
            val none = State(
                isLoading = false,
                biometricAvailable = false,
                useBiometrics = false
            )
        }
    }

    private val _state = MutableStateFlow(State.none)
    val state: StateFlow<State> get() = _state

    /**
     * Null means nothing is pending. StateFlow skips values equal to the current one, so emitting
     * PinCode twice without consuming in between reaches collectors only once.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> get() = _destination

    fun loadSettings() = viewModelScope.launch {
        // isLoading is cleared only after getUseBiometrics returns, because that call suspends
        // until the repository answers, on both the success and failure paths.
        _state.emit(_state.value.copy(isLoading = true))
        getUseBiometrics()
        _state.emit(_state.value.copy(isLoading = false))
    }

    private suspend fun getUseBiometrics() {
        when (val result = biometricsRepository.getUseBiometrics()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure()
        }
    }

    private suspend fun onFailure() {
        _destination.emit(Destination.DataSourceError)
    }

    private suspend fun onSuccess(biometrics: Biometrics) {
        biometricsRepository.updateUseBiometrics(biometrics)
        _state.emit(_state.value.copy(useBiometrics = biometrics.enabled))
    }

    /**
     * Nothing here reads the repository, so this value is kept only in state.
     */
    fun setBiometricAvailable(isAvailable: Boolean) {
        viewModelScope.launch {
            _state.emit(_state.value.copy(biometricAvailable = isAvailable))
        }
    }

    fun onClickPinCode() {
        viewModelScope.launch {
            _destination.emit(Destination.PinCode)
        }
    }

    /**
     * This only persists the choice. state.useBiometrics keeps its old value until the next
     * loadSettings reads it back.
     */
    fun onChangeBiometrics(enabled: Boolean) {
        viewModelScope.launch {
            biometricsRepository.updateUseBiometrics(Biometrics(enabled = enabled))
        }
    }

    fun onConsumeDestination() {
        viewModelScope.launch {
            _destination.emit(null)
        }
    }
}
