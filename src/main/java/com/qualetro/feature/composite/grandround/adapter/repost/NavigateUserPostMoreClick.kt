/*
 * Emits a post-overflow ("more") click state for a repost row onto the adapter's _uiStates flow,
 * suspending until the emit completes.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun navigateUserPostMoreClick(adapter: GRRepostAdapterV3, model: GRProductRepostUiModel, holder: RepostViewHolder) {
    // Same payload shape as the community click but without a communityId: a stringified feedId,
    // entityCode or empty string, the holder's current absolute position, and analytics meta that
    // may be null.
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnUserPostMoreClicked(
            model.feedId.toString(),
            model.entityCode ?: "",
            holder.absoluteAdapterPosition,
            model.toAnalyticsDreMetaOrNull()
        )
    )
}
