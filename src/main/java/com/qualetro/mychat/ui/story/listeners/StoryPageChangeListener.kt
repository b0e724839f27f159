package com.qualetro.mychat.ui.story.listeners

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback of the story pager; the story screens override the calls they react to.
 */
abstract class StoryPageChangeListener : ViewPager2.OnPageChangeCallback()
