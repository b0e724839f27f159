/*
 * Feeds a ViewPager2 one BookmarkTabFragment per tab model, in the order of the list it was given.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel

class BookmarkViewPagerAdapter(private val tabList: List<TabUiModel<Int>>, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Positions map straight to list indices; the pager asks only for positions below
     * getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        val model = tabList[position]
        return BookmarkTabFragment.getInstance(model.extraData, model.subEntityType)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }
}
