package com.qualetro.util

import com.qualetro.feature.core.view.layoutmanager.SpannedGridLayoutManager.GridSpanLookup
import com.qualetro.feature.core.view.layoutmanager.SpannedGridLayoutManager.SpanInfo

class GridMediaSpanLookup : GridSpanLookup {
    /**
     * Position 0 spans a 2-by-2 cell. Every other position, including 1, takes a single cell.
     */
    override fun getSpanInfo(position: Int): SpanInfo {
        return when (position) {
            0 -> {
                SpanInfo(2, 2)
                // These are the biggest items
            }
            1 -> {
                SpanInfo(1, 1)
                // These are the smaller ones
            }
            else -> {
                SpanInfo(1, 1)
                // These are the smaller ones
            }
        }
    }
}
