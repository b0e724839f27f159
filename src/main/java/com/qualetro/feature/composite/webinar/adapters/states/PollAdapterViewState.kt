/*
 * Sealed ViewState whose single case carries the poll id and the selected item id together.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.feature.core.ViewState

sealed class PollAdapterViewState : ViewState {

    data class OnPollClicked(val pollId : String, val pollItemId : String) : PollAdapterViewState()
}
