/*
 * Emits the same OnHeaderMoreOptionClicked state as the top-card path, but for the user-profile
 * card. It takes metadata already built by the caller instead of building it.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits a [GRFeedAdapterViewState.OnHeaderMoreOptionClicked] state for repost user-profile card more-option clicks.
 */
internal suspend fun GRRepostAdapterV3.emitUserProfileMoreOptionClick(
    model: GRProductRepostUiModel,
    viewholder: GRRepostAdapterV3.RepostViewHolder,
    metaData: GRFeedMetaData
) {

    // metaData is forwarded unchanged, with no sub-entity resolution, and the position is read
    // from adapterPosition.
    _uiStates.emit(
        GRFeedAdapterViewState.OnHeaderMoreOptionClicked(
            model.feedId.toString(),
            model.entityCode.orEmpty(),
            metaData,
            viewholder.adapterPosition,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
