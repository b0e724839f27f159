package com.qualetro.feature.composite.cme.view.fragments.questions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R

/**
 * Spaces the answered questions of the preview list apart and draws a thin separator in the middle
 * of each gap. The last answer gets neither.
 */
class CmePreviewAnswersItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val gap = recyclerView.resources.getDimensionPixelSize(R.dimen.dimen_16dp)

    private val paint = Paint().apply {
        color = ContextCompat.getColor(recyclerView.context, com.qualetro.atomdesign.theme.R.color.color_grey_300)
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.bottom = gap
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val y = child.bottom + gap / 2f
            c.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
        }
    }
}
