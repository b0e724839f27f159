package com.qualetro.mychat.ui.story.listeners

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback of the story pager; the story screens override the calls they react to.
 * A drag that settles back on the page it started from is reported through [onPageScrollCanceled].
 */
abstract class StoryPageChangeListener : ViewPager2.OnPageChangeCallback() {
    private var dragging = false
    private var pageChanged = false

    override fun onPageSelected(position: Int) {
        pageChanged = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                dragging = true
                pageChanged = false
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                if (dragging && !pageChanged) onPageScrollCanceled()
                dragging = false
            }
        }
    }

    open fun onPageScrollCanceled() {}
}
