/*
 * Adds spacing to the two-column home menu grid. Each cell gets half the horizontal gap on its
 * inner edge, so two neighbours are separated by roughly the full gap. Every cell also gets the
 * vertical gap below it. The column is picked from the parity of the adapter position.
 */
package jp.co.zenvazo.android.pappli.ui.home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvazo.android.pappli.R

class HomeRecyclerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val leftItemRect: Rect
    private val rightItemRect: Rect

    init {
        val resources = context.resources
        val horizontalDistance = resources.getDimensionPixelSize(R.dimen.home_items_horizontal_distance)
        val verticalDistance = resources.getDimensionPixelSize(R.dimen.home_items_vertical_distance)
        // Integer division: a gap of 15px gives 7 on each side, so the actual space between cells
        // is 14px.
        val halfHorizontalDistance = horizontalDistance / 2

        leftItemRect = Rect(0, 0, halfHorizontalDistance, verticalDistance)
        rightItemRect = Rect(halfHorizontalDistance, 0, 0, verticalDistance)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Positions 0, 2, 4 are treated as the left column and 1, 3, 5 as the right. If the view
        // has no adapter position (-1), then -1 % 2 is -1, so it falls into the right-column
        // branch.
        when (parent.getChildAdapterPosition(view) % 2) {
            0 -> {
                outRect.set(leftItemRect)
            }
            else -> {
                outRect.set(rightItemRect)
            }
        }
    }
}
