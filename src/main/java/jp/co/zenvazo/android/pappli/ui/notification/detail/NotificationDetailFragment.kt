/*
 * Shows one notification's title, date and body, loaded through the view model by the id from the
 * navigation arguments. The view model's state flow drives the loading overlay and text fields.
 * Its destination flow drives navigation: back to the list, an error dialog, or the maintenance
 * deep link. Dialog outcomes come back through fragment result listeners registered in onCreate,
 * keyed by the same request keys handed to the dialogs. An acknowledged API error therefore
 * returns to the list, and a confirmed force logout leads to company code input.
 */
package jp.co.zenvazo.android.pappli.ui.notification.detail

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentNotificationDetailBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment

class NotificationDetailFragment : Hilt_NotificationDetailFragment(R.layout.fragment_notification_detail) {

    private val args: NotificationDetailFragmentArgs by navArgs()
    private val viewModel: NotificationDetailViewModel by viewModels()

    private val binding: FragmentNotificationDetailBinding by viewBinding(FragmentNotificationDetailBinding::bind)

    /**
     * The divider shows only once a notification exists. A null notification returns early and
     * leaves the text views untouched, so a loading-only update changes visibility without
     * clearing text already shown.
     */
    private fun onStateChanged(state: NotificationDetailViewModel.State) {
        state.run {
            binding.loading.root.isVisible = isLoading
            binding.divider.isVisible = notification != null
            notification ?: return
            binding.title.text = notification.title
            binding.date.text = notification.formattedNotificationDate
            binding.contents.text = notification.contents
        }
    }

    private fun onDestinationChanged(destination: NotificationDetailViewModel.Destination) {
        when (destination) {
            NotificationDetailViewModel.Destination.Back ->
                findNavController().popBackStack(R.id.notificationListFragment, false)

            NotificationDetailViewModel.Destination.AuthenticationError ->
                findNavController().navigate(
                    NotificationDetailFragmentDirections.actionGlobalErrorDialogFragment(
                        getString(R.string.error),
                        getString(R.string.force_logout_dialog_message),
                        FORCE_LOGOUT_DIALOG_KEY
                    )
                )

            NotificationDetailViewModel.Destination.MaintenanceError -> {
                // Maintenance is reached through a deep link URI rather than a generated
                // direction.
                val deepLinkUri = Uri.parse(Constants.MAINTENANCE_URI)
                findNavController().navigate(deepLinkUri)
            }

            NotificationDetailViewModel.Destination.ApiError ->
                findNavController().navigate(
                    NotificationDetailFragmentDirections.actionGlobalErrorDialogFragment(
                        getString(R.string.error),
                        getString(R.string.notification_detail_api_error),
                        API_ERROR_DIALOG_KEY
                    )
                )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.common_back_bt)
            setNavigationOnClickListener { viewModel.back() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result bundle is ignored, so any way of dismissing the API error dialog leads back
        // to the list.
        setFragmentResultListener(API_ERROR_DIALOG_KEY) { _, _ ->
            viewModel.back()
        }
        setFragmentResultListener(FORCE_LOGOUT_DIALOG_KEY) { _, bundle ->
            if (bundle.get(ErrorDialogFragment.BUTTON_POSITION) == DialogInterface.BUTTON_POSITIVE)
                findNavController().navigateToInputCompanyCodeFragment(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)

        // This runs on every view creation, so a recreated view requests the notification again.
        viewModel.getNotificationDetail(args.notificationId)
    }

    companion object {

        /**
         * These keys link each dialog request to its listener in onCreate, so the two must stay
         * identical.
         */
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
        private const val API_ERROR_DIALOG_KEY = "apiErrorDialog"
    }
}
