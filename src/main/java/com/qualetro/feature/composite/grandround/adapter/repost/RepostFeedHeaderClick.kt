/*
 * Turns a tap on a reposted card's header into an OnHeaderClicked state emitted on the adapter's
 * _uiStates flow. The state carries the feed id, the entity code and the holder's current adapter
 * position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits [GRFeedAdapterViewState.OnHeaderClicked] for the reposted feed's header.
 */
internal suspend fun GRRepostDelegateAdapterV2.repostFeedHeaderClick(
    model: GRProductRepostUiModel,
    holder: GRRepostDelegateAdapterV2.ViewHolder,
) {
    _uiStates.emit(
        GRFeedAdapterViewState.OnHeaderClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode.orEmpty(),
            position = holder.absoluteAdapterPosition,
        )
    )
}
