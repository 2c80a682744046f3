/*
 * Shows the bonus list screen and turns view model output into views and navigation. On creation
 * it asks the view model to load bonuses and registers a listener for the force-logout dialog's
 * result. Once the view exists, it sets up the toolbar, the list and the retry view, then collects
 * the view model's state and destination flows. State changes toggle the loading, error and empty
 * views and feed the adapter. Destination changes trigger navigation, and each one is reported
 * back to the view model once handled.
 */
package jp.co.zenvazo.android.pappli.ui.bonus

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
import jp.co.zenvazo.android.pappli.databinding.FragmentBonusListBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.bonus.BonusListViewModel.Destination
import jp.co.zenvazo.android.pappli.ui.bonus.BonusListViewModel.State
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView

@AndroidEntryPoint
class BonusListFragment : Hilt_BonusListFragment(R.layout.fragment_bonus_list) {

    companion object {
        // 強制ログアウトダイアログの結果を受け取るためのキー
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
    }

    private val binding by viewBinding(FragmentBonusListBinding::bind)

    private val viewModel: BonusListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts on fragment creation, not in onViewCreated, so rebuilding the view after
        // returning from the back stack does not request the list again.
        viewModel.getBonuses()
        // Uses the same key that navigateToNetworkErrorDialog passes to the dialog. Only the
        // positive button moves to company code input; any other result leaves the user on this
        // screen.
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            if (bundle.get(ErrorDialogFragment.BUTTON_POSITION) == DialogInterface.BUTTON_POSITIVE) {
                findNavController().navigateToInputCompanyCodeFragment(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupContent()

        // Both flows are collected in the view lifecycle scope, so collection ends when the view
        // is destroyed and the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state) {
            onStateChanged(it)
        }
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination) {
            onDestinationChanged(it)
        }
    }

    private fun onStateChanged(state: State) {
        // The three flags are applied independently, and the list is submitted for every state,
        // including loading and error.
        binding.loading.root.isVisible = state.isLoading
        binding.errorRetryView.isVisible = state.isError
        binding.noBonuses.isVisible = state.noBonuses

        (binding.recyclerView.adapter as BonusListAdapter).submitList(state.bonuses)
    }

    private fun onDestinationChanged(destination: Destination?) {
        when (destination) {
            is Destination.BonusDetail -> {
                val directions = BonusListFragmentDirections.actionBonusListFragmentToBonusDetailFragment(destination.bonus)
                findNavController().navigate(directions)
            }
            Destination.Back -> findNavController().popBackStack()
            Destination.AuthenticationError -> navigateToNetworkErrorDialog()
            Destination.MaintenanceError -> navigateToMaintenance()
            null -> {}
        }
        // Runs after every emission, including null, so each destination is acknowledged exactly
        // once after its navigation call.
        viewModel.onConsumeDestination()
    }

    private fun navigateToNetworkErrorDialog() {
        // The third argument is the result key, which ties the dialog's button result to the
        // listener registered in onCreate.
        val directions = BonusListFragmentDirections.actionGlobalErrorDialogFragment(
            getString(R.string.error),
            getString(R.string.force_logout_dialog_message),
            FORCE_LOGOUT_DIALOG_KEY
        )
        findNavController().navigate(directions)
    }

    private fun navigateToMaintenance() {
        // The maintenance screen is reached by deep link URI rather than by generated directions.
        findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.common_back_bt)
        binding.toolbar.setNavigationOnClickListener {
            // Back goes through the view model instead of popping directly. The pop happens only
            // when Destination.Back arrives in onDestinationChanged.
            viewModel.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(BonusListItemDecoration(requireContext()))
        // Clearing the animator stops change animations when submitList updates rows.
        binding.recyclerView.itemAnimator = null

        // The adapter gets the view model itself, so item events go straight to it, for example
        // those that end in Destination.BonusDetail.
        binding.recyclerView.adapter = BonusListAdapter(viewModel)
    }

    private fun setupContent() {
        binding.errorRetryView.setListener(object : ErrorRetryView.OnClickListener {
            override fun onClickRetry() {
                // Retry calls getBonusesFromRemote, not the getBonuses used on creation.
                viewModel.getBonusesFromRemote()
            }
        })
    }
}
