package jp.co.zenvazo.android.pappli.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.text.NumberFormat
import java.util.Locale
import jp.co.zenvazo.android.pappli.databinding.ViewCurrencyTextViewBinding
import jp.co.zenvazo.android.pappli.utils.LocaleUtil

/**
 * 金額を通貨単位付きで表示するビュー
 */
class CurrencyTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCurrencyTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows an amount sent by the server as digits with the locale's grouping, e.g. "253000"
     * becomes "253,000"; text that is not a whole number is shown as it is.
     */
    fun setMoneyText(money: String) {
        val locale = LocaleUtil.getLocale(context) ?: Locale.getDefault()
        binding.amount.text = money.trim().toLongOrNull()?.let { NumberFormat.getNumberInstance(locale).format(it) } ?: money
    }
}
