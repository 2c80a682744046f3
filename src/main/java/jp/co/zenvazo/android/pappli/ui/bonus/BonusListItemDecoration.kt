/*
 * Draws a divider under list rows, inset 20dp on each side. It skips section header rows and rows
 * directly followed by a header, except that the last adapter item always gets one. getItemOffsets
 * reserves the divider's height under every row, and onDraw decides which rows actually show it.
 * If the divider drawable cannot be loaded, no space is reserved and nothing is drawn.
 */
package jp.co.zenvazo.android.pappli.ui.bonus

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R

class BonusListItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        private const val MARGIN_IN_DP = 20
    }

    private val drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider)

    /**
     * For rows section, item, item, section, item: the section gets no divider, the first item
     * does, the second does not because a header follows, and the final item does because it is
     * last.
     */
    private fun isDecorateItem(parent: RecyclerView, view: View) =
        (!isSectionView(parent, view) && !isBeforeSectionView(parent, view)) || isLast(parent, view)

    private fun isSectionView(parent: RecyclerView, view: View): Boolean =
        parent.getChildViewHolder(view) is BonusListAdapter.SectionViewHolder

    /**
     * findViewHolderForAdapterPosition returns null when the next position is not laid out. A row
     * at the visible edge therefore counts as not before a header, even if one follows off-screen.
     */
    private fun isBeforeSectionView(parent: RecyclerView, view: View): Boolean =
        parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(view) + 1) is BonusListAdapter.SectionViewHolder

    private fun isLast(parent: RecyclerView, view: View): Boolean =
        parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (drawable == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        // Space is reserved under every row, including headers, so skipped rows leave a blank gap
        // of the divider's height.
        outRect.set(0, 0, 0, drawable.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (drawable == null) {
            return
        }

        // With density 2.0, 20dp becomes a 40px inset from each padded edge.
        val margin = (MARGIN_IN_DP * parent.context.resources.displayMetrics.density).toInt()
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin

        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!isDecorateItem(parent, child)) {
                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and fills the offset that
            // getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            val bottom = top + drawable.intrinsicHeight

            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }
}
