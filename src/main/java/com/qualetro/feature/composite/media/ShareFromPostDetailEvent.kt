/*
 * Returns a factory that creates a share-from-post-detail event for feedId.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.core.event.model.Event

internal fun shareFromPostDetailEvent(feedId: String): () -> Event = {
    Event.TriggerFeedShareFromPostDetail(feedId)
}
