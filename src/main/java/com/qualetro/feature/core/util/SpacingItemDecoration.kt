package com.qualetro.feature.core.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts itemSpacingPx between neighbouring items and edgeSpacingPx before the first and after the
 * last, along the list's orientation (left and right for a horizontal list, else top and bottom).
 */
class SpacingItemDecoration(
    private val itemSpacingPx: Int,
    private val edgeSpacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) edgeSpacingPx else 0
        val after = if (position == state.itemCount - 1) edgeSpacingPx else itemSpacingPx
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
