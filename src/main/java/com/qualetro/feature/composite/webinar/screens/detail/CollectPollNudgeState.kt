package com.qualetro.feature.composite.webinar.screens.detail

/**
 * Collects the view model's pollNudgeViewState flow and delegates each emission to
 * [PollNudgeCollector] for rendering. The flow is a shared flow, so this never
 * returns normally.
 */
internal suspend fun WebinarDetailFragment.collectPollNudgeState() {
    // Each call binds a new PollNudgeCollector to this fragment.
    viewModel.pollNudgeViewState.collect(PollNudgeCollector(this))
}
