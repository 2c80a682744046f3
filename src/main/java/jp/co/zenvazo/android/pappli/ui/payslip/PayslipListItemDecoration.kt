/*
 * Puts a divider below list items, inset 20dp from each side beyond the list's padding.
 * getItemOffsets reserves the divider's intrinsic height under every item, while onDraw paints it
 * only for items that are neither section headers nor directly followed by one; the last item is
 * painted regardless. If the divider drawable cannot be loaded, no space is reserved and nothing
 * is drawn.
 */
package jp.co.zenvazo.android.pappli.ui.payslip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R

/**
 * 給与明細リスト用ItemDecoration
 *
 * <pre>
 * アイテム間に区切り線を表示するDecoration
 * </pre>
 */
class PayslipListItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Nullable; both overrides fall back when it is null.
     */
    private val drawable = ContextCompat.getDrawable(context, R.drawable.shape_divider)

    companion object {
        private const val MARGIN_IN_DP = 20
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        drawable?.let {
            // Space is reserved under every item, including those onDraw skips, so spacing stays
            // even.
            outRect.set(0, 0, 0, it.intrinsicHeight)
        } ?: super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        drawable?.let { divider ->
            val marginPx = (MARGIN_IN_DP * parent.context.resources.displayMetrics.density).toInt()
            val left = parent.paddingLeft + marginPx
            // For a 1080px-wide list with no padding at density 3.0, the divider spans 60 to 1020.
            val right = parent.width - parent.paddingRight - marginPx

            (0 until parent.childCount).forEach { i ->
                val child = parent.getChildAt(i)
                // For items [Section, A, B, Section, C], A and C get dividers, B does not because
                // a section follows, and C is also the last item. The next-item check sees only
                // laid-out view holders, so an unattached next item counts as not a section.
                if (isDecorateItem(parent, child)) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Adding the bottom margin places the divider in the reserved gap below the
                    // child's margin.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight

                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }

    /**
     * 装飾対象アイテムかどうか
     */
    private fun isDecorateItem(parent: RecyclerView, view: View) =
        (isSectionView(parent, view) || isBeforeSectionView(parent, view)).not() || isLast(parent, view)

    /**
     * 最後のアイテムかどうか
     */
    private fun isLast(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // The adapter is asserted non-null; the position is compared with the adapter's final
        // index.
        return position == parent.adapter!!.itemCount - 1
    }

    /**
     * セクションビューかどうか
     */
    private fun isSectionView(parent: RecyclerView, view: View) =
        parent.getChildViewHolder(view) is PayslipListAdapter.SectionViewHolder

    /**
     * セクションビューの前にあるアイテムかどうか
     */
    private fun isBeforeSectionView(parent: RecyclerView, view: View) =
        parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(view) + 1) is PayslipListAdapter.SectionViewHolder
}
