/*
 * Emits a community-click state for a repost row onto the adapter's _uiStates flow, suspending
 * until the emit completes.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun navigateUserCommunityClick(adapter: GRRepostAdapterV3, model: GRProductRepostUiModel, holder: RepostViewHolder) {
    // The feedId is converted to a string, and a null entityCode becomes an empty string. The
    // communityId and the analytics meta, which may be null, are passed as they are. The position
    // is read when the state is built, and RecyclerView reports NO_POSITION (-1) for a holder that
    // is no longer bound.
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnUserCommunityClicked(
            model.feedId.toString(),
            model.entityCode ?: "",
            holder.absoluteAdapterPosition,
            model.communityId,
            model.toAnalyticsDreMetaOrNull()
        )
    )
}
