/*
 * Shows the account's contact rows in a list and forwards taps to AccountViewModel. The fragment
 * submits ItemView objects. onCreateViewHolder inflates a row binding, and onBindViewHolder fills
 * in the label from the menu's string resource and the value text. onClickItem turns the tapped
 * menu into the matching view-model call.
 */
package jp.co.zenvazo.android.pappli.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.ViewAccountItemBinding

class AccountAdapter(
    private val viewModel: AccountViewModel,
) : ListAdapter<AccountAdapter.ViewItem, RecyclerView.ViewHolder>(ItemCallback()) {

    /**
     * Looks up the URL for each menu in string resources through the given context, so the caller
     * must pass a Context.
     */
    fun onClickItem(context: Context, menu: Menu) {
        when (menu) {
            Menu.TEL -> viewModel.onClickTel(context.getString(R.string.account_tel_url))
            Menu.EMAIL -> viewModel.onClickEmail(context.getString(R.string.account_email_url))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because ItemView is the only ViewItem subtype.
        val item = getItem(position) as ViewItem.ItemView
        with((holder as ViewHolder).binding) {
            name.setText(item.menu.resId)
            value.text = item.value
            root.setOnClickListener(AdapterClickListener(0, this@AccountAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewAccountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    sealed class ViewItem {
        data class ItemView(
            val menu: Menu,
            val value: String,
        ) : ViewItem()
    }

    enum class Menu(@StringRes val resId: Int) {
        TEL(R.string.tel),
        EMAIL(R.string.email),
    }

    /**
     * Both checks use data-class equality, so a row whose value changes is treated as a different
     * item rather than an updated one. For example, ItemView(TEL, "a") becoming ItemView(TEL, "b")
     * counts as a new item.
     */
    class ItemCallback : DiffUtil.ItemCallback<ViewItem>() {
        override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ViewAccountItemBinding) : RecyclerView.ViewHolder(binding.root)
}
