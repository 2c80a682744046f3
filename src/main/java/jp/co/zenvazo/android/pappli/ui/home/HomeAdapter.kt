/*
 * Shows a fixed list of home menu entries as icon-and-title rows and routes a tapped entry to the
 * matching HomeViewModel action. Each row is drawn from a Menu constant that carries its drawable
 * and string resource ids. Payslip and Bonus call the view model directly, while the two web
 * entries first read a URL string from resources through the given Context.
 */
package jp.co.zenvazo.android.pappli.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.ViewHomeItemBinding
import jp.co.zenvazo.android.pappli.ui.account.AdapterClickListener

class HomeAdapter(
    private val viewModel: HomeViewModel,
    private val menu: List<Menu>
) : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {

    enum class Menu(val imageResId: Int, val titleResId: Int) {
        Payslip(R.drawable.home_menu_icon_01, R.string.payslip),
        Bonus(R.drawable.home_menu_icon_02, R.string.bonus),
        YearEndAdjustment(R.drawable.home_menu_icon_05, R.string.year_end_adjustment),
        WebPortal(R.drawable.home_menu_icon_06, R.string.web_portal)
    }

    class ViewHolder(val binding: ViewHomeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Passing false leaves attaching the row to RecyclerView, which adds it to the parent
         * later.
         */
        val binding = ViewHomeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menu.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = menu[position]
        holder.binding.icon.setImageResource(data.imageResId)
        holder.binding.title.setText(data.titleResId)
        // A new listener is set on every bind, so a recycled row never keeps the menu item from
        // its earlier position.
        holder.binding.root.setOnClickListener(AdapterClickListener(3, this, data))
    }

    fun onClickMenu(context: Context, menu: Menu) {
        when (menu) {
            Menu.Payslip -> viewModel.onClickPayslip()
            Menu.Bonus -> viewModel.onClickBonus()
            Menu.YearEndAdjustment -> {
                viewModel.onClickYearEndAdjustment(context.getString(R.string.year_end_adjustment_url))
            }
            Menu.WebPortal -> {
                viewModel.onClickWebPortal(context.getString(R.string.web_portal_url))
            }
        }
    }
}
