/*
 * Shows the web page named by the navigation arguments, under a toolbar, with a loading indicator
 * and a retry view. The fragment does not load pages itself: it forwards page callbacks, back
 * clicks and retry clicks to the view model. It then renders what the view model emits. A State
 * sets which of the loading and error views is visible, and a Destination either loads a URL or
 * navigates up.
 */
package jp.co.zenvazo.android.pappli.ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentPSlipWebViewBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewViewModel.Destination
import jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewViewModel.State

@AndroidEntryPoint
class PSlipWebViewFragment : Hilt_PSlipWebViewFragment(R.layout.fragment_p_slip_web_view) {
    private val viewModel by viewModels<PSlipWebViewViewModel>()
    /**
     * Binds the view inflated from the layout passed to the constructor, so it may only be read
     * once that view exists.
     */
    private val binding by viewBinding { fragment -> FragmentPSlipWebViewBinding.bind(fragment.requireView()) }
    private val args by navArgs<PSlipWebViewFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupWebView()
        setupContent()

        // Collection is tied to the view lifecycle rather than the fragment's, so it stops before
        // the binding's view is gone.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = args.title
            setNavigationIcon(args.navigationIcon)
            setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            // The client is set before the first load request so that its page events reach the
            // view model.
            webViewClient = CommonWebViewClient(
                onPageStarted = viewModel::onPageStarted,
                onPageFinished = viewModel::onPageFinished,
                onReceivedError = viewModel::onReceivedError
            )
        }

        viewModel.onLoadWebView(args.url)
    }

    private fun setupContent() {
        binding.errorRetryView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                // Retry always requests the original argument URL.
                viewModel.onLoadWebView(args.url)
            }
        })
    }

    private fun onStateChanged(state: State) {
        binding.loading.root.isVisible = state.isLoading
        binding.errorRetryView.isVisible = state.isError
    }

    private fun onDestinationChanged(destination: Destination) {
        when (destination) {
            is Destination.WebViewLoad -> binding.webView.loadUrl(destination.url)
            // Back from the toolbar goes through the view model and ends here.
            Destination.Back -> findNavController().navigateUp()
        }

        // Runs after either branch.
        viewModel.onConsumeDestination()
    }
}
