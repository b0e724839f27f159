/*
 * Reports a tap on a channel profile by emitting a profile-clicked state with the feed id; a
 * missing channel or channel id is sent as -1.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun channelProfileClick(
    adapter: GRRepostFeedDelegateAdapter,
    item: GRProductFeedUiModel
) {

    adapter._uiStates.emit(
        GRRepostFeedAdapterViewState.OnChannelProfileClicked(
            item.feedId,
            item.channelUiModel?.channelId ?: -1,
        )
    )
}
