/*
 * Returns a factory that creates a repost-from-post-detail event for feedId.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.core.event.model.Event

internal fun repostFromPostDetailEvent(feedId: String): () -> Event = {
    Event.TriggerFeedRepostFromPostDetail(feedId)
}
