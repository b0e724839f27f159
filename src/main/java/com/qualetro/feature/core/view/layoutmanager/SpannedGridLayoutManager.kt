package com.qualetro.feature.core.view.layoutmanager

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A vertically scrolling grid of columns equal cells, each cellAspectRatio wide to one high. An
 * item covers the cells its SpanInfo asks for and takes the first free place, row by row, that
 * holds it.
 */
class SpannedGridLayoutManager(
    private val spanLookup: GridSpanLookup,
    private val columns: Int,
    private val cellAspectRatio: Float
) : RecyclerView.LayoutManager() {

    interface GridSpanLookup {
        fun getSpanInfo(position: Int): SpanInfo
    }

    class SpanInfo(val columnSpan: Int, val rowSpan: Int) {
        companion object {
            @JvmField
            val SINGLE_CELL = SpanInfo(1, 1)
        }
    }

    /** Each item's place in cell units: left and right column, top and bottom row. */
    private var cells: List<Rect> = emptyList()
    private var rows = 0
    private var scrollOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        cells = placeCells(state.itemCount)
        rows = cells.maxOfOrNull { it.bottom } ?: 0
        scrollOffset = scrollOffset.coerceIn(0, maxScroll())
        fill(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (scrollOffset + dy).coerceIn(0, maxScroll())
        val consumed = target - scrollOffset
        if (consumed == 0) return 0
        scrollOffset = target
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
        return consumed
    }

    private fun cellWidth(): Int = (width - paddingLeft - paddingRight) / max(1, columns)

    private fun cellHeight(): Int = (cellWidth() / cellAspectRatio).roundToInt()

    private fun maxScroll(): Int = max(0, rows * cellHeight() + paddingTop + paddingBottom - height)

    private fun placeCells(count: Int): List<Rect> {
        val columnCount = max(1, columns)
        val taken = mutableListOf<BooleanArray>()
        fun free(row: Int, column: Int) = row >= taken.size || !taken[row][column]
        var firstOpenRow = 0
        return List(count) { position ->
            val info = spanLookup.getSpanInfo(position)
            val columnSpan = info.columnSpan.coerceIn(1, columnCount)
            val rowSpan = max(1, info.rowSpan)
            var row = firstOpenRow
            var column = 0
            while ((row until row + rowSpan).any { r -> (column until column + columnSpan).any { c -> !free(r, c) } }) {
                column++
                if (column + columnSpan > columnCount) {
                    column = 0
                    row++
                }
            }
            while (taken.size < row + rowSpan) taken.add(BooleanArray(columnCount))
            for (r in row until row + rowSpan) for (c in column until column + columnSpan) taken[r][c] = true
            while (firstOpenRow < taken.size && taken[firstOpenRow].all { it }) firstOpenRow++
            Rect(column, row, column + columnSpan, row + rowSpan)
        }
    }

    /** Adds the items that show in the current window, each measured to its cells. */
    private fun fill(recycler: RecyclerView.Recycler) {
        val cellWidth = cellWidth()
        val cellHeight = cellHeight()
        cells.forEachIndexed { position, cell ->
            val top = paddingTop + cell.top * cellHeight - scrollOffset
            val bottom = paddingTop + cell.bottom * cellHeight - scrollOffset
            if (bottom <= 0 || top >= height) return@forEachIndexed
            val left = paddingLeft + cell.left * cellWidth
            val right = paddingLeft + cell.right * cellWidth
            val view = recycler.getViewForPosition(position)
            addView(view)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, right, bottom)
        }
    }
}
