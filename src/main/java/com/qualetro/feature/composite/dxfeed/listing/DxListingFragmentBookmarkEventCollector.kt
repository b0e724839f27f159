/*
 * Serves as the collector passed to a flow of bookmark update events.
 */
package com.qualetro.feature.composite.dxfeed.listing

import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected [Event.ProductBookmarkUpdate] to
 * [DxListingViewModel.applyBookmarkState].
 */
internal class DxListingFragmentBookmarkEventCollector(
    private val fragment: DxListingFragment,
) : FlowCollector<Event.ProductBookmarkUpdate> {

    override suspend fun emit(value: Event.ProductBookmarkUpdate) {
        // Runs on the collecting coroutine, so updates reach the view model one at a time in
        // emission order.
        fragment.viewModel.applyBookmarkState(value.entityCode, value.isBookmarked)
    }
}
