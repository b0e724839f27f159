/*
 * Handles the more-option tap on a repost's top card. It first builds generic feed metadata from
 * the model's product type and id. It then passes that metadata through withSubEntityTypeForRepost
 * and emits OnHeaderMoreOptionClicked with the result.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits a [GRFeedAdapterViewState.OnHeaderMoreOptionClicked] state for repost top-card more-option clicks,
 * resolving the correct metadata sub-entity type before sending.
 */
internal suspend fun GRRepostAdapterV3.emitTopCardMoreOptionClick(
    model: GRProductRepostUiModel,
    viewholder: GRRepostAdapterV3.RepostViewHolder
) {
    // This metadata takes productTypeId from the model itself rather than from feedId, so it
    // carries no 0 fallback here.
    val baseMetaData = GRFeedMetaData(
        productTypeId = model.productTypeId,
        productType = model.productType,
        eventType = FeedEventType.FEED_MORE_OPTION_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id
    )
    // Only the refined copy is emitted, so any sub-entity type set for reposts reaches the
    // receiver, while baseMetaData is discarded.
    val metaData = baseMetaData.withSubEntityTypeForRepost(model)
    // Here the metadata argument comes before the adapter position, unlike the argument order of
    // the profile-pic and connect states.
    _uiStates.emit(
        GRFeedAdapterViewState.OnHeaderMoreOptionClicked(
            model.feedId.toString(),
            model.entityCode.orEmpty(),
            metaData,
            viewholder.absoluteAdapterPosition,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
