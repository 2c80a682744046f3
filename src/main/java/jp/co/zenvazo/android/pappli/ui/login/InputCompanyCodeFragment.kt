/*
 * Screen where the user types a company code. Each text change goes to InputCompanyCodeViewModel,
 * and its Boolean state is collected back to enable or disable the next button. The next action
 * navigates to the login screen with the typed code as an argument, and the help and
 * service-status labels open web pages taken from string resources. System back and the toolbar
 * arrow both return to the login select screen: the fragment pops the back stack if that screen is
 * on it and navigates there if it is not.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentInputCompanyCodeBinding
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.setOnLayoutAfterHintTextAppearance
import jp.co.zenvazo.android.pappli.extension.startWebBrowser

class InputCompanyCodeFragment : Fragment(R.layout.fragment_input_company_code) {

    private val binding: FragmentInputCompanyCodeBinding by viewBinding(FragmentInputCompanyCodeBinding::bind)

    private val viewModel: InputCompanyCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with the fragment as lifecycle owner means the callback intercepts back only
        // while this fragment is at least started, and it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener(::onBackClick)
            buttonNext.setOnClickListener(CompanyCodeClickListener(this@InputCompanyCodeFragment, 0))
            companyCodeForm.setOnLayoutAfterHintTextAppearance()
            companyCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only afterTextChanged forwards the text; the other two callbacks exist
                    // because TextWatcher requires them.
                    viewModel.onTextChanged(s)
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            labelHelp.setOnClickListener(CompanyCodeClickListener(this@InputCompanyCodeFragment, 1))
            labelServiceStatus.setOnClickListener(::onServiceStatusClick)
        }

        collectStateFlow()
    }

    /**
     * The view lifecycle's scope is cancelled when the view is destroyed, so onStateChanged never
     * touches binding after that.
     */
    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope
            .collectWhenStarted(viewModel.state, ::onStateChanged)
    }

    private fun onBack() {
        val navController = findNavController()
        // With inclusive false, loginSelectFragment stays on top; popBackStack returns false when
        // that destination is not on the back stack, so the navigate call is the fallback.
        if (!navController.popBackStack(R.id.loginSelectFragment, false)) {
            navController.navigate(R.id.action_inputCompanyCodeFragment_to_loginSelectFragment, null, null)
        }
    }

    private fun onStateChanged(state: Boolean) {
        binding.buttonNext.isEnabled = state
    }

    private fun onBackClick(view: View) {
        onBack()
    }

    /**
     * The code is read from the field at click time because the ViewModel state only records
     * whether the field is non-empty.
     */
    fun onNextClick(view: View) {
        val action =
            InputCompanyCodeFragmentDirections.actionInputCompanyCodeFragmentToLoginFragment(
                binding.companyCode.text.toString()
            )
        findNavController().navigate(action)
    }

    fun onHelpClick(view: View) {
        requireContext().startWebBrowser(R.string.login_help_url)
    }

    private fun onServiceStatusClick(view: View) {
        requireContext().startWebBrowser(R.string.login_service_status_url)
    }
}
