/*
 * Turns a list of ViewItem values into the My Menu RecyclerView rows: section headings, an account
 * row and menu rows. getItemViewType maps each sealed ViewItem subtype to a ViewType number.
 * onCreateViewHolder turns that number back into a ViewType and inflates the matching binding.
 * onBindViewHolder then casts the item to the subtype its holder expects. The account and menu
 * rows give their click listeners the adapter itself, and the adapter forwards clicks to the
 * MyMenuViewModel passed to its constructor. Data arrives through ListAdapter's submitList, and
 * Callback tells DiffUtil what changed.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.ViewMyMenuAccountBinding
import jp.co.zenvazo.android.pappli.databinding.ViewMyMenuItemBinding
import jp.co.zenvazo.android.pappli.databinding.ViewMyMenuSectionBinding
import jp.co.zenvazo.android.pappli.domain.model.Account
import jp.co.zenvazo.android.pappli.ui.account.AdapterClickListener

/**
 * マイメニュー用 Adapter
 */
class MyMenuAdapter(private val viewModel: MyMenuViewModel) :
    ListAdapter<MyMenuAdapter.ViewItem, RecyclerView.ViewHolder>(Callback()) {

    /** 表示アイテムタイプ */
    enum class ViewType(val type: Int) {
        SECTION(0), // セクション見出し
        ACCOUNT(1), // 従業員情報
        ITEM(2);    // メニュー項目

        companion object {
            /**
             * Reverses the type numbers. An unknown number falls back to ITEM rather than failing,
             * so from(7) yields ITEM.
             */
            fun from(type: Int): ViewType =
                values().find { it.type == type } ?: ITEM
        }
    }

    /** セクション見出し */
    enum class Section(@StringRes val resId: Int) {
        ACCOUNT(R.string.account_information), // アカウント情報
        OTHER(R.string.other)                  // その他
    }

    /** メニュー項目名 */
    enum class Menu(@StringRes val resId: Int) {
        LOGOUT(R.string.logout),                        // ログアウト
        SECURITY(R.string.security_settings),           // セキュリティ設定
        FAQ(R.string.commonly_asked_questions),         // よくある質問
        TERMS(R.string.terms_of_use),                   // 利用規約
        MAINTENANCE(R.string.maintenance_information),  // メンテナンス情報
        PRIVACY(R.string.privacy_policy),               // プライバシーポリシー
        LIBRARY(R.string.about_library)                 // ライブラリについて
    }

    /** 表示アイテム: マイメニュー一覧のデータに表示の種別等の情報を持たせる */
    sealed class ViewItem {
        /** セクション見出し */
        data class SectionView(val section: Section) : ViewItem()

        /** アカウント */
        data class AccountView(
            val account: Account,
            val employeeId: String,
            val isError: Boolean
        ) : ViewItem()

        /** メニュー項目 */
        data class ItemView(val menu: Menu) : ViewItem()
    }

    /** 表示アイテムの DiffCallback */
    class Callback : DiffUtil.ItemCallback<ViewItem>() {
        /**
         * Identity here is full equality, the same test as areContentsTheSame. So an AccountView
         * whose isError flips from true to false counts as one item removed and another inserted,
         * not one item changed.
         */
        override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean =
            oldItem == newItem
    }

    /**
     * These numbers must match what ViewType.from decodes in onCreateViewHolder. The when is
     * exhaustive over the sealed class, so a new ViewItem subtype will not compile until it gets a
     * type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ViewItem.SectionView -> ViewType.SECTION.type
            is ViewItem.AccountView -> ViewType.ACCOUNT.type
            is ViewItem.ItemView -> ViewType.ITEM.type
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.from(viewType)) {
            ViewType.SECTION -> {
                val binding = ViewMyMenuSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Section and menu holders keep the parent's context so they can resolve string
                // resources when bound. The account holder needs none because it shows plain text
                // from the item.
                SectionViewHolder(parent.context, binding)
            }
            ViewType.ACCOUNT -> {
                val binding = ViewMyMenuAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AccountViewHolder(binding)
            }
            ViewType.ITEM -> {
                val binding = ViewMyMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(parent.context, binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because each holder was created from the view type of an item of the
        // same subtype. A holder of any other class is left unbound.
        when (holder) {
            is SectionViewHolder -> holder.onBind(getItem(position) as ViewItem.SectionView)
            is AccountViewHolder -> holder.onBind(getItem(position) as ViewItem.AccountView)
            is ItemViewHolder -> holder.onBind(getItem(position) as ViewItem.ItemView)
        }
    }

    /** セクション見出し ViewHolder */
    class SectionViewHolder(private val context: Context, private val binding: ViewMyMenuSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(section: ViewItem.SectionView) {
            binding.title.text = context.getString(section.section.resId)
        }
    }

    /** アカウント情報 ViewHolder */
    inner class AccountViewHolder(private val binding: ViewMyMenuAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /** View にデータをセットする */
        fun onBind(item: ViewItem.AccountView) {
            // Each branch sets only its own views and listener. Views belonging to the other
            // branch keep whatever this recycled holder showed for an earlier item.
            if (item.isError) {
                // 取得エラーを表示
                binding.errorView.visibility = View.VISIBLE
                binding.retry.setOnClickListener(MyMenuClickListener(this@MyMenuAdapter, 0))
            } else {
                // エラー非表示
                binding.errorView.visibility = View.GONE
                // 名前+社員番号
                binding.name.text = item.account.fullName
                binding.employeeId.text = item.employeeId

                // アカウント選択
                binding.root.setOnClickListener(MyMenuClickListener(this@MyMenuAdapter, 1))
            }
        }
    }

    /** メニュー項目 ViewHolder */
    inner class ItemViewHolder(private val context: Context, private val binding: ViewMyMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ViewItem.ItemView) {
            // メニュー名
            binding.name.text = context.getString(item.menu.resId)
            // メニュー選択時
            // Clicks go through the adapter so that each Menu entry maps to exactly one
            // view-model call.
            binding.root.setOnClickListener(AdapterClickListener(4, this@MyMenuAdapter, item))
        }
    }

    /**
     * Sends each Menu entry to a different view-model call. The when is exhaustive, so adding a
     * Menu value needs a branch here. LIBRARY maps to onClickLicence.
     */
    fun onClickItem(menu: Menu) {
        when (menu) {
            Menu.LOGOUT -> {
                viewModel.onClickLogout()
            }
            Menu.SECURITY -> {
                viewModel.onClickSecurity()
            }
            Menu.FAQ -> {
                viewModel.onClickFaq()
            }
            Menu.TERMS -> {
                viewModel.onClickTerms()
            }
            Menu.MAINTENANCE -> {
                viewModel.onClickMaintenance()
            }
            Menu.PRIVACY -> {
                viewModel.onClickPrivacy()
            }
            Menu.LIBRARY -> {
                viewModel.onClickLicence()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onRetryClick(adapter: MyMenuAdapter, view: View) {
            adapter.viewModel.onClickRetryAccount()
        }

        @JvmStatic
        fun onAccountClick(adapter: MyMenuAdapter, view: View) {
            adapter.viewModel.onClickAccount()
        }
    }
}
