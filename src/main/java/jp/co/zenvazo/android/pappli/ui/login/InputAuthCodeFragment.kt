/*
 * Runs the authentication-code entry screen. It passes what the user does to
 * InputAuthCodeViewModel and turns the view model's flows back into view changes and navigation.
 * onCreate registers a listener for each dialog request key and then asks for a code.
 * onViewCreated wires clicks, text edits and back presses, then starts collecting five flows. Each
 * error or notice is shown through ErrorDialogFragment with one of the companion keys, and the
 * button the user presses comes back to the listener registered under the same key.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentInputAuthCodeBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.extension.setOnLayoutAfterHintTextAppearance
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView

class InputAuthCodeFragment : Hilt_InputAuthCodeFragment(R.layout.fragment_input_auth_code) {

    companion object {
        /**
         * Each key is both the dialog's request key and a listener's key, so the values must stay
         * distinct or one dialog's result would reach another dialog's handler.
         */
        private const val WARNING_DIALOG_CALL_BACK_KEY = "warningDialogCallBackKey"
        private const val ERROR_DIALOG_API_ERROR_KEY = "errorDialogApiErrorKey"
        private const val ERROR_DIALOG_EXPIRED_KEY = "errorDialogExpiredKey"
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
        private const val SUCCESS_RESENDING_DIALOG_KEY = "successResendingDialog"

        @JvmStatic
        fun onSendButtonClick(fragment: InputAuthCodeFragment, view: View) {
            fragment.viewModel.validateAuthCode()
        }

        @JvmStatic
        fun onResendClick(fragment: InputAuthCodeFragment, view: View) {
            fragment.viewModel.resendAuthCode()
        }
    }

    private val binding by viewBinding(FragmentInputAuthCodeBinding::bind)
    private val viewModel: InputAuthCodeViewModel by viewModels()

    /**
     * The result listeners are registered here, not in onViewCreated, so they are tied to the
     * fragment rather than to each view instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener(WARNING_DIALOG_CALL_BACK_KEY) { _, bundle ->
            if (bundle[ErrorDialogFragment.BUTTON_POSITION] == DialogInterface.BUTTON_POSITIVE) {
                viewModel.onAcceptLogout()
            }
        }

        // The user only acknowledges this dialog, and the screen stays as it is.
        setFragmentResultListener(ERROR_DIALOG_API_ERROR_KEY) { _, _ ->

        }

        // The positive button here is labelled as resend (see the expired branch below), so it
        // fetches a code again; the negative button goes to onConfirmLogout instead.
        setFragmentResultListener(ERROR_DIALOG_EXPIRED_KEY) { _, bundle ->
            if (bundle[ErrorDialogFragment.BUTTON_POSITION] == DialogInterface.BUTTON_POSITIVE) {
                viewModel.getAuthCode()
            } else if (bundle[ErrorDialogFragment.BUTTON_POSITION] == DialogInterface.BUTTON_NEGATIVE) {
                viewModel.onConfirmLogout()
            }
        }

        // Only the positive button leaves the screen, going to company-code entry.
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            if (bundle[ErrorDialogFragment.BUTTON_POSITION] == DialogInterface.BUTTON_POSITIVE) {
                findNavController().navigateToInputCompanyCodeFragment(true)
            }
        }

        setFragmentResultListener(SUCCESS_RESENDING_DIALOG_KEY) { _, _ ->

        }

        // Because this is in onCreate, the code is requested once per fragment instance, not again
        // each time the view is rebuilt.
        viewModel.getAuthCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSend.setOnClickListener(AuthCodeClickListener(this, 0))
        // The retry view is shown only in the Error state (see onAuthCodeStateChanged), so this
        // re-request happens only after a failed fetch.
        binding.errorRetryView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                viewModel.getAuthCode()
            }
        })
        binding.authCodeForm.setOnLayoutAfterHintTextAppearance()
        // Only afterTextChanged forwards anything, passing the editable as received (possibly
        // null) so the view model can re-evaluate the send button.
        binding.authCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onAuthCodeTextChanged(editable)
            }
        })
        binding.labelNotDeliveredAuthCode.setOnClickListener(AuthCodeClickListener(this, 1))
        // Bound to viewLifecycleOwner, so the callback is removed with the view. Back does not pop
        // the stack directly; the view model decides, for example by emitting Destination.Back,
        // which opens the logout warning.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.back() }
        collectStateFlow()
    }

    /**
     * The flows are collected in the view lifecycle's scope, so collection is cancelled when the
     * view is destroyed and never touches a stale binding.
     */
    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.buttonState, ::onButtonStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.authCodeState, ::onAuthCodeStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.isLoading, ::onLoadStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.isResendEnabled, ::onResendButtonEnabledStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }

    private fun onButtonStateChanged(isEnabled: Boolean) = with(binding) {
        buttonSend.isEnabled = isEnabled
    }

    private fun onAuthCodeStateChanged(state: InputAuthCodeViewModel.AuthCodeState) {
        // None leaves the retry view's visibility unchanged.
        if (state is InputAuthCodeViewModel.AuthCodeState.None) {
            // Do nothing.
        } else if (state is InputAuthCodeViewModel.AuthCodeState.Acquired) {
            binding.errorRetryView.visibility = View.GONE
        } else if (state is InputAuthCodeViewModel.AuthCodeState.Error) {
            binding.errorRetryView.visibility = View.VISIBLE
        }
    }

    private fun onLoadStateChanged(isLoading: Boolean) = with(binding) {
        // Shows the API loading overlay while a request runs and removes it from layout otherwise.
        apiLoading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onResendButtonEnabledStateChanged(isEnabled: Boolean) = with(binding) {
        labelNotDeliveredAuthCode.isEnabled = isEnabled
    }

    /**
     * Each destination is checked in turn; one that matches no branch is ignored.
     */
    private fun onDestinationChanged(destination: InputAuthCodeViewModel.Destination) {
        if (destination == InputAuthCodeViewModel.Destination.Home) {
            findNavController().navigate(
                InputAuthCodeFragmentDirections.actionGlobalHomeFragment(),
                navOptions {
                    // Removing this screen inclusively means going back from Home does not return
                    // to code entry.
                    popUpTo(R.id.inputAuthCodeFragment) { inclusive = true }
                }
            )
        } else if (destination == InputAuthCodeViewModel.Destination.PinCode) {
            findNavController().navigate(
                InputAuthCodeFragmentDirections.actionGlobalPinCodeFragment(),
                navOptions {
                    popUpTo(R.id.inputAuthCodeFragment) { inclusive = true }
                }
            )
        } else if (destination == InputAuthCodeViewModel.Destination.Back) {
            val directions = InputAuthCodeFragmentDirections.actionGlobalErrorDialogFragment(
                getString(R.string.input_auth_code_warning_dialog_title),
                getString(R.string.input_auth_code_warning_dialog_message),
                WARNING_DIALOG_CALL_BACK_KEY
            )
            // The negative button lets the user stay on the screen, because the listener for this
            // key reacts only to the positive button.
            directions.needNegativeButton = true
            findNavController().navigate(directions)
        } else if (destination == InputAuthCodeViewModel.Destination.SuccessResending) {
            val directions = InputAuthCodeFragmentDirections.actionGlobalErrorDialogFragment(
                "",
                getString(R.string.input_auth_code_resend_dialog_message),
                SUCCESS_RESENDING_DIALOG_KEY
            )
            findNavController().navigate(directions)
        } else if (destination == InputAuthCodeViewModel.Destination.ExpiredError) {
            val directions = InputAuthCodeFragmentDirections.actionGlobalErrorDialogFragment(
                getString(R.string.input_auth_code_expired_dialog_title),
                getString(R.string.input_auth_code_expired_dialog_message),
                ERROR_DIALOG_EXPIRED_KEY
            ).apply {
                // Both buttons matter here: the positive one, relabelled resend, re-requests the
                // code, and the negative one, labelled cancel, leads to onConfirmLogout.
                needNegativeButton = true
                positiveButton = R.string.input_auth_code_expired_dialog_resend
                negativeButton = R.string.cancel
            }
            findNavController().navigate(directions)
        } else if (destination == InputAuthCodeViewModel.Destination.ApiError) {
            val directions = InputAuthCodeFragmentDirections.actionGlobalErrorDialogFragment(
                getString(R.string.input_auth_code_error_dialog_title),
                getString(R.string.input_auth_code_error_dialog_message),
                ERROR_DIALOG_API_ERROR_KEY
            )
            findNavController().navigate(directions)
        } else if (destination == InputAuthCodeViewModel.Destination.AuthenticationError) {
            // This dialog has no negative button, so the user can only accept, and the listener
            // then sends them to company-code entry.
            val directions = InputAuthCodeFragmentDirections.actionGlobalErrorDialogFragment(
                getString(R.string.error),
                getString(R.string.force_logout_dialog_message),
                FORCE_LOGOUT_DIALOG_KEY
            )
            findNavController().navigate(directions)
        } else if (destination == InputAuthCodeViewModel.Destination.MaintenanceError) {
            // Maintenance is reached through a deep-link URI instead of a generated direction.
            findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
        } else if (destination == InputAuthCodeViewModel.Destination.InputCompanyCode) {
            // Same target as the force-logout dialog's positive button, but reached without
            // showing a dialog.
            findNavController().navigateToInputCompanyCodeFragment(true)
        }
    }
}
