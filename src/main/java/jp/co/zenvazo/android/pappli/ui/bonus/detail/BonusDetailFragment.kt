/*
 * Shows one bonus handed in through navigation arguments, filling the toolbar title and three
 * money fields. Clicks go to BonusDetailViewModel, which publishes a Destination on a StateFlow.
 * The fragment collects that flow, opens a browser or navigates up, then asks the view model to
 * clear the destination so the event is not handled twice.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentBonusDetailBinding
import jp.co.zenvazo.android.pappli.domain.model.Bonus
import jp.co.zenvazo.android.pappli.extension.collectWhenStarted
import jp.co.zenvazo.android.pappli.extension.startWebBrowser
import jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailViewModel.Destination

@AndroidEntryPoint
class BonusDetailFragment : Hilt_BonusDetailFragment(R.layout.fragment_bonus_detail) {

    private val viewModel by viewModels<BonusDetailViewModel>()
    private val binding by viewBinding(FragmentBonusDetailBinding::bind)
    private val args by navArgs<BonusDetailFragmentArgs>()

    /**
     * Runs for every collected value, including the null seen at start and after each clear.
     * Clearing while already null does not loop, since a StateFlow skips a value equal to its
     * current one.
     */
    private fun onDestinationChanged(destination: Destination?) {
        when (destination) {
            is Destination.PSlip -> requireContext().startWebBrowser(destination.url)
            is Destination.Back -> findNavController().navigateUp()
            null -> Unit
        }
        viewModel.onConsumeDestination()
    }

    private fun setupContent(bonus: Bonus) {
        // Setup Toolbar
        binding.toolbar.title = bonus.name
        binding.toolbar.setNavigationIcon(R.drawable.common_back_bt)
        binding.toolbar.setNavigationOnClickListener(BonusDetailClickListener(this, 0))

        // Setup Content
        binding.totalAllowance.setMoneyText(bonus.totalAllowance)
        binding.totalDeduction.setMoneyText(bonus.totalDeduction)
        binding.netPay.setMoneyText(bonus.netPay)

        // Web link
        binding.toWeb.setOnClickListener(BonusDetailClickListener(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bonus comes only from navigation arguments; the view model never loads it.
        val bonus = args.bonus
        setupContent(bonus)

        // Scoped to the view's lifecycle, so collection stops when the view is destroyed while the
        // view model and any pending destination survive.
        viewLifecycleOwner.lifecycleScope.collectWhenStarted(viewModel.destination, ::onDestinationChanged)
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: BonusDetailFragment, view: View) {
            fragment.viewModel.onBackPressed()
        }

        @JvmStatic
        fun onWebClick(fragment: BonusDetailFragment, view: View) {
            // The base URL is a string resource; the view model adds the login token as a query
            // string.
            fragment.viewModel.onClickToWeb(fragment.getString(R.string.bonus_detail_url))
        }
    }
}
