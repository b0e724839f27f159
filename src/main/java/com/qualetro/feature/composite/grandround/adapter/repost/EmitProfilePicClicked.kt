/*
 * Builds profile-click metadata tagged with the Grand Round screen id, then emits an
 * OnProfilePicClicked state holding the feed id as text and the holder's absolute adapter
 * position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

/**
 * Emits a profile picture click for [model] at the adapter position of [holder].
 */
suspend fun GRRepostFeedDelegateAdapter.emitProfilePicClicked(
    model: GRProductFeedUiModel,
    holder: GRRepostFeedDelegateAdapter.ViewHolder
) {
    val grFeedUserMetaData = GRFeedUserMetaData(
        eventType = FeedUserEventType.PROFILE_CLICK, screenNameV2 = ScreenType.GRAND_ROUND.id
    )
    // Because emit suspends, callers need a coroutine; the position is read when this runs, so it
    // reflects list changes made since binding.
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnProfilePicClicked(
            feedId = model.feedId.toString(),
            position = holder.absoluteAdapterPosition,
            userFeedMetadata = grFeedUserMetaData
        )
    )
}
