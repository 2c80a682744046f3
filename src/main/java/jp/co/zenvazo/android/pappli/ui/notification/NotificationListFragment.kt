/*
 * Shows the list of received notifications and carries out the navigation that
 * NotificationListViewModel asks for. On creation it clears the app's posted system notifications,
 * sends back presses to the view model and listens for the force-logout dialog's result. Once the
 * view exists, it sets up the toolbar, list and retry view and asks the view model to load. It
 * then collects two flows: state toggles the loading, error and empty views and feeds the adapter,
 * and destination triggers navigation. Each destination is consumed after it is handled, and row
 * taps go back to the view model.
 */
package jp.co.zenvazo.android.pappli.ui.notification

import android.app.NotificationManager
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.ActivityViewModel
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentNotificationListBinding
import jp.co.zenvazo.android.pappli.databinding.ViewNotificationItemBinding
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorRetryView
import jp.co.zenvazo.android.pappli.ui.notification.NotificationListViewModel.Destination
import jp.co.zenvazo.android.pappli.ui.notification.NotificationListViewModel.State

/**
 * 受信したお知らせ一覧画面
 */
@AndroidEntryPoint(Fragment::class)
class NotificationListFragment : Hilt_NotificationListFragment(R.layout.fragment_notification_list) {
  private val binding by viewBinding(FragmentNotificationListBinding::bind)
  private val activityViewModel: ActivityViewModel by activityViewModels()
  private val viewModel: NotificationListViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Removes the app's notifications from the status bar when the list opens. If getSystemService
    // returns null, nothing is cancelled.
    ContextCompat.getSystemService(requireContext(), NotificationManager::class.java)?.cancelAll()

    // Registered with this fragment as lifecycle owner, so the callback is removed with the
    // fragment. System back goes through viewModel.back() instead of the default pop, letting the
    // Home branch below choose between popping and navigating.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      viewModel.back()
    }

    // Registered in onCreate so the result posted under this key by the error dialog in the
    // AuthenticationError branch reaches the fragment. Only the positive button leads to company
    // code input; any other button leaves the user on this screen.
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

    binding.errorView.setListener(object : ErrorRetryView.OnClickListener {
      override fun onClickRetry() {
        // Retry calls the remote fetch, while the first load below calls getNotifications.
        viewModel.getNotificationsFromRemote()
      }
    })

    viewModel.getNotifications()

    viewLifecycleOwner.lifecycleScope.collectWhenStarted(state = viewModel.state, action = ::onStateChanged)
    viewLifecycleOwner.lifecycleScope.collectWhenStarted(state = viewModel.destination, action = ::onDestinationChanged)
  }

  private fun setupToolbar() {
    binding.toolbar.setNavigationIcon(R.drawable.common_back_bt)
    binding.toolbar.setNavigationOnClickListener { viewModel.back() }
  }

  private fun setupRecyclerView() {
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.addItemDecoration(NotificationListItemDecoration(requireContext()))
    // With no item animator, submitted lists are applied without change animations.
    binding.recyclerView.itemAnimator = null
    binding.recyclerView.adapter = NotificationListAdapter()
  }

  private fun onDestinationChanged(destination: Destination?) {
    when (destination) {
      is Destination.NotificationDetail -> {
        val direction = NotificationListFragmentDirections.actionNotificationListFragmentToNotificationDetailFragment(destination.id)
        findNavController().navigate(direction)
      }
      Destination.Home -> {
        val navController = findNavController()
        // When not opened from a push, back pops to the previous screen. When opened from a push,
        // the flag is cleared in the activity view model and Home is navigated to explicitly.
        if (!activityViewModel.launchFromPush) {
          navController.popBackStack()
        } else {
          activityViewModel.clearLaunchFromPush()
          navController.navigate(R.id.action_notificationListFragment_to_HomeFragment)
        }
      }
      Destination.AuthenticationError -> {
        val direction = NotificationListFragmentDirections.actionGlobalErrorDialogFragment(
          getString(R.string.error),
          getString(R.string.force_logout_dialog_message),
          FORCE_LOGOUT_DIALOG_KEY
        )
        findNavController().navigate(direction)
      }
      Destination.MaintenanceError -> {
        findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
      }
      else -> {
        // no action
      }
    }
    // Runs after every branch, including null and the no-op case, so a destination is acted on
    // only once.
    viewModel.onConsumeDestination()
  }

  private fun onStateChanged(state: State) {
    binding.loading.root.isVisible = state.isLoading
    binding.errorView.isVisible = state.isError

    // While loading, the empty label and the list keep their previous contents, and only the
    // loading and error views change.
    if (!state.isLoading) {
      binding.noNotifications.isVisible = state.noNotifications
      (binding.recyclerView.adapter as NotificationListAdapter).submitList(state.notifications)
    }
  }

  /**
   * Inner so that rows can reach the fragment's viewModel when tapped.
   */
  inner class NotificationListAdapter : ListAdapter<Notification, ViewHolder>(Callback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
        ViewNotificationItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val notification = getItem(position)
      holder.binding.notificationTitle.text = notification.title
      holder.binding.notificationDate.text = notification.formattedNotificationDate
      holder.binding.isNewNotification.isVisible = !notification.isRead
      // Set again on every bind so that a recycled holder reports the item it currently shows.
      holder.binding.root.setOnClickListener {
        viewModel.onSelectNotification(notification)
      }
    }
  }

  /**
   * Both checks use equals. A notification whose fields change, for example isRead turning true,
   * is therefore diffed as a removal plus an insertion, not as an in-place change.
   */
  class Callback : DiffUtil.ItemCallback<Notification>() {
    override fun areContentsTheSame(
      oldItem: Notification,
      newItem: Notification
    ): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(
      oldItem: Notification,
      newItem: Notification
    ): Boolean {
      return oldItem == newItem
    }
  }

  class ViewHolder(
    val binding: ViewNotificationItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  companion object {
    /**
     * The same key is used for the dialog request and for the result listener, so the two must
     * stay equal.
     */
    private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
  }
}
