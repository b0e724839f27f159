/*
 * Recolors a poll tab's custom title when the tab gains or loses selection. On selection it also
 * sets the shared poll heading from the selected poll's state. It reads the static livePollList
 * and binding on DcPlayerActivity, so the list needs an entry at every tab position before any tab
 * is selected.
 */
package com.qualetro.mychat.ui.video_componet

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.service.DCLocale

class LivePollTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {

            val customView = tab.customView
            if (customView != null) {
                (customView.findViewById<View>(R.id.tabTitle) as TextView).setTextColor(
                    ApplicationLifecycleManager.mActivity.resources!!.getColor(
                        com.quarero.resourcelib.R.color.selected_livepoll_green
                    )
                )
            }
            // Poll title follows the state of the poll on the selected tab
            if (DcPlayerActivity.livePollList.list!![DcPlayerActivity.binding?.livetabs!!.selectedTabPosition]?.state == "live") {
                // The index is the tab layout's selected position, not the tab argument. A state
                // other than "live" or "end" leaves the heading's previous text in place.
                DcPlayerActivity.binding?.pollTitle?.text =
                    DCLocale.getInstance().k1812
            } else if (DcPlayerActivity.livePollList.list!![DcPlayerActivity.binding?.livetabs!!.selectedTabPosition]?.state == "end") {
                DcPlayerActivity.binding?.pollTitle?.text =
                    DCLocale.getInstance().k1813
            }
        }
    }

    /**
     * Sets the title back to black, undoing the green from onTabSelected. A tab with no custom
     * view is left unchanged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                (customView.findViewById<View>(R.id.tabTitle) as TextView).setTextColor(
                    ApplicationLifecycleManager.mActivity.resources!!.getColor(
                        R.color.black
                    )
                )
            }
        }
    }

    /**
     * A reselected tab is neither recolored nor used to refresh the heading.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
