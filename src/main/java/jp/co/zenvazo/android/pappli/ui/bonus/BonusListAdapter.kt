/*
 * Shows bonuses in a RecyclerView as one flat list that mixes section headers with bonus rows,
 * each held as a ViewItem subtype. getItemViewType turns each subtype into a ViewType number,
 * onCreateViewHolder inflates the matching binding and holder for that number, and
 * onBindViewHolder fills the holder from the item. Tapping a bonus row sets up an
 * AdapterClickListener with this adapter and the row's item, and handleClick passes that row's
 * bonus to the view model.
 */
package jp.co.zenvazo.android.pappli.ui.bonus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.ViewBonusListItemBinding
import jp.co.zenvazo.android.pappli.databinding.ViewBonusListSectionBinding
import jp.co.zenvazo.android.pappli.domain.model.Bonus
import jp.co.zenvazo.android.pappli.ui.account.AdapterClickListener

class BonusListAdapter(private val viewModel: BonusListViewModel) :
    ListAdapter<BonusListAdapter.ViewItem, RecyclerView.ViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.from(viewType)) {
            ViewType.SECTION -> {
                val binding = ViewBonusListSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionViewHolder(parent.context, binding)
            }
            ViewType.ITEM -> {
                val binding = ViewBonusListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (viewHolder) {
            is SectionViewHolder -> {
                // This cast holds because getItemViewType gives SectionView items the SECTION
                // type, so only those items reach a SectionViewHolder.
                viewHolder.onBind(item as ViewItem.SectionView)
            }
            is ItemViewHolder -> {
                viewHolder.onBind(item as ViewItem.ItemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ViewItem.SectionView -> ViewType.SECTION.type
            is ViewItem.ItemView -> ViewType.ITEM.type
        }

    inner class SectionViewHolder(
        private val context: Context,
        private val binding: ViewBonusListSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ViewItem.SectionView) {
            // The section title is the format argument of the year_format string resource.
            binding.title.text = context.getString(R.string.year_format, item.title)
        }
    }

    /**
     * Inner so the click listener can be given the adapter.
     */
    inner class ItemViewHolder(private val binding: ViewBonusListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ViewItem.ItemView) {
            binding.apply {
                name.text = item.bonus.name
                netPay.setMoneyText(item.bonus.netPay)
                // A new listener is set on each bind so that it holds this row's current item,
                // because holders are reused for other positions.
                root.setOnClickListener(AdapterClickListener(1, this@BonusListAdapter, item))
            }
        }
    }

    sealed class ViewItem {
        data class SectionView(val title: String) : ViewItem()
        data class ItemView(val bonus: Bonus) : ViewItem()
    }

    enum class ViewType(val type: Int) {
        SECTION(0),
        ITEM(1);

        companion object {
            /**
             * Any number with no matching entry falls back to ITEM, so from(0) gives SECTION and
             * from(5) gives ITEM.
             */
            fun from(findType: Int): ViewType =
                values().find { it.type == findType } ?: ITEM
        }
    }

    class Callback : DiffUtil.ItemCallback<ViewItem>() {
        /**
         * Data class equality compares all fields, so an ItemView whose bonus has changed counts
         * as a different item, and DiffUtil removes and inserts it rather than rebinding it in
         * place.
         */
        override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean =
            oldItem == newItem
    }

    companion object {
        @JvmStatic
        fun handleClick(adapter: BonusListAdapter, item: ViewItem.ItemView, view: View) {
            // The companion object can read the private viewModel because it is declared inside
            // this class.
            adapter.viewModel.onClickItem(item.bonus)
        }
    }
}
