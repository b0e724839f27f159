/*
 * Emits OnUserProfileClicked on the adapter's _uiStates when a post author's profile is tapped.
 * The state carries the author's customId, the holder position and profile-click analytics
 * metadata tagged with the screen id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Unlike the feed-card click, this metadata is not passed through analyticsMiscData, so no post
 * type or speciality is added here. A null entityCode is sent as an empty string.
 */
suspend fun emitUserProfileClicked(adapter: GRFeedDelegateAdapter, model: GRProductFeedUiModel, holder: GRFeedDelegateAdapter.ViewHolder) =
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnUserProfileClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            position = holder.absoluteAdapterPosition,
            customId = model.customId,
            metadata = GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.PROFILE_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
            ),
        ),
    )
