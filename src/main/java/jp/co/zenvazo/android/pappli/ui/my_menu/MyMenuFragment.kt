/*
 * Shows the my-menu screen: it turns the view model's state into a fixed list of rows for the
 * RecyclerView and turns each destination the view model emits into a navigation call or a dialog.
 * Dialog answers come back as fragment results under the three companion keys. A positive answer
 * on the logout confirmation calls onLogout, and a positive answer on the forced-logout dialog
 * goes to the company code input. Both flows are collected against the view lifecycle, and every
 * handled destination is cleared with onConsumeDestination.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.Constants
import jp.co.zenvazo.android.pappli.databinding.FragmentMyMenuBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.navigateToInputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment

@AndroidEntryPoint
class MyMenuFragment : Hilt_MyMenuFragment(R.layout.fragment_my_menu) {
    /**
     * Each key is passed to ErrorDialogFragment as its request key and is also used to listen for
     * its result, so both places must use the same string.
     */
    companion object {
        private const val LOGOUT_CONFIRM_DIALOG_KEY = "logoutConfirmDialog"
        private const val LOGOUT_ERROR_DIALOG_KEY = "logoutErrorDialog"
        private const val FORCE_LOGOUT_DIALOG_KEY = "forceLogoutDialog"
    }

    private val viewModel: MyMenuViewModel by viewModels()

    private val binding by viewBinding(FragmentMyMenuBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listeners are registered in onCreate, so each fragment instance registers them once,
        // not again each time its view is recreated.
        setFragmentResultListener(
            LOGOUT_CONFIRM_DIALOG_KEY,
        ) { _, bundle ->
            when (bundle.get(ErrorDialogFragment.BUTTON_POSITION)) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.onLogout()
                }
            }
        }
        // The logout error dialog's result is received, but the lambda does nothing with it.
        setFragmentResultListener(
            LOGOUT_ERROR_DIALOG_KEY,
        ) { _, _ ->
            // いまのところは処理なし
        }
        setFragmentResultListener(
            FORCE_LOGOUT_DIALOG_KEY,
        ) { _, bundle ->
            when (bundle.get(ErrorDialogFragment.BUTTON_POSITION)) {
                DialogInterface.BUTTON_POSITIVE -> {
                    findNavController().navigateToInputCompanyCodeFragment(false)
                }
            }
        }

        // Called in onCreate rather than onViewCreated, so the user is loaded once per fragment
        // instance and not again when only the view is rebuilt.
        viewModel.getUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()

        // Collection is scoped to viewLifecycleOwner so that onStateChanged and
        // onDestinationChanged, which touch binding, only run while a view exists.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.common_back_bt)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                MyMenuItemDecoration(
                    requireContext(),
                ),
            )
            // onStateChanged later casts this adapter back to MyMenuAdapter, so it must stay that
            // type.
            adapter = MyMenuAdapter(viewModel)
            // With no item animator, rows that submitList replaces change without animation.
            itemAnimator = null
        }
    }

    private fun onStateChanged(state: MyMenuViewModel.State) {
        binding.loading.root.isVisible = state.isLoading

        // The whole list is rebuilt on every state emission, and only the account row depends on
        // state. The fixed order is ten rows: the ACCOUNT header, the account row, logout, the
        // OTHER header, then six menu items.
        val viewItems = listOf(
            MyMenuAdapter.ViewItem.SectionView(MyMenuAdapter.Section.ACCOUNT),
            MyMenuAdapter.ViewItem.AccountView(state.account, state.employeeNumber, state.isError),
            MyMenuAdapter.ViewItem.ItemView(MyMenuAdapter.Menu.LOGOUT),
            MyMenuAdapter.ViewItem.SectionView(MyMenuAdapter.Section.OTHER),
            MyMenuAdapter.ViewItem.ItemView(MyMenuAdapter.Menu.SECURITY),
            MyMenuAdapter.ViewItem.ItemView(MyMenuAdapter.Menu.FAQ),
            MyMenuAdapter.ViewItem.ItemView(MyMenuAdapter.Menu.TERMS),
            MyMenuAdapter.ViewItem.ItemView(MyMenuAdapter.Menu.MAINTENANCE),
            MyMenuAdapter.ViewItem.ItemView(MyMenuAdapter.Menu.PRIVACY),
            MyMenuAdapter.ViewItem.ItemView(MyMenuAdapter.Menu.LIBRARY),
        )
        (binding.recyclerView.adapter as MyMenuAdapter).submitList(viewItems)

        // The last login time and the app version are put into format strings, not shown raw.
        binding.lastLogin.text = getString(
            R.string.my_menu_last_login_date,
            state.lastLoginDateTime,
        )

        binding.version.text = getString(R.string.my_menu_version, state.version)
    }

    /**
     * A null destination does nothing, but it still reaches onConsumeDestination at the end.
     */
    private fun onDestinationChanged(destination: MyMenuViewModel.Destination?) {
        when (destination) {
            is MyMenuViewModel.Destination.AccountInfo -> {
                val action =
                    MyMenuFragmentDirections.actionMyMenuFragmentToAccountFragment()
                findNavController().navigate(action)
            }
            MyMenuViewModel.Destination.Logout -> {
                val navOptions = navOptions {
                    // Pops everything up to and including SplashFragment, so back can't return to
                    // this menu after logging out.
                    this.popUpTo(R.id.SplashFragment) { inclusive = true }
                    this.anim {
                        enter = R.anim.nav_zoom_enter_anim
                        exit = R.anim.nav_zoom_exit_anim
                        popEnter = R.anim.nav_slide_pop_enter_anim
                        popExit = R.anim.nav_slide_pop_exit_anim
                    }
                }
                // The login selection screen is reached by deep-link URI instead of a generated
                // action.
                findNavController().navigate(Uri.parse(Constants.LOGIN_SELECT_URI), navOptions)
            }
            MyMenuViewModel.Destination.Security -> {
                findNavController().navigate(R.id.action_MyMenuFragment_to_SecurityFragment)
            }
            MyMenuViewModel.Destination.Faq -> {
                findNavController().navigate(R.id.action_MyMenuFragment_to_FaqFragment)
            }
            MyMenuViewModel.Destination.Terms -> {
                // Terms, Maintenance and Privacy all use the same web view action, and each passes
                // its own URL string and title string.
                val action =
                    MyMenuFragmentDirections.actionMyMenuFragmentToPSlipWebViewFragment(
                        getString(R.string.terms_url),
                        getString(R.string.terms_of_use)
                    )
                findNavController().navigate(action)
            }
            MyMenuViewModel.Destination.Maintenance -> {
                val action =
                    MyMenuFragmentDirections.actionMyMenuFragmentToPSlipWebViewFragment(
                        getString(R.string.maintenance_url),
                        getString(R.string.maintenance_information)
                    )
                findNavController().navigate(action)
            }
            MyMenuViewModel.Destination.Privacy -> {
                val action =
                    MyMenuFragmentDirections.actionMyMenuFragmentToPSlipWebViewFragment(
                        getString(R.string.privacy_url),
                        getString(R.string.privacy_policy)
                    )
                findNavController().navigate(action)
            }
            MyMenuViewModel.Destination.Library -> {
                findNavController().navigate(R.id.action_MyMenuFragment_to_LicenseFragment)
            }
            MyMenuViewModel.Destination.Back -> {
                findNavController().popBackStack()
            }
            MyMenuViewModel.Destination.AuthenticationError -> {
                // The forced-logout dialog uses FORCE_LOGOUT_DIALOG_KEY, so its OK button is
                // handled by the listener set in onCreate.
                val action = MyMenuFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.error),
                    getString(R.string.force_logout_dialog_message),
                    FORCE_LOGOUT_DIALOG_KEY,
                )
                findNavController().navigate(action)
            }
            MyMenuViewModel.Destination.MaintenanceError -> {
                findNavController().navigate(Uri.parse(Constants.MAINTENANCE_URI))
            }
            MyMenuViewModel.Destination.LogoutConfirm -> {
                // ErrorDialogFragment is reused as a confirmation by adding a negative button.
                // Only OK reaches viewModel.onLogout through the listener for
                // LOGOUT_CONFIRM_DIALOG_KEY.
                val action = MyMenuFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.confirm),
                    getString(R.string.my_menu_logout_confirm_dialog_message),
                    LOGOUT_CONFIRM_DIALOG_KEY,
                ).apply {
                    setNeedNegativeButton(true)
                    setPositiveButton(R.string.ok)
                    setNegativeButton(R.string.cancel)
                }
                findNavController().navigate(action)
            }
            MyMenuViewModel.Destination.LogoutError -> {
                val action = MyMenuFragmentDirections.actionGlobalErrorDialogFragment(
                    getString(R.string.confirm),
                    getString(R.string.my_menu_logout_error_dialog_message),
                    LOGOUT_ERROR_DIALOG_KEY,
                )
                findNavController().navigate(action)
            }
            null -> {}
        }
        // The destination is cleared after every branch, so a later collection of the same value,
        // for example after the view is recreated, does not navigate a second time.
        viewModel.onConsumeDestination()
    }
}
