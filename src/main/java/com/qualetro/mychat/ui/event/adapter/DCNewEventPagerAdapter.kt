/*
 * Supplies pages for an event pager in which every page is a DCUpcomingEventFragment. Each page is
 * told apart only by the identifier string that getItem passes to initData. The four fragments are
 * created together with the adapter. instantiateItem records whichever fragment the pager actually
 * uses for each position. getItemViaPosition prefers that recorded fragment over the eager field,
 * so callers reach the fragment that is really shown.
 */
package com.qualetro.mychat.ui.event.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.mychat.ui.DCUpcomingEventFragment

/**
 * Adapter Class for Events.
 */
class DCNewEventPagerAdapter(fm: FragmentManager, internal var titles: Array<CharSequence>?, internal var fragmentBundle:Bundle,
                             var pastIdentifier:String?="past_frag") : FragmentStatePagerAdapter(fm) {


     /**
      * Because each page is created once per adapter, every getItem call for a position returns
      * the same instance and runs initData and the arguments assignment on it again.
      */
     val tab1: DCUpcomingEventFragment = DCUpcomingEventFragment()
     val tab2: DCUpcomingEventFragment = DCUpcomingEventFragment()
     val tab3: DCUpcomingEventFragment = DCUpcomingEventFragment()
     val tab4: DCUpcomingEventFragment = DCUpcomingEventFragment()

    /**
     * Maps a position to the fragment returned by instantiateItem. Entries are overwritten and
     * never removed here.
     */
    private val instantiated = mutableMapOf<Int, Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super.instantiateItem may return a fragment it already holds, including one restored
        // from saved state, instead of calling getItem. Recording its result keeps the map
        // pointing at the fragment that is actually attached.
        val item = super.instantiateItem(container, position)
        if (item is Fragment) instantiated[position] = item
        return item
    }

    override fun getCount(): Int {
        return titles!!.size
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                // Of the four pages, only position 0 also has callData invoked after initData.
                tab1.initData(Any(),"upcoming_frag")
                tab1.callData()
                tab1 .arguments = fragmentBundle
                return tab1
            }
            1 ->{
                tab2.initData(Any(),"going_frag")
                tab2.arguments = fragmentBundle
                return tab2
            }
            2 ->{
                tab3.initData(Any(),"past_frag")
                tab3.arguments = fragmentBundle
                return  tab3
            }
            else ->{
                // Positions 3 and above all share tab4 with the identifier "attended_frag".
                tab4.initData(Any(),"attended_frag")
                tab4.arguments = fragmentBundle
                return  tab4
            }
        }
    }
    fun getItemViaPosition(position: Int):Fragment{
        // For example, position 2 returns the recorded fragment once the pager has instantiated
        // it, and tab3 before that.
        instantiated[position]?.let { return it }
        when (position) {
            0 -> {
                return tab1
            }
            1 ->{
                return tab2
            }
            2 ->{
                return  tab3
            }
            else ->{
                return tab4
            }
        }
    }



    override fun getPageTitle(position: Int): CharSequence? {
        return titles!![position]
    }


}
