/*
 * Holds the account screen's state and its one-shot navigation. refreshAccount loads the account
 * remotely and publishes loading, error, phone and email through a StateFlow. The click handlers
 * build a web URL carrying the logged-in user's token and publish it as a destination. Each
 * destination stays set until onConsumeDestination resets it to null.
 */
package jp.co.zenvazo.android.pappli.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.common.RequestHeaderProvider
import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountViewModel(
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val threeTenProvider: ThreeTenProvider
) : ViewModel() {

    sealed class Destination {
        data class Web(val url: String) : Destination()
        object Back : Destination()
    }

    data class State(
        val isLoading: Boolean,
        val isError: Boolean,
        val phoneNumber: String,
        val emailAddress: String
    ) {
        companion object {
            val none = State(
                isLoading = false,
                isError = false,
                phoneNumber = "",
                emailAddress = ""
            )
        }

        /**
         * True after a load that finished without failing, and also for the initial none state,
         * since both flags start false.
         */
        val loadedSuccessfully get() = !isLoading && !isError
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.none)
    val state: StateFlow<State> get() = _state

    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> get() = _destination

    private suspend fun openWeb(url: String) {
        // If the user lookup fails, navigation still happens, with the URL built from a null
        // token.
        val token = when (val result = authRepository.getLoginUser()) {
            is Result.Success -> result.data.token
            is Result.Failure -> null
        }
        _destination.emit(
            Destination.Web(
                RequestHeaderProvider(threeTenProvider).urlWithQueryString(url, token)
            )
        )
    }

    fun refreshAccount() = viewModelScope.launch {
        // Clears the previous error so a retry shows loading instead of the old failure, while
        // phone and email from the last success are kept.
        _state.emit(state.value.copy(isLoading = true, isError = false))
        when (val result = accountRepository.getAccountFromRemote()) {
            is Result.Success -> {
                _state.emit(
                    state.value.copy(
                        isLoading = false,
                        phoneNumber = result.data.phoneNumber,
                        emailAddress = result.data.emailAddress
                    )
                )
            }
            is Result.Failure -> {
                Timber.e(result.throwable)
                _state.emit(state.value.copy(isLoading = false, isError = true))
            }
        }
    }

    fun onClickEmail(url: String) = viewModelScope.launch {
        openWeb(url)
    }

    fun onClickTel(url: String) = viewModelScope.launch {
        openWeb(url)
    }

    fun onBackPressed() = viewModelScope.launch { _destination.emit(Destination.Back) }
    /**
     * StateFlow skips values equal to the current one, so resetting to null lets the same
     * destination, such as Back pressed twice, be emitted again.
     */
    fun onConsumeDestination() = viewModelScope.launch { _destination.emit(null) }
}
