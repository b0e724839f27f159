/*
 * Gives position 0 six spans and every other position two: a full row versus thirds in a six-span
 * grid.
 */
package com.qualetro.mychat.ui.video_componet

import androidx.recyclerview.widget.GridLayoutManager

class SmallRecyclerViewSpanSizeLookup :GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 6 else 2
        }
    }
