package com.qualetro.feature.composite.webinar.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a webinar detail list: every row but the first gets a gap above it, so
 * sections never touch and the list starts flush with its top.
 */
class WebinarDetailItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val gapPx = (GAP_DP * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) fails the check, so rows being removed get no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = gapPx
        }
    }

    private companion object {
        const val GAP_DP = 8
    }
}
