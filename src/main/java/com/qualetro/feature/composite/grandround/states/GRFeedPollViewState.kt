/*
 * Sealed view state that reports a poll selection change and which card it happened in.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRFeedPollViewState : ViewState {
    /**
     * Both card positions default to -1 when not given.
     */
    data class OnPollSelected(val pollId: Int?,val isSelected:Boolean,val cardPosition:Int=-1,val innerCardPosition : Int = -1) : GRFeedPollViewState()
}
