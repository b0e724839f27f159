/*
 * Builds analytics metadata for a profile-picture click on a feed card and emits an
 * OnProfilePicClicked state to the adapter's ui state stream.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class ProfilePicClickEmitter(
    private val model: GRProductFeedUiModel,
    private val adapter: GRFeedDelegateAdapter,
    private val holder: GRFeedDelegateAdapter.ViewHolder,
) {
    suspend fun emitProfilePicClicked() {
        // A null feedId becomes 0 here, while the state below gets feedId.toString(), which is the
        // text "null" in that case.
        val grFeedUserMetaData = GRFeedUserMetaData(
            eventType = FeedUserEventType.PROFILE_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            isStoryAvailable = model.isStoryAvailable,
            isStoryViewed = model.isStoryViewed,
            productType = GRProductType.FEED.id.toInt(),
            productTypeId = model.feedId ?: 0
        )
        // Position is read at emit time, and absoluteAdapterPosition is RecyclerView.NO_POSITION
        // (-1) if the holder is no longer bound. A missing entityCode is sent as an empty string.
        // emit suspends, so this must run in a coroutine.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnProfilePicClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                position = holder.absoluteAdapterPosition,
                grFeedUserMetaData
            )
        )
    }
}
