/*
 * Gives each cell of a spanCount-column grid left, right and top/bottom offsets so that every gap
 * between columns and rows equals spacing, optionally with the same spacing around the outer
 * edges.
 */
package com.solterix.charginganimation.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a vertical grid of spanCount columns; with includeEdge the
 * outer edges get the same spacing. The fourth flag is false at every call site and changes
 * nothing.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    @Suppress("unused") private val flag: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column is derived from the adapter position, so this assumes every item takes
        // exactly one span.
        val column = position % spanCount
        if (includeEdge) {
            // E.g. spanCount 3, spacing 30: columns get left/right 30/10, 20/20, 10/30, so each
            // inner gap is 10+20=30 and each edge 30; without includeEdge they get 0/20, 10/10,
            // 20/0.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
