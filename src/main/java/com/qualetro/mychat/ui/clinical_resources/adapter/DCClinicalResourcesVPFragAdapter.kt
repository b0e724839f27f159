/*
 * Supplies ViewPager2 with one detail fragment per page, taking the page count from pages and the
 * content id from data, which is either a single Int or a list indexed by page position. Each
 * fragment is built fresh in createFragment and, when given a nonzero id, is initialised with the
 * feature flag, analytics metadata and source screen passed to the adapter.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag

class DCClinicalResourcesVPFragAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
  var data: Any,
  var pages: Int,
  var isFFEnabled: Boolean = false,
  private val sourceScreenName: String?,
  private val analyticsDreMeta: AnalyticsDreMeta? = null
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  val TAG = "DCClinicalResourcesVPFragAdapter"

  override fun getItemCount(): Int = pages

  private fun createFragmentByData(data: Int?, position: Int): Fragment {
    val fragment = DCClinicalResourcesDetailFrag()
    // A missing id still initialises the fragment; only 0 leaves it empty
    if (data != 0) {
      fragment.initData(data, object : OnGlobalDataListener {
        override fun onResponse(value: Any) {
        }
      }, "", true, 0, isFFEnabled = isFFEnabled, analyticsDreMeta = analyticsDreMeta, sourceScreenName = sourceScreenName)
    }
    return fragment
  }

  override fun createFragment(position: Int): Fragment {
    // A lone Int is used only when exactly one page is requested; for example, data=42 with
    // pages=2 matches neither branch, so every page gets an uninitialised fragment.
    return if (pages == 1 && data is Int) {
      createFragmentByData(data as Int, position)
    } else if (data is ArrayList<*>){
      // getOrNull and the safe cast turn a position past the list end, or a non-Int element, into
      // null rather than throwing.
      createFragmentByData((data as ArrayList<*>).getOrNull(position) as? Int, position)
    } else {
      DCClinicalResourcesDetailFrag()
    }
  }

}
