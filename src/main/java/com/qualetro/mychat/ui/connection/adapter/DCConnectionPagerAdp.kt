/*
 * Supplies the pages of a ViewPager. Position 0 gets a DCConnectionSubListFragment and every other
 * position gets a DCConnectionRequestSentFragment. Each fragment is created on first request and
 * then cached in tab1 or tab2, tagged with the CONNECTION_DASHBOARD screen name, and given the
 * shared fragmentBundle as arguments. The page count and titles both come from titles.
 */
package com.qualetro.mychat.ui.connection.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.connection.DCConnectionRequestSentFragment
import com.qualetro.mychat.ui.connection.DCConnectionSubListFragment

class DCConnectionPagerAdp(
  fm: FragmentManager,
  internal var titles: Array<CharSequence>?,
  internal var fragmentBundle: Bundle
) :
    FragmentStatePagerAdapter(fm) {
    internal var tab1: DCConnectionSubListFragment? = null
    internal var tab2: DCConnectionRequestSentFragment? = null
    /**
     * Any position other than 0 falls through to the tab2 branch, so a third title would show the
     * same request-sent fragment again.
     */
    override fun getItem(position: Int): Fragment {
      if (position == 0) {
          if (tab1 == null) {
              tab1 = DCConnectionSubListFragment()
              tab1?.initData("intent_connection_sub_list_pager_item")
              tab1?.updateAnalyticsInfo(
                  AnalyticsUIInfo(
                      null, "CONNECTION_DASHBOARD"
                  )
              )
              tab1?.arguments = fragmentBundle
          }
          // Later calls return the cached instance, so initData and the arguments are applied only
          // once per adapter.
          return tab1!!
      }

      if (tab2 == null) {
          tab2 = DCConnectionRequestSentFragment()
          tab2?.updateAnalyticsInfo(
              AnalyticsUIInfo(
                  null, "CONNECTION_DASHBOARD"
              )
          )
          tab2?.arguments = fragmentBundle
      }
      return tab2!!
  }

    override fun getCount(): Int {
        // A null titles throws here. Its size decides which positions getItem is asked for.
        return titles!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles!![position]
    }

}
