/*
 * Shows the payslip list screen by rendering the view model's state and acting on its one-shot
 * destinations. onCreate registers the force-logout dialog result listener and asks the view model
 * for payslips. onViewCreated builds the toolbar, list and retry view, then collects both flows
 * for the view's lifetime. Each destination is handled, then reported back through
 * onConsumeDestination. A positive answer in the force-logout dialog sends the user to the company
 * code input screen.
 */
package jp.co.zenvazo.android.pappli.ui.payslip

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentPayslipListBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView

@AndroidEntryPoint
class PayslipListFragment : Hilt_PayslipListFragment(R.layout.fragment_payslip_list) {

    private val binding by viewBinding(FragmentPayslipListBinding::bind)
    private val viewModel by viewModels<PayslipListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it outlives view recreation; the key must match the one handed
        // to the error dialog in the AuthenticationError branch, and any button other than
        // positive leaves the user here.
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            if (bundle.get(ErrorDialogFragment.BUTTON_POSITION) == DialogInterface.BUTTON_POSITIVE) {
                findNavController().navigateToInputCompanyCodeFragment(false)
            }
        }
        // Called from onCreate rather than onViewCreated, so the load runs once per fragment
        // instance, not on each view recreation such as returning from the detail screen.
        viewModel.getPayslips()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupContent()

        // Setup above must finish first, because onStateChanged casts the adapter installed in
        // setupRecyclerView.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.common_back_bt)
            setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(PayslipListItemDecoration(requireContext()))
            // With no item animator, submitList updates show without change animations.
            itemAnimator = null
            adapter = PayslipListAdapter(viewModel)
        }
    }

    private fun setupContent() {
        binding.errorRetryView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                // Retry goes through getPayslipsFromRemote, while the first load in onCreate goes
                // through getPayslips.
                viewModel.getPayslipsFromRemote()
            }
        })
    }

    /**
     * Each flag drives its own view independently, and the list is submitted even while loading or
     * in error.
     */
    private fun onStateChanged(state: PayslipListViewModel.State) {
        with(binding) {
            loading.root.isVisible = state.isLoading
            errorRetryView.isVisible = state.isError
            noPayslips.isVisible = state.noPayslips
            (recyclerView.adapter as PayslipListAdapter).submitList(state.payslips)
        }
    }

    private fun onDestinationChanged(destination: PayslipListViewModel.Destination) {
        when (destination) {
            is PayslipListViewModel.Destination.PayslipDetail -> {
                val action = PayslipListFragmentDirections.actionPayslipFragmentToPayslipDetailFragment(destination.payslip)
                findNavController().navigate(action)
            }
            PayslipListViewModel.Destination.Back -> {
                findNavController().navigateUp()
            }
            PayslipListViewModel.Destination.AuthenticationError -> {
                val action = PayslipListFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.error),
                    getString(R.string.force_logout_dialog_message),
                    FORCE_LOGOUT_DIALOG_KEY
                )
                findNavController().navigate(action)
            }
            PayslipListViewModel.Destination.MaintenanceError -> {
                // Maintenance is reached by navigating to a deep-link URI, not a generated
                // direction.
                findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
            }
        }
        // Runs after every branch so the view model learns the destination has been handled.
        viewModel.onConsumeDestination()
    }

    companion object {
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
    }
}
