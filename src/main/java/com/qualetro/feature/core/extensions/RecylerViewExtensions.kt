/*
 * Extension functions that watch a RecyclerView's scrolling. One calls loadMore near the end of
 * the list while the user drags or flings. Two report an auto-play position: one through
 * RecyclerViewAutoPlayHelper, and one inline, which picks the completely visible item nearest the
 * vertical centre and reports it once scrolling goes idle. Another collects the adapter positions
 * of attached children. Each listener keeps its state inside its own anonymous object, so each
 * call registers an independent listener.
 */
package com.qualetro.feature.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.view.helper.RecyclerViewAutoPlayHelper

/**
 * Fires only during a drag or fling, and only when the last visible position is at least itemCount - 6;
 * with 20 items, that is position 14 or later.
 */
fun RecyclerView.addInfiniteScrollListener(loadMore: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Stays false while the list is idle, so scroll callbacks that arrive outside a drag or
        // fling never trigger loadMore.
        var isUserScrolling = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Update user interaction status based on the touch-based scroll states
            isUserScrolling =
                (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isUserScrolling) {
                // A layout manager that is not a LinearLayoutManager (or a subclass of it) makes
                // this null, and nothing fires; loadMore can run on every scroll event past the
                // threshold, so it may be called many times in one gesture.
                val layoutManager = layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val totalItemCount = it.itemCount
                    val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                    // Check if the last visible item is within the threshold from the end
                    if (lastVisibleItemPosition >= totalItemCount - 1 - 5) {
                        // Threshold to trigger loading more items
                        loadMore()
                    }
                }
            }
        }
    })
}

fun RecyclerView.addOnAutoPlayListener(callback: (Int) -> Unit) {
    RecyclerViewAutoPlayHelper(this, callback )
}

fun RecyclerView.addOnAutoPlayListenerV2(position: (currentPosition:Int,placedPosition:Int) -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var firstVisibleItem = 0
        private var lastVisibleItem = 0
        // Starts at -1, so the first idle state always reports, even for position 0 with no
        // scrolling yet.
        private var lastAutoPlayPosition = -1
        private val PRE_LOAD_THRESHOLD = 1
        private var preLoadPosition  = -1
        private var autoPlayPosition = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (lastAutoPlayPosition != autoPlayPosition) {
                    lastAutoPlayPosition = autoPlayPosition
                    position(autoPlayPosition,preLoadPosition)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This cast is unchecked, so any other layout manager throws a ClassCastException on
            // the first scroll.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

            // Special handling for first or last position
            if (firstVisibleItem == 0) {
                autoPlayPosition = firstVisibleItem
                return
            } else if (lastVisibleItem == layoutManager.itemCount - 1) {
                autoPlayPosition = lastVisibleItem
                return
            }

            // Normal detection of the item closest to the center of the RecyclerView
            val midPoint = recyclerView.height / 2
            var smallestDifference = Int.MAX_VALUE
            var tempAutoPlayPosition = -1

            for (i in firstVisibleItem..lastVisibleItem) {
                val child = layoutManager.findViewByPosition(i)
                child?.also {
                    val childMidPoint = (it.top + it.bottom) / 2
                    val difference = Math.abs(childMidPoint - midPoint)

                    if (difference < smallestDifference) {
                        smallestDifference = difference
                        tempAutoPlayPosition = i
                    }
                }
            }

            // If no completely visible child view was found, the previous choice is kept.
            if (tempAutoPlayPosition != -1) {
                autoPlayPosition = tempAutoPlayPosition
            }
        }
    })
}

/**
 * Returns adapter positions of the children currently attached to the layout manager, in child
 * order, skipping any without an adapter position; a null list or null layout manager gives an
 * empty list.
 */
fun RecyclerView?.getVisibleItemPositions(): List<Int> {
    this?.layoutManager?.let { layoutManager ->
        val positions = mutableListOf<Int>()
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i)
            val adapterPosition = this.getChildAdapterPosition(child!!)
            if (adapterPosition != RecyclerView.NO_POSITION) {
                positions.add(adapterPosition)
            }
        }
        return positions
    }
    return emptyList()
}
