package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.core.event.model.Event

/**
 * Builds the product-like event for the header like state taken from the like list,
 * with the like count clamped to the Int range.
 */
internal class DxCardDetailLikeListEventFactory(
    private val code: String,
    private val model: DxCardDetailViewModel,
    private val liked: Boolean,
    private val likeCount: Long,
) : Function0<Event> {

    /**
     * The count is clamped to 0..Int.MAX_VALUE: 3,000,000,000 is sent as 2,147,483,647 and -1 as
     * 0. Both type fields stay null without currentEntityInfo.
     */
    override fun invoke(): Event =
        Event.ProductLikeUpdate(
            entityCode = code,
            entityType = model.currentEntityInfo?.entityType,
            entitySubType = model.currentEntityInfo?.entitySubtype,
            isLiked = liked,
            totalLike = likeCount.coerceIn(0L, Int.MAX_VALUE.toLong()),
        )
}
