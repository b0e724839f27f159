/*
 * Emits a profile-click state for a repost row onto the adapter's _uiStates flow, suspending until
 * the emit completes.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Unlike the sibling click handlers, this one attaches feed metadata as well as analytics meta.
 */
internal suspend fun navigateUserProfileClick(adapter: GRRepostAdapterV3, model: GRProductRepostUiModel, holder: RepostViewHolder) {
    // The metadata pairs the model's productTypeId and productType with the PROFILE_CLICK event
    // and the grand-round screen id. withSubEntityTypeForRepost(model) then adjusts it for this
    // repost. A null entityCode becomes an empty string, and customId is passed through unchanged.
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnUserProfileClicked(
            model.feedId.toString(),
            model.entityCode ?: "",
            holder.absoluteAdapterPosition,
            model.customId,
            metadata = GRFeedMetaData(
                model.productTypeId,
                model.productType,
                FeedEventType.PROFILE_CLICK,
                ScreenType.GRAND_ROUND.id
            ).withSubEntityTypeForRepost(model),
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
