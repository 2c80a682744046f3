/*
 * Backs the payslip list screen: loads payslips through PayslipRepository, turns them into year
 * headers and rows, and publishes the result as State plus a separate navigation Destination. Both
 * load functions set the loading flags, hand a success to onSuccess or a failure to onFailure,
 * then clear isLoading. A Destination stays set until the UI calls onConsumeDestination.
 */
package jp.co.zenvazo.android.pappli.ui.payslip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.Payslip
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.PayslipRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PayslipListViewModel(
    private val payslipRepository: PayslipRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

    // region State
    data class State(
        val isLoading: Boolean,
        val isError: Boolean,
        val noPayslips: Boolean,
        val payslips: List<PayslipListAdapter.ViewItem>
    ) {
        companion object {

            /**
             * Starting state before any load: all flags false and no rows.
             */
            val none = State(
                isLoading = false,
                isError = false,
                noPayslips = false,
                payslips = listOf()
            )
        }
    }

    private val _state = MutableStateFlow(State.none)
    val state: StateFlow<State>
        get() = _state
    // endregion

    // region Destination
    sealed class Destination {
        object Back : Destination()
        object AuthenticationError : Destination()
        object MaintenanceError : Destination()
        data class PayslipDetail(val payslip: Payslip) : Destination()
    }

    /**
     * Null means no pending navigation; because StateFlow ignores a value equal to its current
     * one, the same object destination cannot fire twice until this is reset to null.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?>
        get() = _destination
    // endregion

    fun onConsumeDestination() = viewModelScope.launch {
        _destination.emit(null)
    }

    fun getPayslips() = viewModelScope.launch {
        // Rows from a previous load stay visible while this load runs.
        _state.emit(_state.value.copy(isLoading = true, isError = false, noPayslips = false))
        when (val result = payslipRepository.getPayslips()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(result)
        }
        // Runs after either outcome, so isLoading always ends false; copy keeps the fields
        // onSuccess or onFailure just set.
        _state.emit(_state.value.copy(isLoading = false))
    }

    fun onClickItem(payslip: Payslip) = viewModelScope.launch {
        _destination.emit(Destination.PayslipDetail(payslip))
    }

    fun onBackPressed() = viewModelScope.launch {
        _destination.emit(Destination.Back)
    }

    fun getPayslipsFromRemote() = viewModelScope.launch {
        // Unlike getPayslips, old rows are cleared before the remote load starts.
        _state.emit(
            _state.value.copy(
                isLoading = true,
                isError = false,
                noPayslips = false,
                payslips = listOf()
            )
        )
        when (val result = payslipRepository.getPayslipsFromRemote()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(result)
        }
        _state.emit(_state.value.copy(isLoading = false))
    }

    private suspend fun onSuccess(payslips: List<Payslip>) {
        // One section header per payment date group, followed by its payslips
        val itemList = mutableListOf<PayslipListAdapter.ViewItem>()
        // groupBy keeps the order in which each year first appears, so payslips from the same
        // year are merged under one header even if they are not next to each other.
        payslips.groupBy { it.paymentDate.year }.forEach { entry ->
            itemList.add(PayslipListAdapter.ViewItem.SectionView(entry.key.toString()))
            entry.value.forEach { payslip ->
                itemList.add(PayslipListAdapter.ViewItem.ItemView(payslip))
            }
        }

        // Each non-empty year group adds a header, so the list is empty only when no payslips came
        // back; e.g. dates 2023-12, 2024-01, 2023-06 give [2023, Dec, Jun, 2024, Jan].
        _state.emit(_state.value.copy(payslips = itemList, noPayslips = itemList.isEmpty()))
    }

    private suspend fun onFailure(failure: Result.Failure) {
        Timber.e(failure.throwable)
        when (failure.appError) {
            AppError.Unauthorized -> {
                // The session is logged out before the screen is sent to the authentication error.
                authRepository.forceLogout()
                _destination.emit(Destination.AuthenticationError)
            }
            AppError.SystemMaintenance -> {
                _destination.emit(Destination.MaintenanceError)
            }
            else -> {
                // Any other error only sets isError, so the screen stays put and earlier rows are
                // kept.
                _state.emit(_state.value.copy(isError = true))
            }
        }
    }
}
