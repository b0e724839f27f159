/*
 * Maps each keyed-section state onto the fragment. Loading shows the loading state, and success
 * clears errors and hands the section list over for rendering. An error hides loading before
 * showing the message.
 */
package com.qualetro.feature.composite.webinar.screens.home

import kotlinx.coroutines.flow.FlowCollector

/** Collector for section with key data state. */
internal class SectionWithKeyCollector(
    private val fragment: WebinarHomeFragment,
) : FlowCollector<WebinarSectionWithKeyState> {
    override suspend fun emit(state: WebinarSectionWithKeyState) {
        when (state) {
            is WebinarSectionWithKeyState.Loading -> {
                fragment.tabKey
                fragment.showLoadingState()
            }
            is WebinarSectionWithKeyState.Success -> {
                fragment.tabKey
                fragment.hideErrorState()
                // Null data or a null sections list skips the UI update entirely; single sections
                // may be null and the list is passed on as is, nulls included.
                state.data?.sections?.let { sections ->
                    sections.size
                    fragment.tabKey
                    sections.forEach { section ->
                        section?.label
                        section?.key
                        section?.contentType
                    }
                    fragment.updateUIWithSectionData(sections)
                }
            }
            is WebinarSectionWithKeyState.Error -> {
                fragment.tabKey
                state.message
                fragment.hideLoadingState()
                fragment.showErrorState(state.message)
            }
            else -> {}
        }
    }
}
