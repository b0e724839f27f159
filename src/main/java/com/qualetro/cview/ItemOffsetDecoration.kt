package com.qualetro.cview

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets in dp for the cards of a horizontal list: startDp before each item, topDp above it, and
 * lastEndDp after the last one.
 */
class ItemOffsetDecoration(context: Context, startDp: Int, topDp: Int, lastEndDp: Int) : RecyclerView.ItemDecoration() {

    private val start = toPx(context, startDp)
    private val top = toPx(context, topDp)
    private val lastEnd = toPx(context, lastEndDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(start, top, if (isLast) lastEnd else 0, 0)
    }

    private fun toPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
