/*
 * Forwards every adapter view state emitted into this collector to the fragment's view model, so
 * adapter interactions are handled there rather than in the fragment.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
import kotlinx.coroutines.flow.FlowCollector

internal class InitObserversAdapterStatesCollector(private val fragment: WebinarCommentBottomSheetFragment) : FlowCollector<WebinarCommentAdapterViewStates> {
    override suspend fun emit(value: WebinarCommentAdapterViewStates) {
        value.toString()
        fragment.viewModel.handleAdapterEvent(value)
    }
}
