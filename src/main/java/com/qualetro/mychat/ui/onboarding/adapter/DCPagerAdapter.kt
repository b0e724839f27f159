/*
 * Pager whose pages are the Fragment instances already held in listData; the page count is the
 * list size.
 */
package com.qualetro.mychat.ui.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class DCPagerAdapter(fm: FragmentManager?, var listData: List<Any>) : FragmentStatePagerAdapter(fm!!) {

    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): Fragment {
        // An element that is not a Fragment throws ClassCastException.
        return (listData[position] as Fragment)
    }
}
