/*
 * Shows the payslip passed in as a navigation argument: its name as the toolbar title, plus total
 * allowance, total deduction and net pay. The toolbar back icon and the web button each get a
 * listener. Navigation requests come from the view model's destination flow, which is collected on
 * the view's lifecycle scope. Each value is acted on and then cleared with onConsumeDestination.
 * The companion methods pass clicks on to the view model.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentPayslipDetailBinding
import jp.co.zenvazo.android.pappli.domain.model.Payslip
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.startWebBrowser

/**
 * 給与明細詳細
 */
class PayslipDetailFragment : Hilt_PayslipDetailFragment(R.layout.fragment_payslip_detail) {

    private val viewModel by viewModels<PayslipDetailViewModel>()

    private val binding: FragmentPayslipDetailBinding by viewBinding(FragmentPayslipDetailBinding::bind)

    /**
     * slip is read from here on every onViewCreated, so the content is rebuilt each time the view
     * is recreated.
     */
    private val args: PayslipDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(args.slip)
        // Collection uses viewLifecycleOwner's scope, so it is bound to the view and not to the
        // fragment instance, which can outlive its view.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(
            viewModel.destination
        ) { onDestinationChanged(it) }
    }

    private fun onDestinationChanged(destination: PayslipDetailViewModel.Destination?) {
        when (destination) {
            is PayslipDetailViewModel.Destination.PSlip -> {
                requireContext().startWebBrowser(url = destination.url)
            }
            PayslipDetailViewModel.Destination.Back -> {
                findNavController().navigateUp()
            }
            // Null is both the initial value and the value after a reset, so there is nothing to
            // do.
            null -> Unit
        }
        // Clearing matters because a StateFlow hands its current value to every new collector.
        // Without it, a Back or PSlip would be handled again whenever collection restarts. When
        // the value is already null, emitting null again sends nothing, because StateFlow skips
        // equal values.
        viewModel.onConsumeDestination()
    }

    private fun setupContent(payslip: Payslip) = with(binding) {
        toolbar.title = payslip.name
        toolbar.setNavigationIcon(R.drawable.common_back_bt)
        // The toolbar listener gets 0 and the toWeb listener gets 1, both with this fragment.
        toolbar.setNavigationOnClickListener(PayslipDetailClickListener(this@PayslipDetailFragment, 0))
        totalAllowance.setMoneyText(payslip.totalAllowance)
        totalDeduction.setMoneyText(payslip.totalDeduction)
        netPay.setMoneyText(payslip.netPay)

        toWeb.setOnClickListener(PayslipDetailClickListener(this@PayslipDetailFragment, 1))
    }

    companion object {
        @JvmStatic
        fun onNavigationClick(fragment: PayslipDetailFragment, view: View) {
            fragment.viewModel.onBackPressed()
        }

        @JvmStatic
        fun onToWebClick(fragment: PayslipDetailFragment, view: View) {
            // The base URL comes from a string resource; the view model then adds the query
            // string.
            val url = fragment.getString(R.string.payslip_detail_url)
            fragment.viewModel.onClickToWeb(url)
        }
    }
}
