/*
 * Drives the screen where a user re-accepts the terms. It tracks the web view's load state, a
 * loading flag and one-off navigation events. Tapping agree calls the agreement repository and
 * maps the result to a Destination, and an unauthorized failure forces a logout before navigating.
 * Web view callbacks update _webViewState, and a reported error survives the page-finish callback
 * until the next page start.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.repository.AgreementRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReAcceptTermsViewModel(
    private val agreementRepository: AgreementRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

  /**
   * Starts at None, moves to Loading on page start, then to Complete on finish unless an error was
   * reported in between.
   */
  private val _webViewState = MutableStateFlow<WebViewState>(WebViewState.None)
  /**
   * Has no replay, so a navigation event emitted while nothing is collecting is dropped rather
   * than delivered later.
   */
  private val _destination = MutableSharedFlow<Destination>()
  private val _isLoading = MutableStateFlow(false)

  /**
   * A null or unlisted error falls through to ApiError; only Unauthorized also clears the session
   * via forceLogout before navigating.
   */
  private suspend fun onFailure(appError: AppError?) {
    when (appError) {
      AppError.Unauthorized -> {
        authRepository.forceLogout()
        _destination.emit(Destination.AuthenticationError)
      }
      AppError.SystemMaintenance -> {
        _destination.emit(Destination.MaintenanceError)
      }
      else -> _destination.emit(Destination.ApiError)
    }
    _isLoading.emit(false)
  }

  private suspend fun onSuccess(statusCode: Result.StatusCode?) {
    // Only a NOT_CONTENT status counts as accepted; any other status, or null, is reported as
    // ApiError.
    if (statusCode == Result.StatusCode.NOT_CONTENT) {
      _destination.emit(Destination.Agree)
    } else {
      _destination.emit(Destination.ApiError)
    }
  }

  val destination: SharedFlow<Destination>
    get() = _destination

  val webViewState: StateFlow<WebViewState>
    get() = _webViewState

  val isLoading: StateFlow<Boolean>
    get() = _isLoading

  fun back() {
    viewModelScope.launch {
      _destination.emit(Destination.Back)
    }
  }

  fun onAcceptLogout() {
    viewModelScope.launch {
      authRepository.forceLogout()
      _destination.emit(Destination.Logout)
    }
  }

  fun onClickAgreeButton() {
    viewModelScope.launch {
      _isLoading.emit(true)
      // The loading flag stays true across the suspended repository call, and the outcome is
      // routed to onSuccess or onFailure.
      when (val result = agreementRepository.agreeToAgreement()) {
        is Result.Success -> onSuccess(result.statusCode)
        is Result.Failure -> onFailure(result.appError)
      }
      _isLoading.emit(false)
    }
  }

  fun onClickDisagreeButton() {
    viewModelScope.launch {
      _destination.emit(Destination.Back)
    }
  }

  fun onPageFinished() {
    viewModelScope.launch {
      // Keeps an Error reported during loading from being hidden by the finish callback that
      // follows it.
      if (_webViewState.value !is WebViewState.Error) {
        _webViewState.emit(WebViewState.Complete)
      }
    }
  }

  fun onPageStarted() {
    viewModelScope.launch { _webViewState.emit(WebViewState.Loading) }
  }

  fun onReceivedError() {
    viewModelScope.launch { _webViewState.emit(WebViewState.Error) }
  }

  data class State(
      val isLoading: Boolean,
  ) {
    companion object {
      val none = State(
          isLoading = false,
      )
    }
  }

  sealed class WebViewState {
    object None : WebViewState()
    object Loading : WebViewState()
    object Complete : WebViewState()
    object Error : WebViewState()
  }

  sealed class Destination {
    object AuthenticationError : Destination()
    object MaintenanceError : Destination()
    object ApiError : Destination()
    object Agree : Destination()
    object Back : Destination()
    object Logout : Destination()
  }
}
