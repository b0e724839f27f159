/*
 * Turns each section state into fragment UI calls. Loading shows the loading state; success hides
 * the loading and error states and marks the fragment as having content; error hides loading, then
 * shows the message.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import kotlinx.coroutines.flow.FlowCollector

class SectionStateCollector(private val fragment: WebinarDashboardFragment) : FlowCollector<WebinarSectionState> {
    override suspend fun emit(state: WebinarSectionState) {
        // Any state subtype not listed falls into the empty else branch and changes nothing.
        when (state) {
            is WebinarSectionState.Loading -> {
                fragment.showLoadingState()
            }
            is WebinarSectionState.Success -> {
                fragment.hideLoadingState()
                fragment.hideErrorState()
                
                state.data?.headers?.let { headers ->
                    headers.size
                    headers.forEach { section ->
                        section?.label
                        section?.key
                    }
                }
                
                state.data?.filters?.let { filters ->
                    filters.size
                    filters.forEach { filter ->
                        filter?.label
                        filter?.key
                    }
                }
                
                // Set only on success, so loading or error states leave hasContent at its previous
                // value.
                fragment.hasContent = true
            }
            is WebinarSectionState.Error -> {
                state.message
                // Hiding loading first keeps the loading state from staying up behind the error.
                fragment.hideLoadingState()
                fragment.showErrorState(state.message)
            }
            else -> {}
        }
    }
}
