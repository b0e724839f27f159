/*
 * Attached to a RecyclerView, this listener requests the next page when the user scrolls down to
 * the end of the list. On every scroll event it also re-posts the fragment's autoplay runnable.
 * page and type are fixed when the listener is built, so each load asks for that same page.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// ── Loads the next page when scrolled to the end and reschedules bookmark autoplay ──

internal class BookmarkTabScrollListener(
    private val view: RecyclerView,
    private val fragment: BookmarkTabFragment,
    private val page: Int?,
    private val type: String?,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.setBookmarkAutoPlayFlags(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls (dy > 0) can trigger a load; upward or horizontal movement cannot.
        if (dy > 0) {
            val visibleItemCount = (view.layoutManager as? LinearLayoutManager)?.childCount ?: 0
            val totalItemCount = (view.layoutManager as? LinearLayoutManager)?.itemCount
            val pastVisibleItems =
                (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

            // Example: 5 children visible, first visible at position 15, 20 items in total, so 5 +
            // 15 >= 20 and a load is requested. Without a LinearLayoutManager, totalItemCount is
            // null and nothing loads.
            if (totalItemCount != null && visibleItemCount + pastVisibleItems >= totalItemCount) {
                page?.let { fragment.viewModel.getList(it, type) }
            }
        }
        // Removing before posting keeps at most one pending run, so autoplay fires only 100 ms
        // after the last scroll event.
        recyclerView.removeCallbacks(fragment.bookmarkAutoPlayRunnable)
        recyclerView.postDelayed(fragment.bookmarkAutoPlayRunnable, 100L)
    }
}
