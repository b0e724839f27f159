/*
 * Starts collecting the app-wide event flow in the given scope and passes each event to a
 * CommentEventHandler bound to the fragment.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.event.impl.EventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CommentEventsCollector(
    private val fragment: FeedDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launchIn returns at once, and collection keeps running until the scope is cancelled.
        EventDispatcher.collectEventsFlow().onEach(
            CommentEventHandler(fragment)
        ).launchIn(scope)
    }
}
