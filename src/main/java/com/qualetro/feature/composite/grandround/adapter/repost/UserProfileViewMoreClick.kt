/*
 * Emits OnViewMoreClicked with the feed id, the entity code and the tapped view as anchorView.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.userProfileViewMoreClick(
    model: GRProductRepostUiModel,
    view: View?,
) {
    // view must be non-null here, because the !! throws NullPointerException before anything is
    // emitted.
    _uiStates.emit(
        GRFeedAdapterViewState.OnViewMoreClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode.orEmpty(),
            anchorView = view!!
        )
    )
}
