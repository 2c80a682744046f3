/*
 * Holds the loading and error flags for a web page screen, and a pending one-shot destination, as
 * two StateFlows. Web client callbacks update the flags. Navigation requests are set in
 * destination for the view to act on, and the view then calls onConsumeDestination to reset it to
 * null.
 */
package jp.co.zenvazo.android.pappli.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PSlipWebViewViewModel : ViewModel() {
    private val _state = MutableStateFlow(State.none)
    val state: StateFlow<State> get() = _state

    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> get() = _destination

    fun onLoadWebView(url: String) = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = true, isError = false))
        // StateFlow drops a value equal to the current one, so a second request for the same URL
        // is only re-emitted if onConsumeDestination set null in between.
        _destination.emit(Destination.WebViewLoad(url))
    }

    fun onPageStarted() = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = true))
    }

    fun onPageFinished() = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = false))
    }

    fun onReceivedError() = viewModelScope.launch {
        _state.emit(_state.value.copy(isLoading = false, isError = true))
        // The error flag stays true while the blank page loads, because only onLoadWebView clears
        // it.
        _destination.emit(Destination.WebViewLoad("about:blank"))
    }

    fun onBackPressed() = viewModelScope.launch {
        _destination.emit(Destination.Back)
    }

    fun onConsumeDestination() = viewModelScope.launch {
        _destination.emit(null)
    }

    data class State(
        val isLoading: Boolean,
        val isError: Boolean
    ) {
        companion object {
            val none = State(isLoading = false, isError = false)
        }
    }

    sealed class Destination {
        data class WebViewLoad(val url: String) : Destination()
        object Back : Destination()

    }
}
