package com.qualetro.feature.composite.webinar.screens.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each next-step API call state emission to
 * [WebinarDetailFragment.handleNextStepApiCallState].
 */
internal class NextStepApiCallCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emitted value is forwarded, including repeats. No filtering happens here.
        fragment.handleNextStepApiCallState(value)
    }
}
