/*
 * Displays the account's phone number and email address in a list, with loading and retry-on-error
 * views, and routes navigation requested by AccountViewModel. onViewCreated builds the toolbar and
 * list first, then collects the view model's destination and state flows. State updates toggle the
 * overlays and, on success, resubmit the two rows. Destinations open a browser or pop the back
 * stack. The account is reloaded in onStart, so it is fetched again each time the fragment starts.
 */
package jp.co.zenvazo.android.pappli.ui.account

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentAccountBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.startWebBrowser
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {

    private val viewModel: AccountViewModel by viewModels()

    private val binding: FragmentAccountBinding by viewBinding(FragmentAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The adapter must be installed before the state collection below, because onStateChanged
        // casts recyclerView.adapter to AccountAdapter.
        setupRecyclerView()

        // エラー表示時の リトライ時の View Events
        binding.errorView.setListener(
            object : ErrorRetryView.OnClickListener {
                override fun onClickRetry() {
                    viewModel.refreshAccount()
                }
            }
        )

        // View Results
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(
            viewModel.destination,
            ::onDestinationChanged
        )
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(
            viewModel.state,
            ::onStateChanged
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.refreshAccount()
    }

    private fun onDestinationChanged(destination: AccountViewModel.Destination) {
        when (destination) {
            is AccountViewModel.Destination.Web -> {
                // Open Web Browser.
                requireContext().startWebBrowser(destination.url)
            }
            AccountViewModel.Destination.Back -> findNavController().popBackStack()
        }
        // Reports the destination as handled once it has been acted on.
        viewModel.onConsumeDestination()
    }

    private fun onStateChanged(state: AccountViewModel.State) {
        binding.loading.root.isVisible = state.isLoading
        binding.errorView.isVisible = state.isError

        // When the load has not succeeded, the list is left untouched, so earlier rows stay
        // beneath the loading or error view.
        if (state.loadedSuccessfully) {
            // Rows are always built in the order phone, then email.
            val items = listOf(
                AccountAdapter.ViewItem.ItemView(
                    menu = AccountAdapter.Menu.TEL,
                    value = state.phoneNumber,
                ),
                AccountAdapter.ViewItem.ItemView(
                    menu = AccountAdapter.Menu.EMAIL,
                    value = state.emailAddress,
                ),
            )
            (binding.recyclerView.adapter as AccountAdapter).submitList(items)
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.common_back_bt)
            setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    private fun setupRecyclerView() {
        // Setup Recycler View.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(AccountRecyclerItemDecoration(requireContext()))
            // With the animator removed, resubmitted rows (which ItemCallback counts as new items
            // whenever a value changes) appear without animation.
            itemAnimator = null
            adapter = AccountAdapter(viewModel)
        }
    }
}
