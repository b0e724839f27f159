/*
 * Emits an OnViewMoreClicked state for a repost model on the adapter's shared _uiStates flow,
 * passing the tapped view along.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapter.emitViewMoreClicked(
    model: GRProductRepostUiModel,
    view: View
) {
    // A null entityCode becomes an empty string, and feedId is sent through toString.
    _uiStates.emit(
        GRFeedAdapterViewState.OnViewMoreClicked(
            model.feedId.toString(),
            model.entityCode ?: "",
            view
        )
    )
}
