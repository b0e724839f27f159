/*
 * Extension that reports a tap on the avatar of a repost's user-profile card by emitting an
 * OnProfilePicClicked state into _uiStates. It carries the model's story flags so the receiver
 * knows whether a story exists and was seen.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits a [GRFeedAdapterViewState.OnProfilePicClicked] state for repost user-profile card pic clicks.
 */
internal suspend fun GRRepostAdapterV3.emitProfilePicClick(
    model: GRProductRepostUiModel,
    viewholder: GRRepostAdapterV3.RepostViewHolder
) {

    // isStoryAvailable and isStoryViewed are passed by position after the event type and screen
    // name, so they must stay in the order of GRFeedUserMetaData's constructor.
    // absoluteAdapterPosition counts across the RecyclerView's whole adapter and can be
    // NO_POSITION once the holder is unbound.
    _uiStates.emit(
        GRFeedAdapterViewState.OnProfilePicClicked(
            model.feedId.toString(),
            model.entityCode.orEmpty(),
            viewholder.absoluteAdapterPosition,
            GRFeedUserMetaData(
                FeedUserEventType.PROFILE_CLICK,
                ScreenType.GRAND_ROUND.id,
                model.isStoryAvailable,
                model.isStoryViewed,
                productType = GRProductType.FEED.id,
                productTypeId = model.feedId ?: 0
            ),
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
