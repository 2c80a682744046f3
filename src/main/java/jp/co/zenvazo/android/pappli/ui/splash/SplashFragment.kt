/*
 * Runs the launch screen by starting SplashViewModel, showing its loading and terms-error states,
 * and turning each Destination it emits into one navigation call. onViewCreated links the retry
 * button to onRetry and sets up three collectors before it calls start. Destinations map to
 * navigation actions, to a deep link URI for Maintenance, or to a force-logout error dialog. When
 * that dialog sends back a result under FORCE_LOGOUT_DIALOG_KEY, the listener registered in
 * onCreate logs the user out.
 */
package jp.co.zenvazo.android.pappli.ui.splash

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentSplashBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    private val viewModel: SplashViewModel by viewModels()
    private val binding by viewBinding(FragmentSplashBinding::bind)

    private fun collectFlows() {
        with(viewModel) {
            // The view lifecycle scope ties each collector to the current view, so collection ends
            // when the view is destroyed and starts again with the next onViewCreated.
            viewLifecycleOwner.lifecycleScope.collectWhenStarted(termsLoadError, ::onTermsErrorStateChanged)

            viewLifecycleOwner.lifecycleScope.collectWhenStarted(isLoading, ::onLoadingStateChanged)

            viewLifecycleOwner.lifecycleScope.collectWhenStarted(destination, ::onDestinationChanged)
        }
    }

    private fun onDestinationChanged(destination: SplashViewModel.Destination) {
        // The when has no else branch, so a Destination that no branch matches leads to no
        // navigation.
        when {
            destination == SplashViewModel.Destination.Login -> navigateToLogin()
            destination == SplashViewModel.Destination.AcceptTerms -> navigateToAcceptTerms()
            destination == SplashViewModel.Destination.InputAuthCode -> navigateToInputAuthCode()
            destination == SplashViewModel.Destination.InputPinCode -> navigateToPinCode()
            destination == SplashViewModel.Destination.ScreenLock -> navigateToScreenLock()
            destination == SplashViewModel.Destination.InputCompanyCode -> navigateToInputCompanyCode()
            destination == SplashViewModel.Destination.AuthenticationError -> navigateToForceLogoutDialog()
            destination == SplashViewModel.Destination.Maintenance -> navigateToMaintenance()
        }
    }

    private fun navigateToLogin() {
        findNavController().navigate(
            R.id.action_SplashFragment_to_loginSelectFragment, null, null
        )
    }

    private fun navigateToAcceptTerms() {
        findNavController().navigate(
            R.id.action_SplashFragment_to_AcceptTermsFragment, null, null
        )
    }

    private fun navigateToInputAuthCode() {
        findNavController().navigate(
            R.id.action_SplashFragment_to_InputAuthCodeFragment, null, null
        )
    }

    /**
     * Uses a global action, not one that starts from SplashFragment.
     */
    private fun navigateToPinCode() {
        findNavController().navigate(
            R.id.action_global_PinCodeFragment, null, null
        )
    }

    private fun navigateToScreenLock() {
        findNavController().navigate(
            R.id.action_SplashFragment_to_ScreenLockFragment, null, null
        )
    }

    private fun navigateToInputCompanyCode() {
        findNavController().navigateToInputCompanyCodeFragment(false)
    }

    private fun navigateToForceLogoutDialog() {
        // Safe Args builds the dialog direction from a title, a message and the result key. The
        // key must be the same one that onCreate listens for, or closing the dialog would not
        // trigger logout.
        SplashFragmentDirections.actionGlobalErrorDialogFragment(
            getString(R.string.error),
            getString(R.string.force_logout_dialog_message),
            FORCE_LOGOUT_DIALOG_KEY
        ).run { findNavController().navigate(this) }
    }

    private fun navigateToMaintenance() {
        // The destination is reached by deep link, so this URI must match a deep link in the
        // navigation graph, or navigate throws IllegalArgumentException.
        val uri = Uri.parse(Constants.MAINTENANCE_URI)
        findNavController().navigate(uri)
    }

    private fun onLoadingStateChanged(loading: Boolean) {
        // loading is an included layout, so its root view is shown or hidden.
        binding.loading.root.isVisible = loading
    }

    private fun onTermsErrorStateChanged(hasError: Boolean) {
        binding.errorRetryView.isVisible = hasError
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it lasts for the fragment's whole life and
        // not just one view. The dialog's result arrives once this fragment is started again. The
        // request key and the bundle are both ignored.
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, _ ->
            viewModel.logout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.errorRetryView.setListener(
            object : ErrorRetryView.OnClickListener {
                override fun onClickRetry() {
                    viewModel.onRetry()
                }
            }
        )

        collectFlows()
        // Called after collectFlows, so the observers are in place before the view model begins
        // loading.
        viewModel.start()
    }

    companion object {
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
    }
}
