/*
 * Drives a two-step PIN entry flow: it loads any stored PIN, takes a first entry, then a
 * confirmation entry, and saves the PIN when both match. UI flags go out through state, and
 * one-shot navigation goes out through destination, which the screen resets with
 * onConsumeDestination after handling each value. The first entry is held in changedPinCode
 * between calls. savedPinCode, filled by getPinCode, decides whether a successful save opens the
 * biometrics dialog (no stored PIN) or goes back.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.user.Biometrics
import jp.co.zenvazo.android.pappli.domain.model.user.PinCode
import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PinCodeViewModel(
    private val pinCodeRepository: PinCodeRepository,
    private val biometricsRepository: BiometricsRepository,
    private val fcmDeviceRepository: FcmDeviceRepository
) : ViewModel() {

    companion object {
        /**
         * Milliseconds waited after an entry before Confirm or NotMatch is emitted.
         */
        private const val INPUT_COMPLETED_DELAY = 200L
    }

    private val _state = MutableStateFlow(State.none)
    val state: StateFlow<State> get() = _state

    /**
     * Null means no pending navigation. A StateFlow drops a value equal to the current one, so
     * emitting the same destination twice without consuming in between yields only one event.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> get() = _destination

    private var savedPinCode: String = ""
    private var changedPinCode: String = ""

    /**
     * Clears both held PINs and isConfirmInput, but leaves isLoading and isSetting unchanged.
     */
    fun clearState() {
        savedPinCode = ""
        changedPinCode = ""
        viewModelScope.launch {
            _state.emit(
                _state.value.copy(
                    isConfirmInput = false
                )
            )
        }
    }

    fun getPinCode() {
        viewModelScope.launch {
            _state.emit(
                _state.value.copy(
                    isLoading = true
                )
            )
            // On success the code is stored in savedPinCode, and isSetting becomes true only for a
            // non-empty code, so "" gives false.
            when (val result = pinCodeRepository.getPinCode()) {
                is Result.Success -> onSuccess(result.data)
                is Result.Failure -> onFailure()
            }
        }
    }

    fun onBack() {
        viewModelScope.launch {
            // During the first entry, back leaves the screen; during confirmation, it drops the
            // first entry and returns to the initial step.
            if (!state.value.isConfirmInput) {
                _destination.emit(Destination.Back)
                return@launch
            }
            changedPinCode = ""
            _state.emit(
                _state.value.copy(
                    isConfirmInput = false
                )
            )
            _destination.emit(Destination.Initial)
        }
    }

    fun onConsumeDestination() {
        viewModelScope.launch {
            _destination.emit(null)
        }
    }

    fun onPinCodeChanged(pinCode: String) {
        viewModelScope.launch {
            changedPinCode = pinCode
            _state.emit(
                _state.value.copy(
                    isConfirmInput = true
                )
            )
            delay(INPUT_COMPLETED_DELAY)
            _destination.emit(Destination.Confirm)
        }
    }

    fun onPinCodeConfirmChanged(pinCode: String) {
        viewModelScope.launch {
            // A mismatch keeps changedPinCode, so the next confirmation attempt is compared with
            // the same first entry.
            if (changedPinCode != pinCode) {
                delay(INPUT_COMPLETED_DELAY)
                _destination.emit(Destination.NotMatch)
                return@launch
            }
            pinCodeRepository.updatePinCode(PinCode(pinCode))
            // An empty savedPinCode, whether never loaded or loaded as empty, leads to the
            // biometrics choice; a non-empty one leads back.
            if (savedPinCode.isEmpty()) {
                _destination.emit(Destination.BiometricDialog)
                return@launch
            }
            _destination.emit(Destination.Back)
        }
    }

    fun updateUseBiometrics(biometrics: Biometrics) {
        viewModelScope.launch {
            // The biometrics choice is saved and the FCM token is put, in that order, before Home
            // is emitted.
            biometricsRepository.updateUseBiometrics(biometrics)
            fcmDeviceRepository.putFcmToken()
            _destination.emit(Destination.Home)
        }
    }

    private suspend fun onSuccess(pinCode: PinCode) {
        savedPinCode = pinCode.code
        _state.emit(
            _state.value.copy(
                isLoading = false,
                isSetting = pinCode.code.isNotEmpty()
            )
        )
    }

    private suspend fun onFailure() {
        // Only isLoading is cleared, and savedPinCode keeps its previous value, which is empty
        // unless an earlier load succeeded.
        _state.emit(_state.value.copy(isLoading = false))
        _destination.emit(Destination.DataSourceError)
    }

    data class State(
        val isLoading: Boolean,
        val isSetting: Boolean,
        val isConfirmInput: Boolean
    ) {
        companion object {
            val none = State(
                isLoading = false,
                isSetting = false,
                isConfirmInput = false
            )
        }
    }

    sealed class Destination {
        object DataSourceError : Destination()
        object Back : Destination()
        object Confirm : Destination()
        object NotMatch : Destination()
        object Initial : Destination()
        object BiometricDialog : Destination()
        object Home : Destination()
    }
}
