/*
 * Page-change listener for the media pager that passes each selected page to the adapter and logs
 * the scroll direction through the fragment.
 */
package com.qualetro.feature.composite.media

import androidx.viewpager2.widget.ViewPager2

class MediaPageChangeCallback(
    private val adapter: MediaPagerAdapter,
    private val fragment: PostDetailDialogFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        adapter.setCurrentPage(position)
        val lastPosition = fragment.lastMediaPagerPositionForAnalytics
        // Nothing is logged on the first selection, when the stored position is null, or when the
        // same page is reselected; for example, selecting 2 after 1 logs NEXT.
        if (lastPosition != null && position != lastPosition) {
            val direction = if (position > lastPosition) "NEXT" else "PREVIOUS"
            fragment.logPostDetailMediaPagerScrollAnalytics(direction)
        }
        // Stored even when nothing was logged, so the next selection compares against this page.
        fragment.lastMediaPagerPositionForAnalytics = position
    }
}
