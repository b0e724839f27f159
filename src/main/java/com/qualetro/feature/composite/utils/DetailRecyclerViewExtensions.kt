package com.qualetro.feature.composite.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.cme.model.CmeAllTabListUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter

/**
 * ✅ Adds a separator only between two adjacent child items in a RecyclerView
 *    (i.e., between currentList[position] and currentList[position - 1]).
 *    Top spacing and line are only added when the adapter is a [CompositeAdapter]
 *    and the item is not a [CmeAllTabListUiModel].
 *
 * ❌ Does NOT add top spacing or a line for the first item, nor bottom spacing for the last item.
 *
 * @param separatorColor The color for the divider line.
 * @param topOffset Spacing above current child (for upper neighbor).
 * @param bottomOffset Spacing below current child (for lower neighbor).
 */
fun RecyclerView.addHorizontalSeparatorOnDetail(
    separatorColor: Int,
    topOffset: Int,
    bottomOffset: Int
) {
    // Each call adds another decoration, so calling this twice doubles the offsets and the lines.
    addItemDecoration(object : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply {
            color = separatorColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // NO_POSITION (-1) fails the position > 0 check below, so views being removed get no
            // top offset.
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0

            // Skip offsets for first item
            if (position > 0) {
                // Top spacing applies only with a CompositeAdapter. Other adapters get bottom
                // spacing only.
                if(this@addHorizontalSeparatorOnDetail.adapter is CompositeAdapter){
                    val adapter = this@addHorizontalSeparatorOnDetail.adapter as? CompositeAdapter
                    val currentList = adapter?.currentList?.getOrNull(position)
                    // CmeAllTabListUiModel rows get no top gap. onDrawOver makes the same check,
                    // so a line is drawn only where this gap was reserved.
                    if(currentList is CmeAllTabListUiModel){
                    }else{
                        outRect.top = topOffset
                    }
                }
            }

            // Skip offsets for last item
            if (position < itemCount - 1) {
                outRect.bottom = bottomOffset
            }
        }

        override fun onDrawOver(
            canvas: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutManager = parent.layoutManager
            // Other layout managers still get offsets from getItemOffsets but no lines.
            if(layoutManager is LinearLayoutManager){
                val totalItems = parent.childCount

                for (i in 0 until totalItems) {
                    val child = parent.getChildAt(i) ?: continue
                    val position = parent.getChildAdapterPosition(child)
                    val itemCount = parent.adapter?.itemCount ?: 0

                    // Skip separator for first item
                    if (position <= 0) continue

                    val left = child.left
                    val right = child.right
                    // The line sits topOffset above the child, at the top edge of the gap reserved
                    // above it.
                    val topLine =
                        child.top - topOffset

                    if(this@addHorizontalSeparatorOnDetail.adapter is CompositeAdapter) {
                        val adapter = this@addHorizontalSeparatorOnDetail.adapter as? CompositeAdapter
                        val currentList = adapter?.currentList?.getOrNull(position)
                        if (currentList is CmeAllTabListUiModel) {
                        } else {
                            canvas.drawLine(
                                left.toFloat(),
                                topLine.toFloat(),
                                right.toFloat(),
                                topLine.toFloat(),
                                paint
                            )
                        }
                    }
                }
            }
        }
    })
}
