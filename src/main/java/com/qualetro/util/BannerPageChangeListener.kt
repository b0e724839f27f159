/*
 * Records horizontal-feed analytics for a banner pager on the landing home screen. Selecting a
 * page while the pager is visible starts an analytic for that item and marks its group/position
 * key in the shared DCLandingHomeScreen.hashMapHorizontal. A later scroll over a position whose
 * key is marked ends that analytic and removes the key, so a start gets at most one end. Selection
 * also syncs the tab indicator to the pager's current item. The list is read through pvmRef on
 * each call, so the view model's current data is used.
 */
package com.qualetro.util

import androidx.core.view.isVisible
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.core.R
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcBannerPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.docktalk.listener.DCBannerPagerScrollListener
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import kotlin.jvm.internal.Ref

class BannerPageChangeListener(private val pvmRef: Ref.ObjectRef<DcBannerPVM>, private val pageGroup: Int, private val binding: DcBannerPagerAdapterBinding) : DCBannerPagerScrollListener() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        try{
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                // Banner items report their bannerId and type 9; any other item reports id 0 and
                // type 0. A null list or bannerId throws here and is caught below.
                val objectId = if(pvmRef.element.listData!![position] is DCBannerBModel) {
                    (pvmRef.element.listData!![position] as DCBannerBModel).bannerId!!
                }else 0
                val objectType = if(pvmRef.element.listData!![position] is DCBannerBModel)9 else 0

                // Nothing is ended when no key is marked or the group is negative, since negative
                // groups never get a position key.
                if (DCLandingHomeScreen.hashMapHorizontal.isNotEmpty() && pageGroup >= 0) {
                    // The key pairs group and position, as the adapters sharing this map do.
                    val groupPosition = DCLandingHomeScreen.horizontalKey(pageGroup, position)
                    // Removing the key right after ending keeps repeated scroll callbacks at this
                    // position from ending the same analytic twice.
                    if (DCLandingHomeScreen.hashMapHorizontal[groupPosition] == true) {
                        DCLandingHomeScreen.hashMapHorizontal.remove(groupPosition)
                        DCFeedAnalyticsEvent.endFeedAnalytics(objectType, objectId, "horizontal")
                    }
                }
            }
        }catch (e:Exception){
            // Any failure, such as an index outside listData, is swallowed so scrolling is never
            // interrupted.
            e.message
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Analytics start only for a visible pager; the tab sync below runs either way.
        if(binding.viewPagerBannerList.isVisible) {
            try{
                if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                    val objectId = if(pvmRef.element.listData!![position] is DCBannerBModel) {
                        (pvmRef.element.listData!![position] as DCBannerBModel).bannerId!!
                    }else 0
                    val objectType = if(pvmRef.element.listData!![position] is DCBannerBModel)9 else 0

                    DCFeedAnalyticsEvent.startFeedAnalytic(objectType, objectId, R.string.analytic_screen_grand_round, "horizontal")
                    // The bare group is marked even when negative, so hashMapHorizontal is
                    // non-empty after any tracked selection.
                    DCLandingHomeScreen.hashMapHorizontal[pageGroup] = true
                    if (pageGroup >= 0) {
                        val groupPosition = DCLandingHomeScreen.horizontalKey(pageGroup, position)
                        DCLandingHomeScreen.hashMapHorizontal[groupPosition] = true
                    }
                }
            } catch (e:Exception){
                e.message
            }
        }

        try {
            // The tab follows currentItem rather than position; a missing tab is skipped by the
            // safe call.
            binding.tabLayout.getTabAt(binding.viewPagerBannerList.currentItem)?.select()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrollCanceled() {

    }
}
