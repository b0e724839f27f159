/*
 * Emits a community click event for one feed item into the adapter's UI state stream, carrying the
 * item's identifiers, its community id and its list position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class UserCommunityClickEmitter(
    private val adapter: GRFeedDelegateAdapterV2,
    private val model: GRProductFeedUiModel,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder
) {

    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnUserCommunityClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                position = holder.absoluteAdapterPosition,
                communityId = model.communityId,
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
