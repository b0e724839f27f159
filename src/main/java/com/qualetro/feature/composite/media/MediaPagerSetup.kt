/*
 * Builds the media pager adapter with handlers that load PDF page counts and open PDFs, clamps the
 * fragment's initial position, registers a page-change callback, and jumps to that page without
 * animation. The callback is created after the adapter because it holds that adapter. The dots
 * indicator is shown only when there is more than one media item.
 */
package com.qualetro.feature.composite.media

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible

/**
 * Wires the ViewPager2 + dots indicator for the post detail media carousel.
 */
internal class MediaPagerSetup(
    private val fragment: PostDetailDialogFragment,
    private val mediaList: List<PostMedia>,
    private val cacheKey: String,
) {
    fun setup() {
        val adapter = MediaPagerAdapter(
            fragment.requireContext(),
            mediaList,
            fragment.imageLoader.get(),
            PdfPagesLoadHandler(fragment, cacheKey),
            PdfPageSelectedHandler(fragment),
        )

        fragment.binding.viewPager.offscreenPageLimit = 1
        fragment.binding.viewPager.adapter = adapter

        // With 3 items and initialPosition 7 the target is 2. With an empty list the upper bound
        // is coerced to 0, so the target is 0.
        val target = fragment.initialPosition
            .coerceIn(0, (mediaList.size - 1).coerceAtLeast(0))
        fragment.lastMediaPagerPositionForAnalytics = target

        // The callback is kept on the fragment as well as registered on the pager
        val callback = MediaPageChangeCallback(adapter, fragment)
        fragment.mediaPagerPageCallback = callback
        fragment.binding.viewPager.registerOnPageChangeCallback(callback)
        fragment.binding.viewPager.setCurrentItem(target, false)
        // The adapter is told the starting page directly, in addition to the pager's jump.
        adapter.setCurrentPage(target)

        if (mediaList.size > 1) {
            fragment.binding.dotsIndicator.makeVisible()
            fragment.binding.dotsIndicator.attachToViewPager(fragment.binding.viewPager)
        } else {
            fragment.binding.dotsIndicator.makeGone()
        }
    }
}
