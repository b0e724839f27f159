/*
 * Hands the section key of a loaded section to the view model's applyPaginatedContent; pagination
 * errors cause no UI change.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.viewmodel.PaginationEvent
import kotlinx.coroutines.flow.FlowCollector

/** Collects [PaginationEvent] emissions and applies paged suggestion content. */
internal class PaginationEventCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<PaginationEvent> {
    override suspend fun emit(value: PaginationEvent) {
        when (value) {
            is PaginationEvent.ContentLoaded -> fragment.viewModel.applyPaginatedContent(value.sectionKey)
            is PaginationEvent.Error -> Unit
        }
    }
}
