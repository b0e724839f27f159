/*
 * Emits OnUserCommunityClicked on the adapter's _uiStates, carrying the post's community id and
 * the holder's position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * The position is read from the holder when this is called, so it reflects the item's place in the
 * adapter at that moment.
 */
suspend fun emitUserCommunityClicked(adapter: GRFeedDelegateAdapter, model: GRProductFeedUiModel, holder: GRFeedDelegateAdapter.ViewHolder) =
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnUserCommunityClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            position = holder.absoluteAdapterPosition,
            communityId = model.communityId,
        ),
    )
