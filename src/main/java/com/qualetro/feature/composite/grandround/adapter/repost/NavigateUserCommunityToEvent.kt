/*
 * Emits an OnUserCommunityClicked state into the repost adapter's _uiStates. It is built from the
 * model's feedId as text, its entityCode, with null sent as an empty code, its communityId, and
 * the holder's absolute adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class NavigateUserCommunityToEvent(
    private val adapter: GRRepostDelegateAdapter,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) {
    /**
     * The position is read when invoked, so it reflects where the holder sits at the moment of the
     * click.
     */
    suspend operator fun invoke() {

        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnUserCommunityClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode?:"",
                position = holder.absoluteAdapterPosition,
                communityId = model.communityId
            )
        )
    }
}
