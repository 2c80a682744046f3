/*
 * Provides a full-cover error overlay with a retry button, built by inflating its layout into this
 * FrameLayout. It reads its background colour from an XML attribute and forwards button taps to a
 * single optional listener.
 */
package jp.co.zenvazo.android.pappli.ui.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.ViewErrorRetryBinding

/**
 * `attrs` is non-null, so the generated two- and three-argument constructors suit XML inflation
 * but cannot be called with null.
 */
class ErrorRetryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun onClickRetry()
    }

    private val binding = ViewErrorRetryBinding.inflate(LayoutInflater.from(context), this, true)

    private var backgroundColor = ContextCompat.getColor(context, R.color.white)

    private var listener: OnClickListener? = null

    fun setListener(onClickListener: OnClickListener) {
        this.listener = onClickListener
    }

    init {
        // If the attribute is absent, the background is white. Recycle releases the TypedArray
        // once it has been read.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ErrorRetryView, 0, 0).apply {
            backgroundColor = getColor(R.styleable.ErrorRetryView_er_view_background, Color.WHITE)
            binding.root.setBackgroundColor(backgroundColor)
            recycle()
        }
        binding.buttonRetry.setOnClickListener { onRetryButtonClick(it) }
        // A clickable view consumes touches, so taps do not fall through to views underneath the
        // overlay.
        isClickable = true
        // This converts 10dp to pixels, for example 20px at density 2.0.
        elevation = 10f * context.resources.displayMetrics.density
    }

    private fun onRetryButtonClick(v: View) {
        listener?.onClickRetry()
    }
}
