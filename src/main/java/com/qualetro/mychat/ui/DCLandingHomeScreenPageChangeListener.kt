/*
 * Reacts to tab changes on the landing screen's ViewPager, and only onPageSelected does work. It
 * records the new position, then starts or stops the feed analytics timer depending on which
 * fragment is now shown. Finally it syncs the bottom bar. isWebinarObserveFromBottom is reset on
 * every selection and is set true only for the webinar dashboard.
 */
package com.qualetro.mychat.ui

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.profile.DCProfileFragment

class DCLandingHomeScreenPageChangeListener(private val screen: DCLandingHomeScreen) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(currentIndex: Int) {
        screen.isWebinarObserveFromBottom = false
        screen.currentViewPagerPosition = currentIndex
        val fragment = screen.adapter?.getItem(currentIndex)
        when (fragment) {
            is DcGrandRoundFragment -> {
                // The timer restarts only when the screen's shared map has entries. Each key
                // mapped to true is passed to feedAnalytics, and other keys are skipped.
                if (DCLandingHomeScreen.hashMap.size > 0) {
                    DCFeedAnalyticsEvent.startTimer()
                    for (entry in DCLandingHomeScreen.hashMap.entries) {
                        val key1 = entry.key
                        val value = entry.value
                        if (DCLandingHomeScreen.hashMap[key1] == true) {
                            fragment.feedAnalytics(key1)
                        }
                    }
                }
            }

            is GrandRoundFragment -> {
                fragment.toggleFeedVisibleItemCaptureAnalytics(true)
            }

            is DCProfileFragment -> {
                DCFeedAnalyticsEvent.timer.cancel()
            }

            is WebinarDashboardFragment -> {
                screen.isWebinarObserveFromBottom = true
                // Clears the dashboard's whole child back stack so it shows its root again.
                fragment.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                DCFeedAnalyticsEvent.timer.cancel()
            }

            else -> {
                DCFeedAnalyticsEvent.timer.cancel()
            }
        }
        // The bottom bar may not exist yet, so it is inflated on demand. It is then moved to the
        // same index without triggering its click listener.
        screen.inflateBottomBarIfNeeded()
        if (screen.bottomBar != null) {
            screen.bottomBar!!.itemClickWithoutListner(currentIndex)
        }
    }
}
