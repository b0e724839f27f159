/*
 * Handles pagination results for the home screen. A loaded section makes the fragment refresh that
 * section by its key. Null values, errors and any other event type are ignored, so a failed page
 * leaves the screen as it was.
 */
package com.qualetro.feature.composite.webinar.screens.home

import kotlinx.coroutines.flow.FlowCollector

internal class PaginationEventCollector(private val fragment: WebinarHomeFragment) : FlowCollector<PaginationEvent?> {
    override suspend fun emit(value: PaginationEvent?) {
        value?.let { state ->
            when (state) {
                is PaginationEvent.ContentLoaded -> {
                    fragment.updateUIWithPaginationContent(state.sectionKey)
                }
                is PaginationEvent.Error -> {
                    // Pagination errors are ignored
                }
                else -> {

                }
            }
        }
    }
}
