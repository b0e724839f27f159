/*
 * Publishes an OnCommentViewMoreClicked state on a repost adapter's _uiStates flow. The state
 * carries the feed id, the entity code and analytics metadata for whatever collects that flow.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits on the grRepostAdapterV3 argument rather than on the receiver. feedId is sent as its
 * decimal string (42 becomes "42"), and a null entityCode becomes an empty code.
 */
suspend fun GRRepostAdapterV3.emitViewMoreComments(model: GRProductRepostUiModel, grRepostAdapterV3: GRRepostAdapterV3, feedId: Int) {
    grRepostAdapterV3._uiStates.emit(
        GRFeedAdapterViewState.OnCommentViewMoreClicked(
            feedId = feedId.toString(),
            code = model.entityCode.orEmpty(),
            metadata = GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id
                ).withSubEntityTypeForRepost(model),
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
