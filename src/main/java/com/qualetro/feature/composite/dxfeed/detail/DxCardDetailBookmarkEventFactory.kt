package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.core.event.model.Event

/**
 * Builds the product-bookmark event for the header bookmark state.
 */
internal class DxCardDetailBookmarkEventFactory(
    private val code: String,
    private val model: DxCardDetailViewModel,
    private val bookmarked: Boolean,
) : Function0<Event> {

    /**
     * entityType is null when currentEntityInfo is absent. Unlike the like event, no subtype is
     * sent.
     */
    override fun invoke(): Event =
        Event.ProductBookmarkUpdate(
            entityCode = code,
            entityType = model.currentEntityInfo?.entityType,
            isBookmarked = bookmarked,
        )
}
