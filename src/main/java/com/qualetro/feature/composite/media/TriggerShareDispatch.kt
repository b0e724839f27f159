/*
 * Returns a callback that hands the share event factory for feedId to EventDispatcher.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.core.event.impl.EventDispatcher

internal fun triggerShareDispatch(feedId: String): () -> Unit = {
    EventDispatcher.dispatch(shareFromPostDetailEvent(feedId))
}
