package com.qualetro.mychat.ui.video_componet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Returning true rebinds a changed item in its existing ViewHolder instead of cross-fading in a
 * new one.
 */
class SmallRecyclerViewItemAnimator : DefaultItemAnimator() {
    /**
     * Reuses the updated ViewHolder instead of cross-fading a new one.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder):Boolean = true
}
