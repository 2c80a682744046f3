/*
 * Runs a PIN entry screen by sending typed codes to PinCodeViewModel and reacting to two flows it
 * exposes. The state flow sets the loading overlay, toolbar title and back icon, while the
 * destination flow changes the prompt, resets input, navigates or asks about biometrics. Both the
 * system back button and the toolbar icon go through viewModel.onBack, so the view model decides
 * when a Back destination is emitted. Each handled destination is acknowledged through
 * onConsumeDestination.
 */
package jp.co.zenvazo.android.pappli.ui.pin_code

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentPinCodeBinding
import jp.co.zenvazo.android.pappli.domain.model.user.Biometrics
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.ui.common.PinCodeInputView

@AndroidEntryPoint
class PinCodeFragment : Hilt_PinCodeFragment(R.layout.fragment_pin_code) {

    private val viewModel: PinCodeViewModel by viewModels()
    private val binding: FragmentPinCodeBinding by viewBinding(FragmentPinCodeBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it only intercepts back presses
        // while this fragment is active, replacing the default pop with the view model's decision.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        // Both collectors run in the view's lifecycle scope, which is cancelled when the view is
        // destroyed, so they never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.state, ::onStateChanged)
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
        viewModel.getPinCode()
    }

    override fun onPause() {
        super.onPause()

        // Clearing on pause discards any half-typed PIN when the screen leaves the foreground.
        viewModel.clearState()
        binding.pinCodeEditText.clear()
    }

    private fun onStateChanged(state: PinCodeViewModel.State) {
        binding.loading.root.isVisible = state.isLoading

        // While loading, only the overlay changes and the toolbar keeps its previous title and
        // icon.
        if (state.isLoading) return

        if (state.isSetting) {
            binding.toolbar.setTitle(R.string.change_pin_code)
        } else {
            binding.toolbar.setTitle(R.string.pin_code_settings)
        }
        // Outside change mode and before the confirm step the toolbar has no back icon, but the
        // system back button still reaches onBack.
        if (state.isSetting || state.isConfirmInput) {
            binding.toolbar.setNavigationIcon(R.drawable.common_back_bt)
        } else {
            binding.toolbar.navigationIcon = null
        }
    }

    private fun setupContent() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBack() }
        // The input view reports first entry and confirmation entry through separate callbacks,
        // which map onto separate view model methods.
        binding.pinCodeEditText.setOnTextChangedListener(object :
            PinCodeInputView.OnTextChangedListener {
            override fun onEditTextChanged(code: String) {
                viewModel.onPinCodeChanged(code)
            }

            override fun onEditTextConfirmChanged(code: String) {
                viewModel.onPinCodeConfirmChanged(code)
            }
        })
    }

    private fun prepareBiometricAuth() {
        // Biometrics are only offered when the device reports it can authenticate now.
        if (BiometricManager.from(requireContext())
                .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            showBiometricDialog()
        } else {
            // 生体認証端末では無い場合はそのままホーム画面へ遷移
            findNavController().navigate(R.id.action_PinCodeFragment_to_HomeFragment)
        }
    }

    private fun showBiometricDialog() {
        // The dialog is not cancelable, so it can only be closed with one of its two buttons,
        // whose listeners are built with indices 0 and 1.
        val builder = AlertDialog.Builder(requireContext())
            .setPositiveButton(
                getString(R.string.ok),
                PinCodeDialogClickListener(this, 0)
            )
            .setNegativeButton(
                getString(R.string.no_use),
                PinCodeDialogClickListener(this, 1)
            )
            .setTitle(R.string.confirm)
            .setMessage(R.string.pin_code_use_biometric)
            .setCancelable(false)
        builder.show()
    }

    private fun onDestinationChanged(destination: PinCodeViewModel.Destination) {
        when (destination) {
            PinCodeViewModel.Destination.Home -> {
                findNavController().navigate(R.id.action_PinCodeFragment_to_HomeFragment)
            }

            PinCodeViewModel.Destination.Initial -> {
                binding.description.text = getString(R.string.pin_code_enter)
                binding.caution.isVisible = true
                binding.pinCodeEditText.clear()
            }

            PinCodeViewModel.Destination.Confirm -> {
                binding.description.text = getString(R.string.pin_code_enter_again)
                // isInvisible keeps the caution's space in the layout, so the prompt does not
                // shift between steps.
                binding.caution.isInvisible = true
                binding.pinCodeEditText.resetView()
            }

            PinCodeViewModel.Destination.NotMatch -> {
                binding.description.text =
                    getString(R.string.pin_code_error_not_matching)
                binding.caution.isInvisible = true
                binding.pinCodeEditText.resetView()
            }

            PinCodeViewModel.Destination.BiometricDialog -> {
                prepareBiometricAuth()
            }

            PinCodeViewModel.Destination.Back -> {
                // Pops back to SecurityFragment and keeps it; if it is not on the back stack,
                // popBackStack returns false and the activity is finished instead.
                if (!findNavController().popBackStack(R.id.SecurityFragment, false)) {
                    requireActivity().finish()
                }
            }

            // Throwing here crashes the app and skips onConsumeDestination below.
            PinCodeViewModel.Destination.DataSourceError -> {
                // FIXME: どういう事象の時に SharedPreferences から読み取ることに失敗するのか
                throw IllegalStateException("failed to read from SharedPreferences")
            }
        }
        // Reached after every branch except the throw, so the view model learns the destination
        // was handled.
        viewModel.onConsumeDestination()
    }

    companion object {
        /**
         * The dialog and which arguments are unused; only the fragment's view model is called with
         * the chosen Biometrics value.
         */
        @JvmStatic
        fun onUseBiometricsClick(fragment: PinCodeFragment, dialog: DialogInterface, which: Int) {
            fragment.viewModel.updateUseBiometrics(Biometrics(true))
        }

        @JvmStatic
        fun onNoUseBiometricsClick(fragment: PinCodeFragment, dialog: DialogInterface, which: Int) {
            fragment.viewModel.updateUseBiometrics(Biometrics(false))
        }
    }
}
