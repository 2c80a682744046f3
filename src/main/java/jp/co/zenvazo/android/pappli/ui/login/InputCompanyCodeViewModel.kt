/*
 * Tracks whether the company code field has text, as a read-only StateFlow that starts false. The
 * fragment collects it to toggle its next button.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InputCompanyCodeViewModel : ViewModel() {

    private val _state: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val state: StateFlow<Boolean>
        get() = _state

    fun onTextChanged(editable: Editable?) {
        viewModelScope.launch {
            // Null and empty text both give false.
            _state.emit(!editable.isNullOrEmpty())
        }
    }
}
