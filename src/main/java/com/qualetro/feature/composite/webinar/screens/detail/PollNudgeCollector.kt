/*
 * Passed by collectPollNudgeState to the view model's poll nudge flow, this collector forwards
 * each state to the fragment one at a time, in the order the flow emits them.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects `viewModel.pollNudgeViewState` and renders each emitted state through
 * [WebinarDetailFragment.renderPollNudgeFromBridge].
 */
internal class PollNudgeCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<PollNudgeViewState> {
    override suspend fun emit(value: PollNudgeViewState) {
        fragment.renderPollNudgeFromBridge(value)
    }
}
