package com.qualetro.feature.composite.cme.view.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a short vertical line between neighbouring cards of a horizontal list: heightDp pixels
 * tall (the caller passes pixels), one dp wide, centred on each card's right edge. The last card
 * gets none.
 */
class VerticalSeparatorDecoration(
    context: Context,
    private val heightDp: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        strokeWidth = context.resources.displayMetrics.density
        style = Paint.Style.STROKE
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= lastPosition) continue
            val x = child.right.toFloat()
            val centerY = (child.top + child.bottom) / 2f
            c.drawLine(x, centerY - heightDp / 2f, x, centerY + heightDp / 2f, paint)
        }
    }
}
