/*
 * Starts collecting the flow from EventDispatcher.collectEventsFlow in the caller's scope and
 * passes each event to DxCardDetailCommentEventHandler for this fragment.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.core.event.impl.EventDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DxCardDetailCommentEventCollector(
    private val fragment: DxCardDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launchIn returns immediately, and collection ends only when the given scope is
        // cancelled.
        EventDispatcher.collectEventsFlow()
            .onEach(DxCardDetailCommentEventHandler(fragment))
            .launchIn(scope)
    }
}
