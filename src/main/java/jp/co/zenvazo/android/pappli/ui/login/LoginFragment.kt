/*
 * Drives the login screen by forwarding employee-number edits, password edits, button taps and
 * retry taps to LoginViewModel. It reacts to the view model's flows by toggling the next button,
 * the loading overlay and the terms error view, or by navigating. Each Destination emitted becomes
 * a navigation action, a browser launch or an error dialog, and each dialog's result comes back
 * through a fragment result listener keyed by a companion constant. One flag,
 * shouldClearPasswordOnResume, is set whenever the user is sent away to handle a password, is kept
 * across instance-state saves, and is consumed in onResume to empty the password field.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentLoginBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.setOnLayoutAfterHintTextAppearance
import jp.co.zenvazo.android.pappli.extension.startWebBrowser
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView
import jp.co.zenvazo.android.pappli.ui.login.LoginViewModel.Destination

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {
    /**
     * The JvmStatic handlers take the fragment as a parameter, so they can be called as plain
     * static methods without holding an instance reference.
     */
    companion object {
        /**
         * Bundle key for the pending-clear flag; onSaveInstanceState writes it and onCreate reads
         * it, so both must use this same constant.
         */
        private const val SHOULD_CLEAR_PASSWORD_KEY = "shouldClearPassword"

        /**
         * Request keys passed to the error dialog and matched by setFragmentResultListener in
         * onCreate; a dialog's result reaches only the listener registered under the same key.
         */
        private const val DIALOG_COMMON_API_ERROR_KEY = "dialogCommonApiErrorKey"
        private const val DIALOG_ACCOUNT_LOCKED_ERROR_KEY = "dialogAccountLockedErrorKey"
        private const val DIALOG_NETWORK_ERROR_KEY = "dialogNetworkErrorKey"
        private const val DIALOG_CALL_BACK_KEY = "dialogCallBackKey"

        @JvmStatic
        fun handleNavigationClick(fragment: LoginFragment, view: View) {
            fragment.viewModel.onClickNavigationIcon()
        }

        @JvmStatic
        fun handleNextClick(fragment: LoginFragment, view: View) {
            fragment.viewModel.onClickNextButton()
        }

        @JvmStatic
        fun handlePasswordLockClick(fragment: LoginFragment, view: View) {
            fragment.requireContext().startWebBrowser(R.string.login_password_lock_url)
            // Set after leaving for the browser so that the password typed before is wiped when
            // the user returns and onResume runs.
            fragment.shouldClearPasswordOnResume = true
        }

        @JvmStatic
        fun handlePasswordChangeClick(fragment: LoginFragment, view: View) {
            fragment.requireContext().startWebBrowser(R.string.login_password_change_url)
            fragment.shouldClearPasswordOnResume = true
        }

        /**
         * The help and service status links only open pages and leave the password field
         * untouched.
         */
        @JvmStatic
        fun handleHelpClick(fragment: LoginFragment, view: View) {
            fragment.requireContext().startWebBrowser(R.string.login_help_url)
        }

        @JvmStatic
        fun handleServiceStatusClick(fragment: LoginFragment, view: View) {
            fragment.requireContext().startWebBrowser(R.string.login_service_status_url)
        }
    }

    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    private val viewModel: LoginViewModel by viewModels()

    /**
     * True means the password field must be emptied the next time onResume runs; onResume resets
     * it to false straight after clearing.
     */
    private var shouldClearPasswordOnResume: Boolean = false

    private fun collectStateFlow() {
        // viewLifecycleOwner's scope is cancelled when the view is destroyed, so these collectors
        // stop with the view and start again on each onViewCreated.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.buttonState) { onButtonStateChanged(it) }
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.isLoading) { onLoadStateChanged(it) }
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.termsLoadError) { onTermsErrorStateChanged(it) }
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination) { onDestinationChanged(it) }
    }

    private fun onButtonStateChanged(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
    }

    private fun onLoadStateChanged(isLoading: Boolean) {
        binding.loading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onDestinationChanged(destination: Destination) {
        // Every Destination case leads to exactly one of three outcomes: a navigation action, an
        // external browser launch, or an error dialog.
        when (destination) {
            Destination.Home -> {
                findNavController().navigate(R.id.action_global_HomeFragment, null, null)
            }
            Destination.AcceptTerms -> {
                findNavController().navigate(R.id.action_loginFragment_to_acceptTermsFragment, null, null)
            }
            Destination.InputAuthCode -> {
                findNavController().navigate(R.id.action_loginFragment_to_inputAuthCodeFragment, null, null)
            }
            Destination.PinCode -> {
                findNavController().navigate(R.id.action_global_PinCodeFragment, null, null)
            }
            Destination.ChangeFirstLoginPassword -> {
                // The first-login password change opens inside the app with a close icon, and the
                // password is marked for clearing once the user comes back.
                val directions = LoginFragmentDirections.actionLoginFragmentToPSlipWebViewFragment(
                    getString(R.string.login_password_first_login),
                    ""
                )
                directions.setNavigationIcon(R.drawable.common_close_bt_02)
                findNavController().navigate(directions)
                shouldClearPasswordOnResume = true
            }
            Destination.ReIssuePassword -> {
                // ReIssuePassword and PasswordExpired leave the app for the browser, so, like the
                // password links, they set the clear flag for onResume.
                requireContext().startWebBrowser(R.string.login_password_lock_url)
                shouldClearPasswordOnResume = true
            }
            Destination.PasswordExpired -> {
                requireContext().startWebBrowser(R.string.login_password_expired_url)
                shouldClearPasswordOnResume = true
            }
            Destination.AccountLocked -> {
                // The account-locked dialog has its own key, so confirming it reaches the listener
                // in onCreate that calls viewModel.onConfirmAccountLocked.
                val directions = LoginFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.error),
                    getString(R.string.login_account_locked_error_dialog_message),
                    DIALOG_ACCOUNT_LOCKED_ERROR_KEY
                )
                findNavController().navigate(directions)
            }
            is Destination.CommonAuthError -> {
                // CommonAuthError is the only Destination handled here that carries data; its
                // errorCode is formatted into the dialog message.
                val directions = LoginFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.error),
                    getString(
                        R.string.login_common_error_dialog_message,
                        destination.errorCode
                    ),
                    DIALOG_COMMON_API_ERROR_KEY
                )
                findNavController().navigate(directions)
            }
            Destination.NetworkError -> {
                val directions = LoginFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.error),
                    getString(R.string.common_network_error_description),
                    DIALOG_NETWORK_ERROR_KEY
                )
                findNavController().navigate(directions)
            }
            Destination.MaintenanceError -> {
                // Maintenance is reached through a deep-link Uri rather than an action id.
                findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
            }
            Destination.Back -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun onTermsErrorStateChanged(hasError: Boolean) {
        binding.errorRetryView.visibility = if (hasError) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered in onCreate rather than onViewCreated, so they stay in place
        // when the view is recreated. Results for the common, network and callback keys are
        // consumed with no further action.
        setFragmentResultListener(
            DIALOG_COMMON_API_ERROR_KEY
        ) { _, _ ->
        }

        setFragmentResultListener(
            DIALOG_ACCOUNT_LOCKED_ERROR_KEY
        ) { _, _ ->
            viewModel.onConfirmAccountLocked()
        }

        setFragmentResultListener(
            DIALOG_NETWORK_ERROR_KEY
        ) { _, _ ->
        }

        setFragmentResultListener(
            DIALOG_CALL_BACK_KEY
        ) { _, _ ->
        }

        // A fresh start has a null Bundle and falls back to false; getBoolean also yields false
        // when the key is absent.
        shouldClearPasswordOnResume =
            savedInstanceState?.getBoolean(SHOULD_CLEAR_PASSWORD_KEY) ?: false
    }

    override fun onResume() {
        super.onResume()

        if (shouldClearPasswordOnResume) {
            // setText fires the password TextWatcher, so the view model also receives the emptied
            // text through onPasswordTextChanged.
            binding.password.setText("")
            shouldClearPasswordOnResume = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The pending flag is saved so that a fragment recreated while the browser was open still
        // clears the password on return.
        outState.putBoolean(SHOULD_CLEAR_PASSWORD_KEY, shouldClearPasswordOnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(LoginClickListener(this, 0))
        binding.buttonNext.setOnClickListener(LoginClickListener(this, 1))

        binding.employeeNumberForm.setOnLayoutAfterHintTextAppearance()
        binding.employeeNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only afterTextChanged forwards anything, and it passes the Editable, which may
                // be null, straight to the view model.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEmployeeNumberTextChanged(s)
                }
            }
        )

        binding.passwordForm.setOnLayoutAfterHintTextAppearance()
        binding.password.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The password field mirrors the employee number field: each change after editing
                // goes to onPasswordTextChanged.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onPasswordTextChanged(s)
                }
            }
        )

        binding.labelPasswordLock.setOnClickListener(LoginClickListener(this, 2))
        binding.labelPasswordChange.setOnClickListener(LoginClickListener(this, 3))
        binding.labelHelp.setOnClickListener(LoginClickListener(this, 4))
        binding.labelServiceStatus.setOnClickListener(LoginClickListener(this, 5))

        // The retry view is shown only while termsLoadError is true, and its retry tap is handed
        // to viewModel.onClickRetry.
        binding.errorRetryView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                viewModel.onClickRetry()
            }
        })

        // Collection starts last, after every click and text listener is attached, so the first
        // emitted state lands on a fully wired view.
        collectStateFlow()
    }
}
