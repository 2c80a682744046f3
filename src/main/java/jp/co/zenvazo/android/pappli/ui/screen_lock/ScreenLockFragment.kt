/*
 * Runs the screen-lock step: the user unlocks with a PIN or, when the device allows it, with a
 * biometric prompt, and each input is passed to ScreenLockViewModel. Two flows drive the screen:
 * state toggles the loading and retry views, and destination carries one-shot events that become
 * navigation, dialogs or field resets. Dialog outcomes come back through fragment-result listeners
 * keyed by the companion constants, and most of them lead to a logout. Each destination is handled
 * once and then acknowledged through onConsumeDestination. A successful match sets keepUnlock on
 * the shared activity view model before leaving the screen.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.concurrent.Executors
import jp.co.zenvazo.android.pappli.ActivityViewModel
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentScreenLockBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.extension.startWebBrowser
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView
import jp.co.zenvazo.android.pappli.ui.common.PinCodeInputView
import timber.log.Timber

class ScreenLockFragment : Hilt_ScreenLockFragment(R.layout.fragment_screen_lock) {

    private val viewModel: ScreenLockViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by activityViewModels()
    private val binding: FragmentScreenLockBinding by viewBinding(FragmentScreenLockBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The forget-PIN warning dialog has OK and Cancel buttons; only the positive button logs
        // out, and Cancel leaves the user on the lock screen.
        setFragmentResultListener(WARNING_LOGOUT_DIALOG_KEY) { _, bundle ->
            if (bundle[ErrorDialogFragment.BUTTON_POSITION] == DialogInterface.BUTTON_POSITIVE) {
                viewModel.onLogout()
            }
        }
        // The button position is not checked here, so any result from the attempt-limit dialog
        // logs out.
        setFragmentResultListener(ATTEMPT_LIMIT_EXCEEDED_DIALOG_KEY) { _, _ ->
            viewModel.onLogout()
        }
        // Only a positive-button result from the forced-logout dialog calls onLogout.
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            if (bundle[ErrorDialogFragment.BUTTON_POSITION] == DialogInterface.BUTTON_POSITIVE) {
                viewModel.onLogout()
            }
        }
        // Any result from the password-expired dialog confirms it, whichever button was pressed.
        setFragmentResultListener(ERROR_PASSWORD_EXPIRED_DIALOG_KEY) { _, _ ->
            viewModel.onConfirmPasswordExpired()
        }
        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed. While it is registered, system back goes to the view model, which can answer
        // with Destination.Back.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBack()
        }
        // This sits in onCreate, not onViewCreated, so it runs once per fragment instance and not
        // again when only the view is rebuilt.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the external browser opened for a
        // password change.
        viewModel.refreshAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupContent()
        // Both collectors use the view lifecycle's scope, so they end when the view is destroyed
        // and never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(state = viewModel.state, action = ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(state = viewModel.destination, action = ::onDestinationChanged)
    }

    private fun setupContent() {
        // This sets the default prompt each time the view is built. A NotMatch destination later
        // replaces it with the mismatch message.
        binding.description.setText(getString(R.string.screen_lock_enter_pin_code))
        binding.pinCode.setOnTextChangedListener(object : PinCodeInputView.OnTextChangedListener {
            override fun onEditTextChanged(code: String) {
                viewModel.onPinCodeChanged(code)
            }

            override fun onEditTextConfirmChanged(code: String) {}
        })
        binding.pinCode.setPinCodeForgetLinkListener {
            viewModel.onClickPinCodeForget()
        }
    }

    private fun onStateChanged(state: ScreenLockViewModel.State) {
        binding.loading.root.isVisible = state.isLoading
        // The retry view is shown when either the account fetch or the logout has failed.
        binding.retry.isVisible = state.isMyAccountApiError || state.isLogoutError
        // The listener is set again on every state so that it captures the latest state. When both
        // flags are set, the account fetch is retried rather than the logout.
        binding.retry.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                if (state.isMyAccountApiError) {
                    viewModel.onRetryAccountFetch()
                } else {
                    viewModel.onLogout()
                }
            }
        })
    }

    private fun onDestinationChanged(destination: ScreenLockViewModel.Destination) {
        val navController = findNavController()
        when (destination) {
            ScreenLockViewModel.Destination.AuthenticationError -> {
                val direction = ScreenLockFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.error),
                    getString(R.string.force_logout_dialog_message),
                    FORCE_LOGOUT_DIALOG_KEY
                )
                navController.navigate(direction)
            }
            is ScreenLockViewModel.Destination.BiometricPrompt -> {
                // No navigation happens here. The prompt is only attempted, and PIN entry stays
                // available.
                prepareBiometricAuth()
            }
            ScreenLockViewModel.Destination.ChangePassword -> {
                // The app first returns to company-code entry, then opens the password-change page
                // in a browser. After that, the fragment is no longer on screen.
                navController.navigateToInputCompanyCodeFragment(false)
                requireContext().startWebBrowser(R.string.login_password_expired_url)
            }
            ScreenLockViewModel.Destination.Logout -> {
                navController.navigateToInputCompanyCodeFragment(false)
            }
            ScreenLockViewModel.Destination.Match -> {
                // This is set before any navigation, so that whatever the activity does with the
                // flag already sees it when the next screen appears.
                activityViewModel.keepUnlock = true
                if (activityViewModel.launchFromPush) {
                    val direction = ScreenLockFragmentDirections.actionScreenLockFragmentToNotificationListFragment()
                    navController.navigate(direction)
                } else {
                    // popBackStack returns false when nothing is below this screen. In that case
                    // home is opened and the lock screen is removed from the stack, so back cannot
                    // return to it.
                    if (!navController.popBackStack()) {
                        val navOption = navOptions {
                            popUpTo(R.id.screenLockFragment) {
                                inclusive = true
                            }
                            anim {
                                enter = R.anim.nav_zoom_enter_anim
                                exit = R.anim.nav_zoom_exit_anim
                                popEnter = R.anim.nav_zoom_pop_enter_anim
                                popExit = R.anim.nav_zoom_pop_exit_anim
                            }
                        }
                        val direction = ScreenLockFragmentDirections.actionGlobalHomeFragment()
                        navController.navigate(direction, navOption)
                    }
                }
            }
            ScreenLockViewModel.Destination.MaintenanceError -> {
                navController.navigate(Uri.parse(Constants.MAINTENANCE_URI))
            }
            ScreenLockViewModel.Destination.NotMatch -> {
                // The wrong PIN is cleared so the next attempt starts from an empty field.
                binding.pinCode.clear()
                binding.description.setText(R.string.pin_code_error_not_matching)
            }
            ScreenLockViewModel.Destination.PasswordExpired -> {
                val direction = ScreenLockFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.error),
                    getString(R.string.screen_lock_password_expired_dialog_message),
                    ERROR_PASSWORD_EXPIRED_DIALOG_KEY
                )
                navController.navigate(direction)
            }
            ScreenLockViewModel.Destination.ForceLock -> {
                binding.pinCode.clear()
                val direction = ScreenLockFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.screen_lock_error_exceeded_limit_title),
                    getString(R.string.screen_lock_error_exceeded_limit_message),
                    ATTEMPT_LIMIT_EXCEEDED_DIALOG_KEY
                )
                // The dialog gets a single OK button, and its result leads to a logout through the
                // listener registered in onCreate.
                direction.setPositiveButton(R.string.ok)
                navController.navigate(direction)
            }
            ScreenLockViewModel.Destination.ReAcceptTerms -> {
                binding.pinCode.clear()
                val direction = ScreenLockFragmentDirections.actionScreenLockFragmentToReAcceptTermsFragment()
                navController.navigate(direction)
            }
            ScreenLockViewModel.Destination.WarningDialog -> {
                val direction = ScreenLockFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.screen_lock_forget_pin_code_dialog_title),
                    getString(R.string.screen_lock_forget_pin_code_dialog_message),
                    WARNING_LOGOUT_DIALOG_KEY
                )
                // The negative button must be enabled here so that Cancel exists. The listener
                // registered in onCreate tells the two buttons apart.
                direction.setNeedNegativeButton(true)
                direction.setPositiveButton(R.string.ok)
                direction.setNegativeButton(R.string.cancel)
                navController.navigate(direction)
            }
            ScreenLockViewModel.Destination.Back -> {
                // The host activity is finished instead of navigating back.
                this.requireActivity().finish()
            }
        }
        // The view model is told that this destination has been handled.
        viewModel.onConsumeDestination()
    }

    private fun prepareBiometricAuth() {
        val canAuth = BiometricManager.from(requireContext()).canAuthenticate()
        // Biometrics are used only when the manager reports BIOMETRIC_SUCCESS. Otherwise the
        // method does nothing, and PIN entry remains the only way to unlock.
        if (canAuth == BiometricManager.BIOMETRIC_SUCCESS) {
            showBiometricPrompt()
        }
    }

    /**
     * A new single-thread executor is created for each prompt, and the callbacks below run on that
     * thread, not on the main thread.
     */
    private fun showBiometricPrompt() = BiometricPrompt(
        this, Executors.newSingleThreadExecutor(),
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Errors, including a tap on the prompt's cancel button, are only logged, and the
                // user can still enter a PIN.
                Timber.d("Biometric error: $errString")
            }

            // This is called for a biometric that was not recognised. The prompt stays open for
            // another try, so the call is only logged.
            override fun onAuthenticationFailed() {
                Timber.d("Biometric failed.")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Timber.d("Biometric succeeded.")
                viewModel.onBiometricAuthenticationSucceeded()
            }
        }).also {
        // The prompt requires negative-button text because no device-credential fallback is set.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.screen_lock_unlock_with_biometric))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
        it.authenticate(promptInfo)
    }

    companion object {
        /**
         * These keys are passed to the error dialog as its result key. Each one must match its
         * listener in onCreate, or the dialog's result is never received.
         */
        private const val WARNING_LOGOUT_DIALOG_KEY = "warningDialogKey"
        private const val ATTEMPT_LIMIT_EXCEEDED_DIALOG_KEY = "attemptLimitExceededDialog"
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
        private const val ERROR_PASSWORD_EXPIRED_DIALOG_KEY = "errorPasswordExpiredDialogKey"
    }
}
