package com.qualetro.mychat.ui.story.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal story strip: [edgeSpace] before the first and after the last story,
 * [itemSpace] between two stories.
 */
class SpaceItemDecoration(private val edgeSpace: Int, private val itemSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.left = if (position == 0) edgeSpace else 0
        outRect.right = if (position == last) edgeSpace else itemSpace
    }
}
