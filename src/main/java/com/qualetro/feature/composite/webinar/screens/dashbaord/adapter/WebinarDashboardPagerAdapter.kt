/*
 * Supplies ViewPager2 pages for dashboard tabs, choosing a fragment class from each tab's key and
 * identifying each page by its key's hash. Because the ids come from keys rather than positions,
 * FragmentStateAdapter can keep, restore and find fragments by tag. Lookups go through the host's
 * child fragment manager, and the analytics info handed to new pages can be replaced later.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.qualetro.feature.composite.grandround.model.ui.TabUiModelV2
import com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

class WebinarDashboardPagerAdapter(
    private val tabList: List<TabUiModelV2>,
    fragment: Fragment,
    private val isFromBottomTab: Boolean?,
    private var analyticsUIInfo: AnalyticsUIInfo? = null,
) : FragmentStateAdapter(fragment) {
    /**
     * FragmentStateAdapter(fragment) adds pages to this same child manager, so tag lookups must
     * use it.
     */
    private val fm: FragmentManager = fragment.childFragmentManager // ✅ required for fragment lookup

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position or a null key falls back to "ALL".
        val key = tabList.getOrNull(position)?.key ?: "ALL"

        // Only the "WBCMPHN" tab shows the completed list; every other key gets a home fragment
        // for that key.
        return if (key == "WBCMPHN") {
            WebinarCompletedListFragment.newInstance(key, analyticsUIInfo, isFromBottomTab)
        } else {
            WebinarHomeFragment.newInstance(key, analyticsUIInfo, isFromBottomTab)
        }
    }

    override fun getItemId(position: Int): Long {
        val key = tabList.getOrNull(position)?.key ?: "ALL"
        // For example, a tab keyed "ALL" keeps the same id after tabs are reordered, so its
        // fragment is reused.
        return key.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must match getItemId's mapping, including the "ALL" fallback, or the adapter treats live
        // fragments as removed.
        return tabList.any { (it.key ?: "ALL").hashCode().toLong() == itemId }
    }

    /**
     * Returns the fragment that's currently visible in the ViewPager2.
     */
    fun getCurrentFragment(viewPager: ViewPager2): Fragment? {
        return getFragmentAt(viewPager.currentItem)
    }

    /**
     * Returns the fragment at the given position, if available.
     */
    fun getFragmentAt(position: Int): Fragment? {
        // FragmentStateAdapter tags each page "f" plus its item id, so this returns null for pages
        // not yet created or already removed.
        val tag = "f${getItemId(position)}"
        return fm.findFragmentByTag(tag)
    }

    fun updateAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        // Only fragments created after this call receive the new value; passing null clears it.
        this.analyticsUIInfo = analyticsUIInfo?.copy(
            analyticsUIInfo.analyticsScreenName,
            analyticsUIInfo.sourceScreenName
        )
    }
}
