/*
 * Passes every nudge input straight to the detail fragment's handleNudgeUpdate, keeping nudge
 * logic in the fragment; the collector holds no state.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import kotlinx.coroutines.flow.FlowCollector

/** Collects [WebinarNudgeInput] emissions and forwards them to [WebinarDetailFragment.handleNudgeUpdate]. */
internal class WebinarNudgeCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<WebinarNudgeInput> {
    override suspend fun emit(value: WebinarNudgeInput) = fragment.handleNudgeUpdate(value)
}
