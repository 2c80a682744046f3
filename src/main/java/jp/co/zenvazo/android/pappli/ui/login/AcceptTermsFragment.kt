/*
 * Shows the terms-of-use page in a WebView and lets the user agree, disagree or go back. User
 * actions and page events go to AcceptTermsViewModel, and the fragment reacts to three of its
 * flows. webViewState drives the WebView overlays and the buttons, isLoading drives the API
 * progress overlay, and destination drives navigation and dialogs. Dialogs opened here report back
 * through fragment result keys, whose listeners are registered in onCreate, so they exist before
 * any dialog result is delivered.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentAcceptTermsBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.common.CommonWebViewClient
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsViewModel.Destination
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsViewModel.WebViewState

/**
 * Passing the layout id to the superclass constructor lets the Fragment inflate
 * fragment_accept_terms itself, so onCreateView is not overridden.
 */
@AndroidEntryPoint
class AcceptTermsFragment : Hilt_AcceptTermsFragment(R.layout.fragment_accept_terms) {

    /**
     * Bound from the fragment's view, so it may only be read while that view exists, between
     * onViewCreated and view destruction.
     */
    private val binding by viewBinding(FragmentAcceptTermsBinding::bind)

    private val viewModel: AcceptTermsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 警告ダイアログからの結果を受信する
        setFragmentResultListener(WARNING_DIALOG_CALL_BACK_KEY) { _, bundle ->
            when (bundle[ErrorDialogFragment.BUTTON_POSITION]) {
                // Only the positive button of the warning shown for Destination.Back confirms
                // logout; the negative button or any other value leaves the user on this screen.
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.onAcceptLogout()
                }
            }
        }
        // エラーダイアログからの結果を受信する
        setFragmentResultListener(ERROR_DIALOG_CALL_BACK_KEY) { _, _ ->
            // これ以上何もしない
        }
        // Receives the result of the dialog shown for Destination.AuthenticationError; only its
        // positive button leads to company code input.
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            when (bundle[ErrorDialogFragment.BUTTON_POSITION]) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // 会社コード入力画面へ遷移する
                    findNavController().navigateToInputCompanyCodeFragment(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 同意ボタン
        binding.buttonAgree.setOnClickListener {
            // setEnabled(true) is called for this button only when the page reaches
            // WebViewState.Complete.
            viewModel.onClickAgreeButton()
        }

        // エラー時リトライ処理
        binding.errorView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                // Retry reloads the WebView directly rather than through the view model; the
                // client callbacks then report the new load and drive webViewState again.
                binding.webView.loadUrl(getString(R.string.terms_of_use_url))
            }
        })

        binding.labelDisagree.setOnClickListener {
            // Disagreeing takes the same path as the device back button, so both end in the
            // Destination.Back warning dialog.
            viewModel.back()
        }

        // 端末の戻るボタンのコールバックを登録します
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The qualified this is needed because a plain this inside this lambda refers to the
            // OnBackPressedCallback.
            this@AcceptTermsFragment.viewModel.back()
        }

        // WebView の設定
        setupWebView()
        // 購読開始します
        collectStateFlow()
    }

    /**
     * WebView にセットアップ処理を行います。
     */
    private fun setupWebView() {
        with(binding.webView) {
            // ファイルアクセスは無効にします
            settings.allowFileAccess = false
            // JS は有効にします
            settings.javaScriptEnabled = true
            // 当 Fragment 用の WebView 処理を設定します
            webViewClient = CommonWebViewClient(
                viewModel::onPageStarted,
                viewModel::onPageFinished,
                viewModel::onReceivedError
            )
            // The page is loaded only after the client is set, so the first page start is already
            // reported.
            loadUrl(getString(R.string.terms_of_use_url))
        }
    }

    /**
     * Flow の購読を開始します。
     */
    private fun collectStateFlow() {
        // All three collections run in the view lifecycle scope and therefore end together with
        // the view.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.webViewState, ::onWebViewStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.isLoading, ::onLoadStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }

    /**
     * API のローディング状態を変更します。
     */
    private fun onLoadStateChanged(isLoading: Boolean) {
        with(binding) {
            // This overlay is separate from webViewLoading; it follows API calls, not page loads.
            apiLoading.root.isVisible = isLoading
        }
    }

    /**
     * 遷移先を変更します。
     */
    private fun onDestinationChanged(destination: Destination) {
        when (destination) {
            Destination.Home -> {
                // ホーム画面に遷移します
                findNavController()
                    .navigate(
                        AcceptTermsFragmentDirections.actionGlobalHomeFragment(),
                        navOptions {
                            // Removing this fragment inclusively from the back stack keeps back
                            // from home from returning to the terms screen.
                            popUpTo(R.id.acceptTermsFragment) {
                                inclusive = true
                            }
                        }
                    )
            }

            Destination.InputAuthCode -> {
                // Unlike Home, this and the PIN code route keep this fragment on the back stack.
                findNavController()
                    .navigate(R.id.action_acceptTermsFragment_to_inputAuthCodeFragment, null, null)
            }

            Destination.PinCode -> {
                findNavController()
                    .navigate(R.id.action_global_PinCodeFragment, null, null)
            }

            Destination.Back -> {
                findNavController()
                    .navigate(
                        AcceptTermsFragmentDirections.actionGlobalErrorDialogFragment(
                            getString(R.string.accept_terms_warning_dialog_title),
                            getString(R.string.accept_terms_warning_dialog_message),
                            WARNING_DIALOG_CALL_BACK_KEY
                        ).apply {
                            // The negative button gives the user a way to cancel the logout
                            // warning.
                            setNeedNegativeButton(true)
                        }
                    )
            }

            Destination.ApiError -> {
                // The listener for this key ignores the result, so closing the dialog leaves the
                // screen as it was.
                findNavController()
                    .navigate(
                        AcceptTermsFragmentDirections.actionGlobalErrorDialogFragment(
                            getString(R.string.error),
                            getString(R.string.common_network_error_description),
                            ERROR_DIALOG_CALL_BACK_KEY
                        )
                    )
            }

            Destination.AuthenticationError -> {
                findNavController()
                    .navigate(
                        AcceptTermsFragmentDirections.actionGlobalErrorDialogFragment(
                            getString(R.string.error),
                            getString(R.string.force_logout_dialog_message),
                            FORCE_LOGOUT_DIALOG_KEY
                        )
                    )
            }

            Destination.MaintenanceError -> {
                // Navigates by deep link URI rather than by an action id.
                findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
            }

            Destination.InputCompanyCode -> {
                findNavController().navigateToInputCompanyCodeFragment(true)
            }
        }
    }

    /**
     * WebView のステータスを変更します。
     */
    private fun onWebViewStateChanged(webViewState: WebViewState) {
        // WebViewState.None makes no view changes.
        when (webViewState) {
            is WebViewState.None -> {
                // 何もしない
            }
            is WebViewState.Loading -> {
                binding.errorView.visibility = View.GONE
                binding.webViewLoading.root.visibility = View.VISIBLE
            }
            is WebViewState.Complete -> {
                // Agree and disagree become usable only once the page has finished loading.
                binding.buttonAgree.setEnabled(true)
                binding.labelDisagree.setEnabled(true)
                binding.errorView.visibility = View.GONE
                binding.webViewLoading.root.visibility = View.GONE
            }
            is WebViewState.Error -> {
                // Shows the retry view, whose retry reloads the same URL.
                binding.errorView.visibility = View.VISIBLE
                binding.webViewLoading.root.visibility = View.GONE
            }
        }
    }

    /**
     * Each key ties one dialog to its listener in onCreate. The key passed to
     * actionGlobalErrorDialogFragment must match the listener's key, or the result is never
     * received.
     */
    companion object {
        private const val WARNING_DIALOG_CALL_BACK_KEY = "warningDialogCallBackKey"
        private const val ERROR_DIALOG_CALL_BACK_KEY = "errorDialogCallBackKey"
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
    }
}
