/*
 * Supplies ViewPager2 pages for a community's tabs. The tab keyed "posts" gets a
 * CommunityPostsTabFragment, and every other tab gets its own fragment. Created fragments are
 * cached by position in a map, which createFragment reuses and findPostsFragment searches together
 * with the host's child fragments. setDataFromDetail and setJoinLayout forward join state to the
 * posts fragment, creating it first when none is found.
 */
package com.qualetro.mychat.ui.community.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment
import com.qualetro.feature.composite.grandround.model.ui.community.CommunityJoinType
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel

/**
 * ViewPager2 adapter for community detail tabs.
 */
class CommunityDetailPagerAdapter(
    private val tabList: ArrayList<Any?>?,
    private val communityId: String?,
    private val communityAdmin: String?,
    fragmentManager: Fragment
) : FragmentStateAdapter(fragmentManager) {

    private val fragments = mutableMapOf<Int, Fragment>()

    private val hostFragment = fragmentManager

    /**
     * Returns the first posts fragment that is not yet destroyed. It checks the host's child
     * fragments only while the host is added, then checks the cache.
     */
    private fun findPostsFragment(): CommunityPostsTabFragment? =
        (hostFragment.takeIf { it.isAdded }?.childFragmentManager?.fragments.orEmpty() + fragments.values)
            .filterIsInstance<CommunityPostsTabFragment>()
            .find { it.lifecycle.currentState != Lifecycle.State.DESTROYED }

    override fun createFragment(position: Int): Fragment {
        // Return cached instance if it exists and has not been attached yet
        fragments[position]?.takeIf { it.lifecycle.currentState == Lifecycle.State.INITIALIZED }?.let { return it }

        // A null tab entry falls back to an empty DCTabDataBModel, while a non-null entry of
        // another type throws ClassCastException.
        val model = (tabList?.get(position) ?: DCTabDataBModel()) as DCTabDataBModel
        val fragment = if (model.key == "posts") {
            CommunityPostsTabFragment.getInstance(communityId, communityAdmin)
        } else {
            model.tabItemFragment ?: Fragment()
        }

        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int = tabList?.size ?: 0

    fun getFragments(): Map<Int, Fragment> = fragments

    fun setDataFromDetail(isJoinedCommunity: CommunityJoinType?) {
        val postTabFragment = findPostsFragment()
        if (postTabFragment != null) {
            (postTabFragment as CommunityPostsTabFragment).setDataFromDetail(isJoinedCommunity)
        } else {
            // If not yet created, find the posts tab position and create it
            val index = tabList?.indexOfFirst { (it as? DCTabDataBModel)?.key == "posts" } ?: -1
            if (index >= 0) {
                // The fragment created here is cached, so a later createFragment call for this
                // position returns it while it is still INITIALIZED.
                val fragment = createFragment(index)
                (fragment as? CommunityPostsTabFragment)?.setDataFromDetail(isJoinedCommunity)
            }
        }
    }

    fun setJoinLayout(isShowJoinLayout: Boolean?) {
        val postTabFragment = findPostsFragment()
        if (postTabFragment != null) {
            (postTabFragment as CommunityPostsTabFragment).setJoinLayoutFromDetail(isShowJoinLayout)
        } else {
            val index = tabList?.indexOfFirst { (it as? DCTabDataBModel)?.key == "posts" } ?: -1
            if (index >= 0) {
                // This uses the same fallback as setDataFromDetail, so the posts fragment receives
                // the value before it is attached.
                val fragment = createFragment(index)
                (fragment as? CommunityPostsTabFragment)?.setJoinLayoutFromDetail(isShowJoinLayout)
            }
        }
    }
}
