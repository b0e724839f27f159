/*
 * Builds a profile click state from a repost model and its view holder and emits it on the
 * adapter's _uiStates, so it must be called from a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

// Emits a profile click state for the given item
internal suspend inline fun GRRepostDelegateAdapterV2.emitRepostUserProfileClicked(
    model: GRProductRepostUiModel,
    viewHolder: GRRepostDelegateAdapterV2.ViewHolder
) {
    // A null entityCode is sent as an empty string, and the position is the holder's
    // absoluteAdapterPosition read at call time. The metadata tags the event as PROFILE_CLICK on
    // the GRAND_ROUND screen.
    _uiStates.emit(
        GRFeedAdapterViewState.OnUserProfileClicked(
            model.feedId.toString(),
            model.entityCode ?: "",
            viewHolder.absoluteAdapterPosition,
            model.customId,
            metadata = GRFeedMetaData(
                model.productTypeId,
                model.productType,
                FeedEventType.PROFILE_CLICK,
                ScreenType.GRAND_ROUND.id
            )
        )
    )
}
