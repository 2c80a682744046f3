/*
 * Shows a web page in a WebView, with a loading indicator and a retry panel controlled by
 * FaqViewModel. Page events from CommonWebViewClient and clicks on the toolbar and retry panel go
 * to the view model. The fragment reacts to two streams the view model exposes: state shows or
 * hides the loading and error views, and destination either loads a URL or navigates up.
 */
package jp.co.zenvazo.android.pappli.ui.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentFaqBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.ui.common.CommonWebViewClient
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment(R.layout.fragment_faq) {
    private val viewModel by viewModels<FaqViewModel>()
    private val binding by viewBinding(FragmentFaqBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupContent()
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
        // The fragment does not load the URL itself; it hands the request to the view model and
        // loads the page only when a WebViewLoad destination arrives.
        viewModel.onLoadWebView(getString(R.string.faq_url))
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.common_back_bt)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun setupContent() {
        binding.errorRetryView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                // Retry uses the same request path as the first load.
                viewModel.onLoadWebView(getString(R.string.faq_url))
            }
        })

        binding.webView.settings.run {
            // Local file access is turned off, while JavaScript is turned on for the loaded page.
            allowFileAccess = false
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = CommonWebViewClient(
            onPageStarted = viewModel::onPageStarted,
            onPageFinished = viewModel::onPageFinished,
            onReceivedError = viewModel::onReceivedError
        )
    }

    private fun onStateChanged(state: FaqViewModel.State) {
        binding.loading.root.visibility = when (state.isLoading) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // Each view's visibility follows its own flag, so both views show if isLoading and isError
        // are true together.
        binding.errorRetryView.visibility = when (state.isError) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun onDestinationChanged(destination: FaqViewModel.Destination) {
        when (destination) {
            is FaqViewModel.Destination.WebViewLoad -> binding.webView.loadUrl(destination.url)
            FaqViewModel.Destination.Back -> findNavController().navigateUp()
            else -> {}
        }
        // Runs after every destination, including ones that fall to the empty else branch.
        viewModel.onConsumeDestination()
    }
}
