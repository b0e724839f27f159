/*
 * Forwards webinar states from a nested adapter to the repost-level collector, stamping the
 * enclosing repost's feed id as parentId on registration and webinar clicks. Registration also
 * records the holder's adapter position, read at emit time.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds the repost's feed id (and adapter position for registration) to webinar states before passing them on.
 */
internal class RepostWebinarStateCollector<T>(
    private val collector: FlowCollector<GRRepostWebinarAdapterViewState>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapterV2.ViewHolder
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast fails with ClassCastException for any value that is not a
        // GRRepostWebinarAdapterViewState.
        val newValue = when (val state = value as GRRepostWebinarAdapterViewState) {
            is GRRepostWebinarAdapterViewState.OnWebinarRegisterClicked -> {
                state.copy(parentId = model.feedId.toString(), position = holder.absoluteAdapterPosition)
            }
            is GRRepostWebinarAdapterViewState.OnWebinarClicked -> {
                state.copy(parentId = model.feedId.toString())
            }
            else -> {
                // Every other state passes through unchanged.
                state

            }
        }
        collector.emit(newValue)
    }
}
