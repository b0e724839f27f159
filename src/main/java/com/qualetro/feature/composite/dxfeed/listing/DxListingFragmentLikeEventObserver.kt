package com.qualetro.feature.composite.dxfeed.listing

import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Observes [Event.ProductLikeUpdate] from the global event bus and routes the like change
 * into [DxListingViewModel.applyLikeState].
 */
internal class DxListingFragmentLikeEventObserver(
    private val fragment: DxListingFragment,
) {
    /**
     * Suspends while the bus flow is active; other event types are filtered out, and updates are
     * applied one at a time, in order.
     */
    suspend fun observe() {
        GlobalEventBus.events
            .filterIsInstance<Event.ProductLikeUpdate>()
            .collect { onEvent -> fragment.viewModel.applyLikeState(onEvent.entityCode, onEvent.isLiked, onEvent.totalLike) }
    }
}
