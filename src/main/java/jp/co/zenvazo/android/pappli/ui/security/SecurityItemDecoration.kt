/*
 * Draws a divider line under every attached row, inset 20dp from each side inside the list
 * padding. It also reserves space below each item equal to the divider's height, so the line sits
 * in that gap. If shape_divider cannot be loaded, items get the default offsets and nothing is
 * drawn.
 */
package jp.co.zenvazo.android.pappli.ui.security

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R

class SecurityItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        private const val MARGIN_IN_DP = 20
    }

    private val drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        drawable?.also {
            // Only the bottom edge gets an offset, and it equals the divider height, which is
            // exactly the strip that onDraw fills.
            outRect.set(0, 0, 0, it.intrinsicHeight)
        } ?: run {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)
        drawable?.also { lineDrawable ->
            val marginInPx = (MARGIN_IN_DP * parent.context.resources.displayMetrics.density).toInt()
            val left = parent.paddingLeft + marginInPx
            val right = parent.width - parent.paddingRight - marginInPx
            // The last attached row also gets a line.
            parent.children.forEach { child ->
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // Decoration offsets lie outside the child's margins, so the line starts just past
                // the bottom margin.
                val top = child.bottom + layoutParams.bottomMargin
                val bottom = top + lineDrawable.intrinsicHeight
                lineDrawable.setBounds(left, top, right, bottom)
                lineDrawable.draw(c)
            }
        }
    }
}
