package com.qualetro.util

import com.qualetro.feature.core.view.layoutmanager.SpannedGridLayoutManager.GridSpanLookup
import com.qualetro.feature.core.view.layoutmanager.SpannedGridLayoutManager.SpanInfo

class GridMediaNewSpanLookup :  GridSpanLookup {
    /**
     * Position 0 spans 2 by 2. Every other position takes one cell, so the result depends only on
     * whether the position is 0.
     */
    override fun getSpanInfo(position: Int): SpanInfo {
        val TAG = DCGlobalUtil.TAG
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
