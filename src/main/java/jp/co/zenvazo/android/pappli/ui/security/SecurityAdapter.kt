/*
 * Shows a security settings list with two row kinds, plain rows and switch rows, described by the
 * sealed ViewItem list submitted to the ListAdapter. getItemViewType maps each item to a ViewType
 * number, onCreateViewHolder turns that number back into the matching holder, and onBindViewHolder
 * fills it in. Switch toggles go straight to viewModel.onChangeBiometrics. Plain row taps are
 * wired through an AdapterClickListener that is given this adapter and the item.
 */
package jp.co.zenvazo.android.pappli.ui.security

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.ViewSecurityItemBinding
import jp.co.zenvazo.android.pappli.databinding.ViewSecuritySwitchItemBinding
import jp.co.zenvazo.android.pappli.ui.account.AdapterClickListener

class SecurityAdapter(private val viewModel: SecurityViewModel) :
    ListAdapter<SecurityAdapter.ViewItem, RecyclerView.ViewHolder>(ItemCallback()) {

    /**
     * RecyclerView passes the type number back to onCreateViewHolder, so each constant needs a
     * distinct value.
     */
    enum class ViewType(val type: Int) {
        ITEM(0),
        SWITCH(1);

        companion object {
            // Unknown view types fall back to ITEM
            fun from(type: Int): ViewType {
                return values().firstOrNull { it.type == type } ?: ITEM
            }
        }
    }

    /**
     * Each entry carries the string resource shown as the row label.
     */
    enum class Menu(val resId: Int) {
        PIN_CODE(R.string.change_pin_code),
        BIOMETRICS(R.string.security_biometrics)
    }

    sealed class ViewItem {
        data class ItemView(
            val menu: Menu
        ) : ViewItem()

        data class SwitchView(
            val menu: Menu,
            val checked: Boolean
        ) : ViewItem()
    }

    /**
     * The when is exhaustive over the sealed ViewItem, so adding a subclass requires a new branch
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is ViewItem.ItemView -> {
                ViewType.ITEM.type
            }
            is ViewItem.SwitchView -> {
                ViewType.SWITCH.type
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(ViewType.from(viewType)) {
            ViewType.ITEM -> {
                ItemViewHolder(
                    context = parent.context,
                    binding = ViewSecurityItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            ViewType.SWITCH -> {
                SwitchViewHolder(
                    context = parent.context,
                    binding = ViewSecuritySwitchItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
        }
    }

    /**
     * The casts rely on getItemViewType having chosen the holder for this item's kind; a
     * SwitchView reaching an ItemViewHolder would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder) {
            is ItemViewHolder -> {
                holder.onBind(item as ViewItem.ItemView)
            }
            is SwitchViewHolder -> {
                holder.onBind(item as ViewItem.SwitchView)
            }
        }
    }

    /**
     * Only PIN_CODE reaches the view model here.
     */
    fun onClickItem(menu: Menu) {
        when(menu) {
            Menu.PIN_CODE -> {
                viewModel.onClickPinCode()
            }
            Menu.BIOMETRICS -> {
            }
        }
    }

    inner class ItemViewHolder(
        private val context: Context,
        private val binding: ViewSecurityItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ViewItem.ItemView) {
            binding.name.text = context.getString(item.menu.resId)
            // A new listener is attached on every bind, so a recycled holder reports the item it
            // now shows.
            itemView.setOnClickListener(onBindClick(item))
        }

        private fun onBindClick(item: ViewItem.ItemView) = AdapterClickListener(6, this@SecurityAdapter, item)
    }

    inner class SwitchViewHolder(
        private val context: Context,
        private val binding: ViewSecuritySwitchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ViewItem.SwitchView) {
            binding.name.text = context.getString(item.menu.resId)
            // The checked state comes from the item, so a recycled switch shows the list's value
            // rather than whatever it last displayed.
            binding.switchButton.isChecked = item.checked
            binding.switchButton.setOnCheckedChangeListener(onBindCheckedChange())
        }

        /**
         * Each toggle passes the new checked value to the view model without consulting the item's
         * menu.
         */
        private fun onBindCheckedChange() = CompoundButton.OnCheckedChangeListener { _, checked ->
            viewModel.onChangeBiometrics(checked)
        }
    }

    /**
     * Both checks use data-class equality, so SwitchView(BIOMETRICS, false) and
     * SwitchView(BIOMETRICS, true) count as different items, and the row is replaced rather than
     * updated in place.
     */
    class ItemCallback: DiffUtil.ItemCallback<SecurityAdapter.ViewItem>() {
        override fun areItemsTheSame(
            oldItem: SecurityAdapter.ViewItem,
            newItem: SecurityAdapter.ViewItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SecurityAdapter.ViewItem,
            newItem: SecurityAdapter.ViewItem
        ) = oldItem == newItem
    }
}
