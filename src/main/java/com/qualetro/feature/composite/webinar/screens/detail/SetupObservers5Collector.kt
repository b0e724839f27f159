package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged UI states observer of [WebinarSpeakerFragment]: forwards each state to the adapter click handler.
 */
internal class SetupObservers5Collector(private val fragment: WebinarSpeakerFragment) : FlowCollector<ViewState> {
    override suspend fun emit(state: ViewState) {
        state.toString()
        // Every state is forwarded unfiltered, so the fragment handler receives all ViewState
        // kinds.
        fragment.handleAdapterClickEvent(state)
    }
}
