/*
 * Shows the security settings list: a PIN code row, plus a biometrics switch when the device can
 * authenticate with biometrics. onCreate reports biometric availability to the view model.
 * onViewCreated then sets up the toolbar and list, starts collecting the state and destination
 * flows, and asks the view model to load settings. Each state rebuilds the whole list. Each
 * destination either navigates or throws, and afterwards the view model is told it was consumed.
 */
package jp.co.zenvazo.android.pappli.ui.security

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentSecurityBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted

class SecurityFragment : Hilt_SecurityFragment(R.layout.fragment_security) {

    private val viewModel by viewModels<SecurityViewModel>()
    private val binding by viewBinding(FragmentSecurityBinding::bind)

    private fun onStateChanged(state: SecurityViewModel.State) {
        binding.loading.root.isVisible = state.isLoading

        // The PIN row is always first, and the switch follows only when biometrics are available,
        // so with biometricAvailable false the list has one item.
        val list = buildList<SecurityAdapter.ViewItem> {
            add(SecurityAdapter.ViewItem.ItemView(SecurityAdapter.Menu.PIN_CODE))
            if (state.biometricAvailable) {
                add(SecurityAdapter.ViewItem.SwitchView(SecurityAdapter.Menu.BIOMETRICS, state.useBiometrics))
            }
        }

        (binding.recyclerView.adapter as SecurityAdapter).submitList(list)
    }

    private fun onDestinationChanged(destination: SecurityViewModel.Destination) {
        when (destination) {
            is SecurityViewModel.Destination.PinCode -> {
                findNavController().navigate(R.id.action_SecurityFragment_to_PinCodeFragment, null)
            }
            SecurityViewModel.Destination.DataSourceError -> {
                // This branch throws, so the onConsumeDestination call below is never reached for
                // it.
                throw IllegalStateException("failed to read from SharedPreferences")
            }
        }
        // Runs after every destination that is handled without throwing, so the view model can
        // clear it.
        viewModel.onConsumeDestination()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNavigationIconClick(view: View) {
        findNavController().popBackStack()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.common_back_bt)
        binding.toolbar.setNavigationOnClickListener(::onNavigationIconClick)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SecurityItemDecoration(requireContext()))
        // onStateChanged casts the adapter to SecurityAdapter, so it must be set here before the
        // state flow is collected.
        binding.recyclerView.adapter = SecurityAdapter(viewModel)
        // With no item animator, toggling the switch rebinds the row without a change animation.
        binding.recyclerView.itemAnimator = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val biometricManager = BiometricManager.from(requireContext())
        // Only BIOMETRIC_SUCCESS counts, so any other result, such as no hardware or nothing
        // enrolled, hides the switch.
        val biometricAvailable = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // This runs in onCreate, before onViewCreated calls loadSettings, so the first state
        // already knows whether to show the switch.
        viewModel.setBiometricAvailable(biometricAvailable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        // Both collectors are tied to the view lifecycle, so they stop when the view is destroyed
        // even though the fragment lives on.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
        // Loading starts only after both collectors are registered.
        viewModel.loadSettings()
    }
}
