/*
 * Shows the home screen, which has a two-column menu grid, the platform name, an information card,
 * an unread-notification badge, and loading and error-retry views, all driven by HomeViewModel.
 * onViewCreated collects the view model's state and destination flows on the view's lifecycle
 * scope. Each state redraws visibility and content. Each destination either navigates or opens a
 * browser, and is then reported back as consumed. onCreate starts the first data refresh, makes
 * system back finish the activity, and listens for the force-logout dialog result. onResume
 * refreshes the unread count each time the screen returns.
 */
package jp.co.zenvazo.android.pappli.ui.home

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentHomeBinding
import jp.co.zenvazo.android.pappli.domain.model.Information
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.extension.startWebBrowser
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView
import jp.co.zenvazo.android.pappli.ui.home.HomeViewModel.Destination
import jp.co.zenvazo.android.pappli.ui.home.HomeViewModel.State

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    private val viewModel: HomeViewModel by viewModels()

    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Handles one-shot events from the view model. After whichever branch runs,
     * onConsumeDestination tells the view model the event has been handled.
     */
    private fun onDestinationChanged(destination: Destination) {
        when (destination) {
            Destination.Payslip -> {
                findNavController().navigate(R.id.action_HomeFragment_to_PayslipListFragment)
            }
            Destination.Bonus -> {
                findNavController().navigate(R.id.action_HomeFragment_to_BonusFragment)
            }
            is Destination.Web -> {
                requireContext().startWebBrowser(destination.url)
            }
            Destination.AuthenticationError -> {
                // The dialog's result returns under FORCE_LOGOUT_DIALOG_KEY and is handled by the
                // listener registered in onCreate.
                val directions =
                    HomeFragmentDirections.actionGlobalErrorDialogFragment(
                        getString(R.string.error),
                        getString(R.string.force_logout_dialog_message),
                        FORCE_LOGOUT_DIALOG_KEY
                    )
                findNavController().navigate(directions)
            }
            Destination.MaintenanceError -> {
                findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
            }
        }
        viewModel.onConsumeDestination()
    }

    /**
     * The loading view and the content are never visible together. The badge is hidden when
     * nothing is unread, but its text is still set from unreadNumber.
     */
    private fun onStateChanged(state: State) {
        binding.loading.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.content.visibility = if (state.isLoading) View.GONE else View.VISIBLE
        binding.informationCard.visibility = if (state.information != Information.none) View.VISIBLE else View.GONE
        binding.errorRetryView.visibility = if (state.isError) View.VISIBLE else View.GONE
        binding.notificationBadge.visibility = if (state.notificationsState.existsUnread().not()) View.GONE else View.VISIBLE
        binding.notificationBadge.text = state.notificationsState.unreadNumber.toString()
        // Texts and the adapter are only replaced once loading finishes, so during a reload the
        // previous values stay in the views.
        if (!state.isLoading) {
            binding.platformName.text = state.platform.name
            binding.information.text = state.information.message
            binding.recyclerView.removeAllViews()
            // A new HomeAdapter is built for every non-loading state, holding the view model and
            // that state's menu.
            binding.recyclerView.adapter = HomeAdapter(viewModel, state.menu)
        }
    }

    private fun setupContent() {
        binding.errorRetryView.setListener(object : ErrorRetryView.OnClickListener {
            // Retry reloads both the home data and the notification count, matching what onCreate
            // and onResume trigger separately.
            override fun onClickRetry() {
                viewModel.refresh()
                viewModel.refreshNotifications()
            }
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerView.addItemDecoration(HomeRecyclerItemDecoration(requireContext()))
        // The span count of 2 must match the even/odd column logic in HomeRecyclerItemDecoration.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    private fun setupToolbar() {
        binding.notificationIcon.setOnClickListener(HomeClickListener(this, 0))
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        binding.informationCard.setOnClickListener(HomeClickListener(this, 1))
    }

    fun onNotificationIconClick(view: View) {
        findNavController().navigate(R.id.action_HomeFragment_to_notificationListFragment)
    }

    /**
     * Only my_menu navigates. Every item, including unknown ones, returns true, which marks the
     * click as consumed.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean = when(item.itemId) {
        R.id.my_menu -> {
            findNavController().navigate(R.id.action_HomeFragment_to_MyMenuFragment)
            true
        }
        else -> {
            true
        }
    }

    fun onInformationCardClick(view: View) {
        // Reads the view model's current state at click time, not a value captured when the view
        // was drawn.
        val action =
            HomeFragmentDirections.actionHomeFragmentToInformationDialogFragment(viewModel.state.value.information.message)
        findNavController().navigate(action)
    }

    companion object {
        // ForceLogoutDialog の FragmentResultKey
        private const val FORCE_LOGOUT_DIALOG_KEY: String = "forceLogoutDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // システムの戻るで終了
        requireActivity().onBackPressedDispatcher.addCallback(this@HomeFragment) {
            requireActivity().finish()
        }
        // Called in onCreate, so it runs once per fragment creation rather than every time the
        // view is rebuilt.
        viewModel.refresh()

        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            when (bundle[ErrorDialogFragment.BUTTON_POSITION]) {
                DialogInterface.BUTTON_POSITIVE -> {
                    findNavController().navigateToInputCompanyCodeFragment(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 通知の未読件数を更新
        viewModel.refreshNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupContent()

        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the new view.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }
}
