/*
 * Re-tags feed states from a nested adapter with the enclosing repost's identity before forwarding
 * them to the repost-level collector. Which fields are filled depends on the state: some take
 * feedId and position, others parentId and parentPosition, and some take only one value.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds the repost's feed id and the holder's adapter position to feed states before passing them on.
 */
internal class RepostFeedStateCollector<T>(
    private val collector: FlowCollector<GRRepostFeedAdapterViewState>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapterV2.ViewHolder
): FlowCollector<T>  {
    override suspend fun emit(value: T) {
        val newValue  = when(val state = value as GRRepostFeedAdapterViewState) {
            is GRRepostFeedAdapterViewState.OnConnectClicked -> {
                // Connect, chat and profile-picture clicks all put the repost's feed id into
                // feedId and the holder's adapter position, read at emit time, into position.
                state.copy(feedId = model.feedId.toString(), position = holder.absoluteAdapterPosition)
            }
            is GRRepostFeedAdapterViewState.OnChatClicked -> {
                state.copy(feedId = model.feedId.toString(), position = holder.absoluteAdapterPosition)
            }
            is GRRepostFeedAdapterViewState.OnProfilePicClicked -> {
                state.copy(feedId = model.feedId.toString(), position = holder.absoluteAdapterPosition)
            }
            is GRRepostFeedAdapterViewState.OnViewMoreClicked -> {
                // View-more and poll selections keep their own ids and record the repost under
                // parentId and parentPosition instead.
                state.copy(parentId = model.feedId.toString(), parentPosition = holder.absoluteAdapterPosition)
            }
            is GRRepostFeedAdapterViewState.OnPollSelected -> {
                state.copy(parentId = model.feedId.toString(), parentPosition = holder.absoluteAdapterPosition)
            }
            is GRRepostFeedAdapterViewState.OnUserPostMoreClicked -> {
                // Here only position is replaced, and the state's feed id is left untouched.
                state.copy(position = holder.absoluteAdapterPosition)
            }
            is GRRepostFeedAdapterViewState.OnItemClicked -> {
                 // Item clicks get the feed id but keep whatever position they already carry.
                 state.copy(feedId = model.feedId.toString())
            }
            else -> {
                state
            }
        }
        collector.emit(newValue)
    }
}
