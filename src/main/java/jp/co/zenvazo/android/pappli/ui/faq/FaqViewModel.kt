/*
 * Tracks the state of a FAQ web page and tells the view where to navigate. The view reports when a
 * page starts loading, finishes or fails, and each report updates the loading and error flags.
 * onLoadWebView builds the URL to open, adding the logged-in user's token when one is available,
 * and publishes it as a destination. The view should call onConsumeDestination after handling a
 * destination so that the destination is not acted on again.
 */
package jp.co.zenvazo.android.pappli.ui.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.common.RequestHeaderProvider
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FaqViewModel(
    private val authRepository: AuthRepository,
    private val threeTenProvider: ThreeTenProvider,
) : ViewModel() {

    /**
     * Null means no navigation is pending; a StateFlow drops a value equal to its current one, so
     * the same destination is delivered again only after it has been reset to null.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    private val _state = MutableStateFlow(State.none)

    val destination: StateFlow<Destination?> = _destination
    val state: StateFlow<State> = _state

    /**
     * Clears any earlier error as a new load begins.
     */
    fun onPageStarted() = viewModelScope.launch {
        _state.emit(
            _state.value.copy(
                isLoading = true,
                isError = false
            )
        )
    }

    /**
     * Leaves isError unchanged, so an error reported before the page finishes stays visible.
     */
    fun onPageFinished() = viewModelScope.launch {
        _state.emit(
            _state.value.copy(
                isLoading = false
            )
        )
    }

    fun onReceivedError() = viewModelScope.launch {
        _state.emit(
            _state.value.copy(
                isLoading = false,
                isError = true
            )
        )
    }

    fun onLoadWebView(url: String) = viewModelScope.launch {
        // If getting the login user fails, the URL is still built, only without a token.
        val appUrl = when (val loginUserResult = authRepository.getLoginUser()) {
            is Result.Success -> RequestHeaderProvider(threeTenProvider = threeTenProvider).urlWithQueryString(
                url,
                loginUserResult.data.token
            )
            is Result.Failure -> RequestHeaderProvider(threeTenProvider = threeTenProvider).urlWithQueryString(
                url,
                null
            )
        }

        _destination.emit(Destination.WebViewLoad(appUrl))
    }

    fun onBackPressed() = viewModelScope.launch {
        _destination.emit(Destination.Back)
    }

    fun onConsumeDestination() = viewModelScope.launch {
        _destination.emit(null)
    }

    sealed class Destination {
        data class WebViewLoad(val url: String): Destination()
        object Back: Destination()
    }

    data class State(
        val isLoading: Boolean,
        val isError: Boolean,
    ) {
        companion object {
            /**
             * Starting state: not loading and no error.
             */
            val none: State = State(isLoading = false, isError = false)
        }
    }
}
