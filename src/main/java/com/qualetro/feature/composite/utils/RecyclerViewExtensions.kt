package com.qualetro.feature.composite.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a separator line between two adjacent child items: spacing and a line above every item but
 * the first, spacing below every item but the last. The list form of [addHorizontalSeparatorOnDetail].
 *
 * @param separatorColor The color for the divider line.
 * @param topOffset Spacing above current child (for upper neighbor).
 * @param bottomOffset Spacing below current child (for lower neighbor).
 */
fun RecyclerView.addHorizontalSeparator(
    separatorColor: Int,
    topOffset: Int,
    bottomOffset: Int
) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply {
            color = separatorColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            if (position > 0) outRect.top = topOffset
            if (position < itemCount - 1) outRect.bottom = bottomOffset
        }

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.layoutManager !is LinearLayoutManager) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i) ?: continue
                if (parent.getChildAdapterPosition(child) <= 0) continue
                val topLine = (child.top - topOffset).toFloat()
                canvas.drawLine(child.left.toFloat(), topLine, child.right.toFloat(), topLine, paint)
            }
        }
    })
}
