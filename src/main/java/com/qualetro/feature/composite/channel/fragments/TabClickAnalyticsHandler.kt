/*
 * Sends a tab click analytics event with the clicked tab's title, or "ALL" when that title is
 * empty. The text argument is ignored, and an index outside the list throws.
 */
package com.qualetro.feature.composite.channel.fragments

import com.qualetro.feature.composite.grandround.model.ui.TabUiModel

internal class TabClickAnalyticsHandler(
    private val tabs: List<TabUiModel<Unit>>,
    private val fragment: ChannelDetailFragment,
) : (String, Int) -> Unit {
    override fun invoke(text: String, tabIndex: Int) {
        val tabValue = tabs[tabIndex].value
        fragment.sendAnalyticsTabClick(tabValue.title.takeIf { it.isNotEmpty() } ?: "ALL")
    }
}
