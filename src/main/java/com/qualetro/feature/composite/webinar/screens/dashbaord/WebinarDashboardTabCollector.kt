/*
 * Builds the dashboard's pager and tab row from the first non-empty tab list that arrives while a
 * binding exists. It sets the pager adapter and maps each tab to icon and title data. Then, on the
 * view's message queue, it wires tab clicks to page changes, the current tab key, analytics and
 * the view model's tab index. The fragment's isViewPagerInitialized flag, set at the end of that
 * posted block, turns every later list into a no-op.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import com.qualetro.atomdesign.component.CustomTabLayoutV2
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.grandround.model.ui.TabUiModelV2
import com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.adapter.WebinarDashboardPagerAdapter
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WebinarDashboardTabCollector(
    private val fragment: WebinarDashboardFragment,
) : FlowCollector<List<TabUiModelV2>> {
    override suspend fun emit(value: List<TabUiModelV2>) {
        val tabs = value
        when {
            // An empty list builds nothing and leaves initialization open for a later list.
            tabs.isEmpty() -> Unit
            fragment.isViewPagerInitialized -> Unit
            else -> {
                val binding = fragment.binding ?: return@emit
                val isFromBottomTab = fragment.isFromBottomTab

                val resolvedUIInfo = AnalyticsUIInfo()
                    .copy(
                        analyticsScreenName = fragment.analyticsUIInfo?.analyticsScreenName
                            ?: "WEBINAR_DASHBOARD",
                    )
                val adapter = WebinarDashboardPagerAdapter(tabs, fragment, isFromBottomTab, resolvedUIInfo)
                binding.viewPagerWebinarDashboard.adapter = adapter

                val tabDataList = tabs.map { tab ->
                    CustomTabLayoutV2.TabDataV2(
                        normalIcon = tab.iconRes ?: R.drawable.ic_tab_for_you_v2,
                        selectedIcon = tab.iconResSelected ?: R.drawable.ic_tab_for_you_v2,
                        text = tab.displayTitle,
                    )
                }

                // Tab setup runs later on the view's message queue, after the adapter assignment
                // above; the posted block captures this binding and adapter.
                binding.viewPagerWebinarDashboard.post {
                    binding.tabLayoutMainDashboard.setTabs(tabDataList, { position ->
                        if (binding.viewPagerWebinarDashboard.adapter == null) {
                            return@setTabs
                        }
                        binding.viewPagerWebinarDashboard.setCurrentItem(position, true)
                        // A position outside the tab list skips the key and analytics updates but
                        // still records the index below.
                        tabs.getOrNull(position)?.let { tabUiModel ->
                            val previousTabName = fragment.currentTabKey
                            fragment.currentTabKey = tabUiModel.key
                            fragment.sendTabClickAnalytics(tabUiModel.key, previousTabName)
                            // Passes the current tab's screen and then the previous tab's screen
                            // positionally as the first two parameters of copy.
                            val updatedUIInfo = AnalyticsUIInfo().copy(
                                fragment.getScreenFromTab(fragment.currentTabKey),
                                fragment.getScreenFromTab(previousTabName),
                            )
                            adapter.updateAnalyticsUIInfo(updatedUIInfo)
                            // Only home and completed-list pages receive the new info directly;
                            // other page types are not updated here.
                            when (val fragment = adapter.getCurrentFragment(binding.viewPagerWebinarDashboard)) {
                                is WebinarHomeFragment -> fragment.updateAnalyticsUIInfo(updatedUIInfo)
                                is WebinarCompletedListFragment -> fragment.updateAnalyticsUIInfo(updatedUIInfo)
                            }
                        }
                        fragment.viewModel.updateCurrentTabIndex(position)
                    }, binding.viewPagerWebinarDashboard)
                    binding.tabLayoutMainDashboard.makeVisible()
                    fragment.switchToInitialTabIfNeeded(tabs)
                    // A negative stored index, for example -1, becomes 0, and an index past the
                    // end of the list gives a null key.
                    val selectedTabIndex = (fragment.viewModel.currentTabIndex.value).coerceAtLeast(0)
                    fragment.currentTabKey = tabs.getOrNull(selectedTabIndex)?.key
                    fragment.isViewPagerInitialized = true
                    fragment.viewPagerInitJob?.cancel()
                    fragment.viewPagerInitJob = null
                }
            }
        }
    }
}
