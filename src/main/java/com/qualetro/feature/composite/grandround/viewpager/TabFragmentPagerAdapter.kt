/*
 * Feeds a view pager one WebinarListingFragment per tab, passing the tab value's title to the
 * fragment and showing the tab name's title as the page label. Only the visible page's fragment is
 * resumed, and a null tab list produces no pages.
 */
package com.qualetro.feature.composite.grandround.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.feature.composite.grandround.fragments.webinar.WebinarListingFragment
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel

class TabFragmentPagerAdapter(
    private val tabList: List<TabUiModel<Unit>>?,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return WebinarListingFragment.getInstance(tabList?.get(position)?.value?.title)
    }

    override fun getCount(): Int {
        return tabList?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList?.get(position)?.tabName?.title ?: ""
    }
}
