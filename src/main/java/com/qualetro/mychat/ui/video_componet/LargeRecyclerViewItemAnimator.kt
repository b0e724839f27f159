package com.qualetro.mychat.ui.video_componet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Returning true makes change animations rebind the existing ViewHolder in place, so no second
 * holder is created.
 */
class LargeRecyclerViewItemAnimator : DefaultItemAnimator() {
    /**
     * Reuses the updated ViewHolder instead of cross-fading a new one.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder):Boolean = true
}
