/*
 * Pages live-poll fragments, one per entry in the held LivePollList. Change data through setList,
 * because it calls notifyDataSetChanged. Assigning the public listData directly skips that
 * notification and leaves the pager showing stale pages.
 */
package com.qualetro.mychat.ui.docktalk.livepoll

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.ui.LivePollFragment
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */

class SectionsPagerAdapter(
    fm: FragmentManager,
    private val analyticsScreenName: String?,
    private val productTypeId: Int? = 0,
) : FragmentPagerAdapter(fm) {

    var listData = LivePollList()

    override fun getItem(position: Int): Fragment {
        // Each page receives the whole list plus its own position, the screen name and the product
        // type.
        return LivePollFragment().getInstance(listData, position, analyticsScreenName, productTypeId)
    }

    /**
     * An empty title is returned for every page.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return ("")
    }

    /**
     * A null inner list gives zero pages instead of throwing.
     */
    override fun getCount(): Int {
        return listData.list?.size ?: 0
    }

    fun setList(listData: LivePollList) {
        this.listData = listData
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // refresh all fragments when data set changed
        return PagerAdapter.POSITION_NONE
    }
}
