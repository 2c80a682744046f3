/*
 * Draws divider lines under My Menu rows in a RecyclerView backed by MyMenuAdapter. getItemOffsets
 * reserves a gap the height of the plain divider below every row, and onDraw paints into those
 * gaps. Section headings get the section divider and other rows get the plain one. A row is
 * skipped when the holder at the next adapter position is a section heading, unless the row is
 * itself a heading. Both drawables are loaded once, at construction.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R

/**
 * マイメニュー用 Item Decoration
 * セクション見出しの直前以外の項目の下に区切り線を描画する
 */
class MyMenuItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider)
    private val sectionDrawable =
        ContextCompat.getDrawable(context, R.drawable.shape_section_divider)

    private fun isBeforeSectionView(parent: RecyclerView, view: View): Boolean {
        // Returns false when the next position has no laid-out holder, as for the last item or one
        // whose successor is off screen. Those rows therefore get a divider.
        val holder = parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(view) + 1)
        return holder is MyMenuAdapter.SectionViewHolder
    }

    private fun isSectionView(parent: RecyclerView, view: View): Boolean {
        return parent.getChildViewHolder(view) is MyMenuAdapter.SectionViewHolder
    }

    private fun isDecorateItem(parent: RecyclerView, view: View): Boolean {
        return !isBeforeSectionView(parent, view) || isSectionView(parent, view)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        drawable?.let {
            outRect.set(0, 0, 0, it.intrinsicHeight)
        } ?: super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        drawable ?: return

        sectionDrawable ?: return

        // Insets both ends of the line. For example, 20dp at density 3.0 gives 60px, plus the
        // list's padding.
        val margin = (MARGIN_IN_DP * parent.context.resources.displayMetrics.density).toInt()
        val left = margin + parent.paddingLeft
        val right = parent.width - margin - parent.paddingRight

        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val drawable = if (isSectionView(parent, child))
                sectionDrawable
            else
                drawable
            if (isDecorateItem(parent, child)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts just below the child's bottom margin, inside the gap reserved by
                // getItemOffsets.
                val top = child.bottom + params.bottomMargin
                val bottom = top + drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(c)
            }
        }
    }

    companion object {
        private const val MARGIN_IN_DP = 20
    }
}
