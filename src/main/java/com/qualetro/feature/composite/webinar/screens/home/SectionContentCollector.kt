/*
 * Turns each section content state into fragment UI calls. Loading shows the loading state, and
 * success renders one section's content. Completion renders all content and ends the refresh
 * animation. An error hides loading, shows the message and drops that section's placeholder.
 */
package com.qualetro.feature.composite.webinar.screens.home

import kotlinx.coroutines.flow.FlowCollector

/** Collector for section content state. */
internal class SectionContentCollector(
    private val fragment: WebinarHomeFragment,
) : FlowCollector<WebinarSectionContentState> {
    override suspend fun emit(state: WebinarSectionContentState) {
        when (state) {
            is WebinarSectionContentState.Loading -> fragment.showLoadingState()
            is WebinarSectionContentState.Success -> {
                // Success clears any earlier error before drawing, but leaves the refresh
                // animation running until AllCompleted or Error arrives.
                fragment.hideErrorState()
                fragment.updateUIWithContentOptimized(state.content)
            }
            is WebinarSectionContentState.AllCompleted -> {
                fragment.hideErrorState()
                fragment.updateUIWithAllContent(state.allContent)
                fragment.stopRefreshAnimation()
            }
            is WebinarSectionContentState.Error -> {
                fragment.hideLoadingState()
                fragment.showErrorState(state.message)
                fragment.removeLoadingPlaceholder(state.sectionKey)
                fragment.stopRefreshAnimation()
            }
            else -> {}
        }
    }
}
