/*
 * Builds comment-click analytics for a feed card and emits an OnCommentCountClicked state on the
 * adapter's _uiStates flow. The metadata carries FEED_VIEW_COMMENT_CLICK and the Grand Round
 * screen id, then withSubEntityTypeAnalytics enriches it from the holder's bound uiModel.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun setCommentsCountClickListener(
    productTypeId: Int?,
    productType: Int?,
    holder: GRFeedDelegateAdapterV2.ViewHolder,
    adapter: GRFeedDelegateAdapterV2
) {
    val analytics = GRFeedMetaData(
        productTypeId = productTypeId,
        productType = productType,
        eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id
    ).withSubEntityTypeAnalytics(holder.uiModel)
    // feedId calls toString() on a nullable Int, so a null productTypeId becomes "null" here while
    // code falls back to an empty string.
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnCommentCountClicked(
            feedId = productTypeId.toString(),
            code = productTypeId?.toString() ?: "",
            metadata = analytics,
            analyticsDreMeta = holder.uiModel?.toAnalyticsDreMetaOrNull()
        )
    )
}
