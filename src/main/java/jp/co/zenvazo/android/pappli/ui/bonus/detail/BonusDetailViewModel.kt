/*
 * Turns screen actions into one-shot navigation events held in a nullable StateFlow. Back
 * publishes Back; a web click looks up the login user's token, builds a URL with a query string
 * and publishes PSlip. Each event stays until onConsumeDestination resets it to null.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvazo.android.pappli.common.RequestHeaderProvider
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BonusDetailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val threeTenProvider: ThreeTenProvider
) : ViewModel() {

    sealed class Destination {
        data class PSlip(val url: String) : Destination()
        object Back : Destination()
    }

    /**
     * Null means nothing is pending. A second Back, or a PSlip with the same url, sent before
     * clearing equals the current value and is not delivered again.
     */
    private val _destination = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> = _destination

    fun onBackPressed() = viewModelScope.launch { _destination.emit(Destination.Back) }

    fun onClickToWeb(url: String) = viewModelScope.launch {
        // A failed lookup gives a null token, and the URL is still built and emitted.
        val token = when (val result = authRepository.getLoginUser()) {
            is Result.Success -> result.data.token
            is Result.Failure -> null
        }
        val urlWithQuery = RequestHeaderProvider(threeTenProvider).urlWithQueryString(url, token)
        _destination.emit(Destination.PSlip(urlWithQuery))
    }

    fun onConsumeDestination() = viewModelScope.launch { _destination.emit(null) }
}
