/*
 * Handles the switch-to-all-tab state by moving both the view pager and the tab layout to position
 * 0 with animation; any other state does nothing.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import kotlinx.coroutines.flow.FlowCollector

internal class WebinarDashboardStateCollector(
    private val fragment: WebinarDashboardFragment,
) : FlowCollector<WebinarDashBoardViewState> {
    override suspend fun emit(value: WebinarDashBoardViewState) {
        val state = value
        when (state) {
            is WebinarDashBoardViewState.SwitchToAllTab -> {
                fragment.binding?.let { binding ->
                    val adapter = binding.viewPagerWebinarDashboard?.adapter
                    // With no adapter or zero items there is no page 0, so the switch is skipped
                    // and not retried.
                    if (adapter != null && adapter.itemCount > 0) {
                        binding.viewPagerWebinarDashboard?.setCurrentItem(0, true)
                        fragment.binding?.tabLayoutMainDashboard?.let { tabLayout ->
                            tabLayout.selectTab(0, true)
                            val previousTabName = fragment.currentTabKey
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
