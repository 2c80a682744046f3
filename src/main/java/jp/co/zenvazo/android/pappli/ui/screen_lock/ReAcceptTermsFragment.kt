/*
 * Shows the terms-of-use page in a WebView and lets the user agree again or decline. User actions
 * and WebView callbacks are passed to the view model. The view model's three flows then drive the
 * screen: page state, loading overlay and navigation destination. Dialogs shown during navigation
 * send their results back through fragment result listeners. Those listeners are keyed by the
 * companion constants, and the same key is passed to each dialog when it is opened.
 */
package jp.co.zenvazo.android.pappli.ui.screen_lock

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.ActivityViewModel
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentAcceptTermsBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.common.CommonWebViewClient
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsFragmentDirections

@AndroidEntryPoint(Fragment::class)
class ReAcceptTermsFragment : Hilt_ReAcceptTermsFragment(R.layout.fragment_accept_terms) {

    /**
     * Scoped to this fragment, whereas activityViewModel is shared with the host activity and is
     * read here only for launchFromPush.
     */
    private val viewModel: ReAcceptTermsViewModel by viewModels()
    private val binding by viewBinding(FragmentAcceptTermsBinding::bind)
    private val activityViewModel: ActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the dialog result is still delivered
        // after the view is recreated. Only the positive button acts; any other button position
        // falls through the when and is ignored.
        setFragmentResultListener(WARNING_DIALOG_CALL_BACK_KEY) { _, bundle ->
            when (bundle.get(ErrorDialogFragment.BUTTON_POSITION)) {
                DialogInterface.BUTTON_POSITIVE -> viewModel.onAcceptLogout()
            }
        }
        // Closing the network error dialog needs no follow-up, so the result is received and
        // dropped.
        setFragmentResultListener(ERROR_DIALOG_CALL_BACK_KEY) { _, _ -> }
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            when (bundle.get(ErrorDialogFragment.BUTTON_POSITION)) {
                // Same target as the Logout destination: confirming the forced-logout dialog
                // leaves for company code input with false.
                DialogInterface.BUTTON_POSITIVE -> findNavController().navigateToInputCompanyCodeFragment(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonAgree.setOnClickListener(ReAcceptTermsClickListener(this, 0))
        binding.labelDisagree.setOnClickListener(ReAcceptTermsClickListener(this, 1))
        // Retry reloads the same terms URL used in setupWebView, so the page callbacks fire again
        // and the state flow is updated from scratch.
        binding.errorView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                binding.webView.loadUrl(getString(R.string.terms_of_use_url))
            }
        })
        // Tied to viewLifecycleOwner so the callback is removed with the view. It replaces the
        // default back behaviour, so back never pops this screen directly; the view model decides
        // through its destination flow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.back()
        }
        setupWebView()
        collectStateFlow()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.allowFileAccess = false
            settings.javaScriptEnabled = true
            // Page start, finish and error callbacks go straight to the view model. The views
            // change only through the flows collected in collectStateFlow.
            webViewClient = CommonWebViewClient(
                viewModel::onPageStarted,
                viewModel::onPageFinished,
                viewModel::onReceivedError
            )
            loadUrl(getString(R.string.terms_of_use_url))
        }
    }

    private fun collectStateFlow() {
        // Launched in the view lifecycle scope, so collection ends when the view is destroyed and
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.webViewState, ::onWebViewStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.isLoading, ::onLoadStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }

    private fun onWebViewStateChanged(webViewState: ReAcceptTermsViewModel.WebViewState) {
        // The agree and disagree controls are enabled only on Complete. Loading and Error never
        // disable them again, so after one successful load they stay usable even if a retry later
        // fails.
        when (webViewState) {
            is ReAcceptTermsViewModel.WebViewState.None -> Unit
            is ReAcceptTermsViewModel.WebViewState.Loading -> {
                binding.errorView.isVisible = false
                binding.webViewLoading.root.isVisible = true
            }
            is ReAcceptTermsViewModel.WebViewState.Complete -> {
                binding.buttonAgree.isEnabled = true
                binding.labelDisagree.isEnabled = true
                binding.errorView.isVisible = false
                binding.webViewLoading.root.isVisible = false
            }
            is ReAcceptTermsViewModel.WebViewState.Error -> {
                binding.errorView.isVisible = true
                binding.webViewLoading.root.isVisible = false
            }
        }
    }

    private fun onLoadStateChanged(isLoading: Boolean) {
        // A separate overlay from webViewLoading, so page loading and this flag can show
        // independently.
        binding.apiLoading.root.isVisible = isLoading
    }

    private fun onDestinationChanged(destination: ReAcceptTermsViewModel.Destination) {
        when {
            destination == ReAcceptTermsViewModel.Destination.Agree -> {
                val navController = findNavController()
                // A screen opened from a push notification continues to the notification list
                // instead of returning.
                if (activityViewModel.launchFromPush) {
                    navController.navigate(R.id.action_reAcceptTermsFragment_to_NotificationListFragment)
                } else {
                    // Go back if a previous screen exists, otherwise open home
                    val previousEntry = navController.previousBackStackEntry
                    // For example, when this fragment is the first entry in the back stack there
                    // is nothing to pop, so home is opened instead.
                    if (previousEntry == null) {
                        navController.navigate(R.id.action_reAcceptTermsFragment_to_HomeFragment)
                    } else {
                        navController.popBackStack()
                    }
                }
            }
            destination is ReAcceptTermsViewModel.Destination.Back -> {
                val action = AcceptTermsFragmentDirections
                    .actionGlobalErrorDialogFragment(
                        getString(R.string.accept_terms_warning_dialog_title),
                        getString(R.string.accept_terms_warning_dialog_message),
                        WARNING_DIALOG_CALL_BACK_KEY
                    )
                // Adds a negative button so the user can dismiss the warning. Only the positive
                // button reaches onAcceptLogout through the listener registered in onCreate.
                action.setNeedNegativeButton(true)
                findNavController().navigate(action)
            }
            destination == ReAcceptTermsViewModel.Destination.Logout -> {
                findNavController().navigateToInputCompanyCodeFragment(false)
            }
            destination == ReAcceptTermsViewModel.Destination.AuthenticationError -> {
                val action = ReAcceptTermsFragmentDirections
                    .actionGlobalErrorDialogFragment(
                        getString(R.string.error),
                        getString(R.string.force_logout_dialog_message),
                        FORCE_LOGOUT_DIALOG_KEY
                    )
                findNavController().navigate(action)
            }
            destination == ReAcceptTermsViewModel.Destination.MaintenanceError -> {
                // Navigates by deep-link URI rather than by action id.
                findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
            }
            destination == ReAcceptTermsViewModel.Destination.ApiError -> {
                val action = ReAcceptTermsFragmentDirections
                    .actionGlobalErrorDialogFragment(
                        getString(R.string.error),
                        getString(R.string.common_network_error_description),
                        ERROR_DIALOG_CALL_BACK_KEY
                    )
                findNavController().navigate(action)
            }
        }
    }

    companion object {
        /**
         * Each key must match both the value passed to its dialog and the listener registered in
         * onCreate; otherwise the result is never delivered.
         */
        private const val WARNING_DIALOG_CALL_BACK_KEY = "warningDialogCallBackKey"
        private const val ERROR_DIALOG_CALL_BACK_KEY = "errorDialogCallBackKey"
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"

        /**
         * Static entry points take the fragment explicitly. Because the companion sits inside the
         * class, they can reach its private viewModel.
         */
        @JvmStatic
        fun onAgreeButtonClick(fragment: ReAcceptTermsFragment, view: View) {
            fragment.viewModel.onClickAgreeButton()
        }

        @JvmStatic
        fun onDisagreeButtonClick(fragment: ReAcceptTermsFragment, view: View) {
            fragment.viewModel.onClickDisagreeButton()
        }
    }
}
