/*
 * Holds one pending navigation request for the payslip detail screen as a nullable StateFlow. Each
 * action launches in viewModelScope and sets either Back or PSlip. The fragment sets it back to
 * null once handled. For PSlip, the login user's token is looked up and RequestHeaderProvider
 * builds the final URL.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.common.RequestHeaderProvider
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PayslipDetailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val threeTenProvider: ThreeTenProvider
) : ViewModel() {

    sealed class Destination {
        object Back : Destination()
        data class PSlip(val url: String) : Destination()
    }

    private val _destination = MutableStateFlow<Destination?>(null)
    /**
     * Read-only view, so only this class can set or clear the request.
     */
    val destination: StateFlow<Destination?> get() = _destination

    fun onBackPressed() = viewModelScope.launch {
        _destination.emit(Destination.Back)
    }

    fun onClickToWeb(url: String) = viewModelScope.launch {
        // A Failure result gives a null token, and urlWithQueryString is still called with it.
        val token = when (val result = authRepository.getLoginUser()) {
            is Result.Success -> result.data.token
            is Result.Failure -> null
        }
        val pslipUrl = RequestHeaderProvider(threeTenProvider).urlWithQueryString(url, token)
        _destination.emit(Destination.PSlip(pslipUrl))
    }

    /**
     * Called by the fragment after it handles each value, including null.
     */
    fun onConsumeDestination() = viewModelScope.launch {
        _destination.emit(null)
    }
}
