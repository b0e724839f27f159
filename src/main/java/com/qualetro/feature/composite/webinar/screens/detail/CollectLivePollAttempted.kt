package com.qualetro.feature.composite.webinar.screens.detail

/**
 * Collects the view model's livePollAttempted flow and delegates the emissions to
 * [PollActionChipCollector]. The flow is a shared flow, so this never returns normally.
 */
internal suspend fun WebinarDetailFragment.collectLivePollAttempted() {
    // Each call binds a new PollActionChipCollector to this fragment.
    viewModel.livePollAttempted.collect(PollActionChipCollector(this))
}
