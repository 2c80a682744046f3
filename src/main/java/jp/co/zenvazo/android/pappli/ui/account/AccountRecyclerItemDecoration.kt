/*
 * Draws a divider drawable under each list row, inset horizontally by 20 dp plus the list's
 * padding. getItemOffsets reserves the drawable's height below every row, and onDraw paints the
 * drawable into that reserved gap.
 */
package jp.co.zenvazo.android.pappli.ui.account

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.zenvazo.android.pappli.R

class AccountRecyclerItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        // ItemViewのleft,rightのマージンをdpで指定
        private const val MARGIN_IN_DP = 20
    }

    private val drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // drawableの高さ分、bottom側にオフセットをとる
        drawable?.let {
            outRect.set(0, 0, 0, it.intrinsicHeight)
        } ?: run {
            // Without the drawable, no space is reserved and onDraw draws nothing.
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        drawable?.let {
            // For example, at density 3.0 the margin is 60 px, so in a 1080 px wide list with no
            // padding the divider spans from x = 60 to x = 1020.
            val marginInPixel =
                (MARGIN_IN_DP * parent.context.resources.displayMetrics.density).toInt()
            val left = parent.paddingLeft + marginInPixel
            val right = parent.width - parent.paddingRight - marginInPixel

            for (i in 0 until parent.childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin, which is where the
                // offset reserved in getItemOffsets begins.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + it.intrinsicHeight
                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }
}
