/*
 * On a poll selection, calls onFeedItemClicked with the view holder's current uiModel, or does
 * nothing when it is null; other poll states are ignored.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.states.adapter.GrFeedPollAdapterViewState

suspend fun GRRepostAdapterV3.RepostViewHolder.handlePollState(
    state: GrFeedPollAdapterViewState,
) {
    when (state) {
        is GrFeedPollAdapterViewState.OnPollSelected -> {
            uiModel?.let {  feedUiModel ->
                onFeedItemClicked(false, feedUiModel, true)
            }
        }

        else -> Unit
    }
}
