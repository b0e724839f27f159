package com.qualetro.feature.composite.webinar.screens.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects `viewModel.livePollAttempted` and updates the poll action chip with
 * each emitted value.
 */
internal class PollActionChipCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The next value is not delivered to this collector until this returns.
        fragment.updatePollActionChip(value)
    }
}
