/*
 * Feed scroll listener that keeps its state in the fragment: the previous scroll state and an
 * accumulated vertical distance. Downward scrolls near the end call onNearEnd, and user-driven
 * scrolling past a threshold dispatches the feed bars direction. Coming to rest flushes bar
 * scrolling, may reveal chrome at the list top and, with a linear manager, sets autoplay flags and
 * preloads items.
 */
package com.qualetro.feature.composite.grandround.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListenerV2(
    private val manager: RecyclerView.LayoutManager,
    private val fragment: GrandRoundFragment,
    private val onNearEnd: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        with(fragment) {
            // A new drag starting from rest resets the accumulated scroll distance.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                previousFeedScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                feedScrollCumulativeDy = 0
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The flush runs only when the list comes to rest after a drag or a settle.
                if (previousFeedScrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
                    previousFeedScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    flushFeedBarsScrollOnIdle()
                }
                maybeRevealBleedChromeWhenAtListTop(recyclerView)
            }
            // This is stored after both checks, so they compare against the state before this
            // change.
            previousFeedScrollState = newState
        }
        if (manager is LinearLayoutManager && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.setAutoPlayFlags(recyclerView)
            fragment.preloadUpcomingItems(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        with(fragment) {
            if (dy > 0 && manager is LinearLayoutManager) {
                val totalItemCount = grViewModel.getTotalItemCount()
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                // For example, with 100 items, a last visible position of 75 or more calls
                // onNearEnd, and it does so again on each later downward scroll event.
                if (lastVisibleItemPosition >= totalItemCount - 25) {
                    onNearEnd.invoke()
                }
            }
            checkAppRefresh()
            if (dy != 0 && isUserDrivingRecyclerScroll(recyclerView)) {
                val threshold = feedBarsScrollThresholdPx()
                feedScrollCumulativeDy += dy
                // For example, with a 48 px threshold, deltas of 30 and 20 sum to 50, which
                // dispatches true and resets the sum to 0.
                if (feedScrollCumulativeDy >= threshold) {
                    dispatchFeedBarsDirection(true)
                    feedScrollCumulativeDy = 0
                } else if (feedScrollCumulativeDy <= -threshold) {
                    dispatchFeedBarsDirection(false)
                    feedScrollCumulativeDy = 0
                }
            }
        }
        if (manager is LinearLayoutManager) {
            // Removing and then re-posting makes the runnable fire only 100 ms after the last
            // scroll event.
            recyclerView.removeCallbacks(fragment.autoPlayRunnable)
            recyclerView.postDelayed(fragment.autoPlayRunnable, 100)
        }
    }
}
