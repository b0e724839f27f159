/*
 * Produces a ProductLikeUpdate event for a feed item from values captured at construction, always
 * typed as FEED; each call builds a fresh event from the same values.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.event.model.Event

internal class LikeEventLambda(
    private val id: String,
    private val count: String,
    private val liked: Boolean,
    private val dataId: Long,
) : () -> Event {
    /**
     * The count arrives as text, so a non-numeric value such as "1.2k" gives a null updatedCount
     * instead of throwing.
     */
    override fun invoke(): Event {
        return Event.ProductLikeUpdate(
            productId = id,
            productType = DQProductType.FEED.stringVal,
            updatedCount = count.toIntOrNull(),
            isLiked = liked,
            messageId = dataId,
        )
    }
}
