/*
 * Emits an OnUserPostMoreClicked state into the repost adapter's _uiStates. It carries the model's
 * feedId as text, its entityCode with null sent as an empty code, and the holder's absolute
 * adapter position read at call time.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class NavigateUserPostMoreToEvent(
    private val adapter: GRRepostDelegateAdapter,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) {
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnUserPostMoreClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode?:"",
                position = holder.absoluteAdapterPosition
            )
        )
    }
}
