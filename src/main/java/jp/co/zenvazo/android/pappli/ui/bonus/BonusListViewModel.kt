/*
 * Loads the user's bonuses through the bonus repository and exposes the result as a screen-state
 * StateFlow, with a separate nullable StateFlow for navigation. Each load raises isLoading and
 * calls the repository. Success goes to onSuccess, which builds year headers and item rows, and
 * failure goes to onFailure, which logs the error and either navigates or flags it. isLoading is
 * lowered afterwards either way. A destination stays set until onConsumeDestination clears it, so
 * the observer should call that after navigating.
 */
package jp.co.zenvazo.android.pappli.ui.bonus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.Bonus
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.BonusRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BonusListViewModel(
    private val bonusRepository: BonusRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    data class State(
        val isLoading: Boolean,
        val isError: Boolean,
        val noBonuses: Boolean,
        val bonuses: List<BonusListAdapter.ViewItem>
    ) {
        companion object {
            /**
             * noBonuses starts false so the empty message is not shown before the first load has
             * finished.
             */
            val none = State(
                isLoading = false,
                isError = false,
                noBonuses = false,
                bonuses = emptyList()
            )
        }
    }

    sealed class Destination {
        data class BonusDetail(val bonus: Bonus) : Destination()
        object AuthenticationError : Destination()
        object MaintenanceError : Destination()
        object Back : Destination()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.none)
    val state: StateFlow<State> = _state
    private val _destination: MutableStateFlow<Destination?> = MutableStateFlow(null)
    val destination: StateFlow<Destination?> = _destination

    /**
     * Unauthorized forces a logout before navigating away, maintenance only navigates, and any
     * other error just sets isError while keeping the bonuses already shown.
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

    private suspend fun onSuccess(bonuses: List<Bonus>) {
        val items = mutableListOf<BonusListAdapter.ViewItem>()

        // groupBy keeps the order in which years first appear, and the order of bonuses within
        // each year, with no sorting. For example, years A, A, B give an A header, two items, a B
        // header, then one item.
        val bonusesMap = bonuses.groupBy { it.paymentDate.year }
        bonusesMap.forEach { (year, bonusesOfYear) ->
            items.add(BonusListAdapter.ViewItem.SectionView(year.toString()))
            bonusesOfYear.forEach { item ->
                items.add(BonusListAdapter.ViewItem.ItemView(item))
            }
        }

        // Every non-empty group adds at least a header, so noBonuses is true only when the
        // repository returned no bonuses.
        _state.emit(_state.value.copy(noBonuses = items.isEmpty(), bonuses = items))
    }

    fun getBonuses() = viewModelScope.launch {
        // The previous bonuses stay visible while reloading, whereas getBonusesFromRemote clears
        // them first.
        _state.emit(_state.value.copy(isLoading = true, isError = false, noBonuses = false))
        when (val result = bonusRepository.getBonuses()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(result)
        }
        // This runs after either branch, so loading ends even after a failure or a navigation
        // error.
        _state.emit(_state.value.copy(isLoading = false))
    }

    fun getBonusesFromRemote() = viewModelScope.launch {
        _state.emit(
            _state.value.copy(
                isLoading = true,
                isError = false,
                noBonuses = false,
                bonuses = emptyList()
            )
        )
        when (val result = bonusRepository.getBonusesFromRemote()) {
            is Result.Success -> onSuccess(result.data)
            is Result.Failure -> onFailure(result)
        }
        _state.emit(_state.value.copy(isLoading = false))
    }

    fun onClickItem(bonus: Bonus) = viewModelScope.launch {
        _destination.emit(Destination.BonusDetail(bonus))
    }

    fun onBackPressed() = viewModelScope.launch {
        _destination.emit(Destination.Back)
    }

    fun onConsumeDestination() = viewModelScope.launch {
        // Resetting to null lets the same destination be emitted again later, since a StateFlow
        // ignores a value equal to its current one.
        _destination.emit(null)
    }
}
