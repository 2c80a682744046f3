/*
 * Draws a thin divider under every visible row of a RecyclerView and reserves the space it needs.
 * The dp constants are turned into pixels once, at construction, using the screen density.
 * getItemOffsets adds the divider's height below each item, plus an extra margin below the last
 * adapter item. onDraw then paints the divider inside that reserved gap for each attached child,
 * inset from both sides.
 */
package jp.co.zenvazo.android.pappli.ui.notification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R

class NotificationListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        private const val MARGIN_IN_DP = 20
        private const val LAST_ITEM_MARGIN_IN_DP = 8
    }

    private val divider = ContextCompat.getDrawable(context, R.drawable.shape_divider)!!
    private val marginInPx: Int
    private val lastMarginInPx: Int

    init {
        val density = context.resources.displayMetrics.density
        // The conversion truncates, so a density of 2.0 gives 40 px here and 16 px for the
        // last-item margin, while 1.5 gives 30 and 12.
        marginInPx = (MARGIN_IN_DP * density).toInt()
        lastMarginInPx = (LAST_ITEM_MARGIN_IN_DP * density).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The view's adapter position is compared with the adapter's item count, not with the
        // child count, so only the final data item gets the extra bottom margin, even when it is
        // the only row on screen.
        if (position == parent.adapter!!.itemCount - 1) {
            // 末尾の場合
            outRect.set(0, 0, 0, divider.intrinsicHeight + lastMarginInPx)
        } else {
            // 末尾以外
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        for (child: View in parent.children) {
            // The top edge is the child's bottom, which is exactly where getItemOffsets made room,
            // so the divider never overlaps the item's own content.
            val top = child.bottom
            val right = child.right - marginInPx
            val bottom = child.bottom + divider.intrinsicHeight
            divider.setBounds(marginInPx, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
