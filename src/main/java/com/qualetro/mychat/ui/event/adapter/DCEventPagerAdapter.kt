/*
 * Supplies the fragments and titles for an event pager built on FragmentStatePagerAdapter. Both
 * the page count and the titles come from the titles array. getItem creates one fragment per page
 * the first time it is asked, gives it an identifier string, the analytics info and the shared
 * bundle, and then caches it in a tab field. Later calls for the same position return that cached
 * instance.
 */
package com.qualetro.mychat.ui.event.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.event.DCEventGoingFrag
import com.qualetro.mychat.ui.event.DCEventPastFrag
import com.qualetro.mychat.ui.event.DCEventTabItemFragment

/**
 * Adapter Class for Events.
 */
class DCEventPagerAdapter(fm: FragmentManager, internal var titles: Array<CharSequence>?, internal var fragmentBundle:Bundle,
                          var pastIdentifier: String? = "past_frag", private var analyticsUIInfo: AnalyticsUIInfo?) : FragmentStatePagerAdapter(fm) {


    /**
     * Each field stays null until getItem is first called for its position, and is then reused.
     */
    var tab1: DCEventTabItemFragment? = null
    var tab2: DCEventGoingFrag? = null
    var tab3: DCEventPastFrag? = null
    override fun getCount(): Int {
        // Throws NullPointerException if titles is null.
        return titles!!.size
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                if(tab1==null){
                    tab1 = DCEventTabItemFragment()
                    tab1!!.initData(Any(),"upcoming_frag")
                    tab1!!.initAnalyticsInfo(analyticsUIInfo)
                    // All three fragments receive the same Bundle instance as their arguments.
                    tab1!!.arguments = fragmentBundle
                }
                return tab1!!
            }
            1 ->{
                if(tab2==null){
                    tab2 = DCEventGoingFrag()
                    tab2!!.initData(Any(),"going_frag")
                    tab2!!.initAnalyticsUIInfo(analyticsUIInfo)
                    tab2!!.arguments = fragmentBundle
                }
                return tab2!!
            }
            else ->{
                // Every position other than 0 and 1, for example 2 or 7, shares this one fragment,
                // which is given pastIdentifier as its identifier.
                if(tab3==null){
                    tab3= DCEventPastFrag()
                    tab3!!.initData(Any(),pastIdentifier)
                    tab3!!.initAnalyticsUIInfo(analyticsUIInfo)
                    tab3!!.arguments = fragmentBundle
                }
                return  tab3!!
            }
        }

    }



    override fun getPageTitle(position: Int): CharSequence? {
        // A position outside the titles array throws IndexOutOfBoundsException.
        return titles!![position]
    }


}
