/*
 * Gives every grid item a span size of one, whatever its position.
 */
package com.qualetro.mychat.ui.video_componet

import androidx.recyclerview.widget.GridLayoutManager

class DefaultSpanLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
