/*
 * Returns a factory that, each time it is called, builds a new feed-type ProductBookmarkUpdate
 * event with the given ID and saved state.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.event.model.Event

internal fun suggestionBookmarkUpdate(id: String, isSaved: Boolean): () -> Event = {
    Event.ProductBookmarkUpdate(
        entityCode = id,
        entityType = DQProductType.FEED.stringVal,
        isBookmarked = isSaved
    )
}
