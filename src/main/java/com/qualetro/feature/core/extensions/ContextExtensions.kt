/*
 * Context helpers that read the current screen orientation and pick a RecyclerView layout manager
 * for a media grid from its item count.
 */
package com.qualetro.feature.core.extensions

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.view.layoutmanager.SpannedGridLayoutManager

fun Context.getOrientation(): Int {
    return resources.configuration.orientation
}

fun Context.gridMediaLayoutManager(size: Int?): RecyclerView.LayoutManager {
    // Null, 0 and 1 give one column, 2 gives two, and any other value, such as 5 or a negative,
    // gives three.
    val spanCount = when {
        size == null -> 1
        size == 0 -> 1
        size == 1 -> 1
        size == 2 -> 2
        else -> 3 // Fallback for any other size
    }

    // One or two columns use a plain grid, and three columns use the spanned grid so the first
    // item can be enlarged.
    return if (spanCount == 1 || spanCount == 2) {
        GridLayoutManager(this, spanCount)
    } else {
        SpannedGridLayoutManager(
            object : SpannedGridLayoutManager.GridSpanLookup {
                override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                    // Only position 0 spans 2 by 2 cells, and every later item takes a single
                    // cell.
                    if (position == 0) {
                        return SpannedGridLayoutManager.SpanInfo(2,2)
                    }
                    return SpannedGridLayoutManager.SpanInfo.SINGLE_CELL
                }
            },
            spanCount,
            1f
        )
    }

}
