/*
 * Replaces LinearSnapHelper's fling target with a fixed threshold on horizontal velocity. A fast
 * fling jumps to the edge of the visible range instead of a distance projected from the fling.
 * Slow flings stay on the current snap view. It returns NO_POSITION when the layout manager gives
 * no scroll vectors or no snap view is found.
 */
package com.qualetro.feature.core.view.snaphelper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class VelocityBasedSnapHelper : LinearSnapHelper() {
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {

        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider)
            return RecyclerView.NO_POSITION

        val currentView = this.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        val linearLayoutManager = layoutManager as LinearLayoutManager

        val targetPosition: Int

        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

        // Only horizontal velocity is read. Above 400 the last visible item is picked and below
        // -400 the first. Anything in between keeps the current snap view.
        if (velocityX > 400)
            // With items 3 to 5 visible and velocityX 1200, the target is 5.
            targetPosition = lastVisibleItemPosition
        else if (velocityX < -400)
            targetPosition = firstVisibleItemPosition
        else
            targetPosition = linearLayoutManager.getPosition(currentView)

        // The visible-item lookups can give NO_POSITION when nothing is laid out; that value is
        // passed on unchanged.
        if (targetPosition == RecyclerView.NO_POSITION)
            return RecyclerView.NO_POSITION

        return targetPosition
    }
}
