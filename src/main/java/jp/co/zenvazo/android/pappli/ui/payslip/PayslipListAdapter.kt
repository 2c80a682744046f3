/*
 * Shows payslips in a RecyclerView as one flat list that mixes section headers and payslip rows.
 * Callers submit a list of ViewItem values, and getItemViewType tags each value as SECTION or
 * ITEM. onCreateViewHolder builds the holder that matches that tag, and onBindViewHolder fills it
 * in. onItemClick passes a row's payslip to the view model given to the constructor.
 */
package jp.co.zenvazo.android.pappli.ui.payslip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.ViewPayslipListItemBinding
import jp.co.zenvazo.android.pappli.databinding.ViewPayslipListSectionBinding
import jp.co.zenvazo.android.pappli.domain.model.Payslip
import jp.co.zenvazo.android.pappli.ui.account.AdapterClickListener

class PayslipListAdapter(
    private val viewModel: PayslipListViewModel
) : ListAdapter<PayslipListAdapter.ViewItem, RecyclerView.ViewHolder>(Callback()) {
    /**
     * RecyclerView passes these numbers back into onCreateViewHolder, so each type's number must
     * stay distinct.
     */
    enum class ViewType(val type: Int) {
        SECTION(0), ITEM(1);

        companion object {
            /**
             * Any number that matches no type, such as 7, falls back to ITEM.
             */
            fun from(type: Int): ViewType =
                values().find { it.type == type } ?: ITEM
        }
    }

    sealed class ViewItem {
        data class SectionView(val title: String) : ViewItem()
        data class ItemView(val payslip: Payslip) : ViewItem()
    }

    /**
     * Both checks use full equality. A payslip whose fields change is therefore not matched to its
     * old row, and it is handled as a removal plus an insertion rather than an in-place update.
     */
    class Callback : DiffUtil.ItemCallback<ViewItem>() {
        override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ViewItem.SectionView -> ViewType.SECTION.type
            is ViewItem.ItemView -> ViewType.ITEM.type
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // These casts hold because getItemViewType and onCreateViewHolder always pair SectionView
        // with SectionViewHolder and ItemView with ItemViewHolder.
        if (viewHolder is SectionViewHolder) {
            viewHolder.onBind(item as ViewItem.SectionView)
        } else if (viewHolder is ItemViewHolder) {
            viewHolder.onBind(item as ViewItem.ItemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.from(viewType)) {
            ViewType.SECTION -> {
                SectionViewHolder(
                    context = parent.context,
                    binding = ViewPayslipListSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            ViewType.ITEM -> {
                ItemViewHolder(
                    binding = ViewPayslipListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
        }
    }

    inner class SectionViewHolder(
        private val context: Context,
        private val binding: ViewPayslipListSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ViewItem.SectionView) {
            // The section title is inserted into the year_format string resource, which is why
            // this holder keeps a Context.
            binding.title.text = context.getString(R.string.year_format, item.title)
        }
    }

    /**
     * This is an inner class so it can give the adapter to its click listener.
     */
    inner class ItemViewHolder(
        private val binding: ViewPayslipListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ViewItem.ItemView) {
            binding.name.text = item.payslip.name
            binding.netPay.setMoneyText(item.payslip.netPay)

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now.
            binding.root.setOnClickListener(AdapterClickListener(5, this@PayslipListAdapter, item))
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: PayslipListAdapter, item: ViewItem.ItemView, view: View) {
            adapter.viewModel.onClickItem(item.payslip)
        }
    }
}
