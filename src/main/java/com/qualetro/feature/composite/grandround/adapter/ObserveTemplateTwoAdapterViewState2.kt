/*
 * Hands each lifecycle state straight on to the adapter's lifecycle analytics stream, without
 * filtering or transforming it.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

class ObserveTemplateTwoAdapterViewState2(
    private val adapter: GrHCFDelegateAdapter
) {
    suspend operator fun invoke(state: GRListLifeCycleViewState) {

        adapter._homeFeedLifecycleAnalyticsUiStates.emit(state)

    }
}
