/*
 * Turns a header tap on a repost item into an OnHeaderClicked state pushed onto the adapter's
 * _uiStates flow.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

// Emits a header click for the repost feed item.
class RepostHeaderClickEmitter(
    private val adapter: GRRepostDelegateAdapter,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) {
    suspend fun emit() {
        // A null entityCode is sent as an empty string, and the position is read from the holder
        // when emit runs.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnHeaderClicked(model.feedId.toString(),model.entityCode?:"",holder.absoluteAdapterPosition)
        )
    }
}
