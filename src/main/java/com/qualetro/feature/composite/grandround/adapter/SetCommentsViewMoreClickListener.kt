/*
 * Handles a view-more comments tap by building comment-click analytics and emitting them on the
 * adapter's _uiStates flow. Unlike the count-click path, the metadata also sets entitySubType from
 * the holder's bound uiModel before withSubEntityTypeAnalytics enriches it. If the holder has no
 * uiModel, both entitySubType and analyticsDreMeta are null.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Callers need a coroutine because emitting on _uiStates is a suspending call.
 */
internal suspend fun setCommentsViewMoreClickListener(
    productTypeId: Int?,
    productType: Int?,
    holder: GRFeedDelegateAdapterV2.ViewHolder,
    adapter: GRFeedDelegateAdapterV2
) {
    val analytics = GRFeedMetaData(
        productTypeId = productTypeId,
        productType = productType,
        eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id,
        entitySubType = holder.uiModel?.entitySubType
    ).withSubEntityTypeAnalytics(holder.uiModel)
    // This emits the same OnCommentCountClicked state as a count click; a null productTypeId gives
    // feedId "null" and code "".
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnCommentCountClicked(
            feedId = productTypeId.toString(),
            code = productTypeId?.toString() ?: "",
            metadata = analytics,
            analyticsDreMeta = holder.uiModel?.toAnalyticsDreMetaOrNull()
        )
    )
}
