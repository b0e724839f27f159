/*
 * A single poll-selection event; both card positions default to -1 and pollHostFeedId to null when
 * the sender leaves them out.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class GrFeedPollAdapterViewState : ViewState {
    data class OnPollSelected(
        val pollId: Int?,
        val isSelected: Boolean,
        val cardPosition: Int = -1,
        val innerCardPosition: Int = -1,
        val pollHostFeedId: Int? = null
    ) : GrFeedPollAdapterViewState()
}
