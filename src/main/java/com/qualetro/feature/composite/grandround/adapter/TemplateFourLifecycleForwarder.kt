/*
 * Hands each lifecycle state straight to the adapter's _homeFeedLifecycleAnalyticsUiStates, and
 * this call suspends for as long as that emit does.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

class TemplateFourLifecycleForwarder(private val adapter: GrHCFDelegateAdapter) {

    suspend operator fun invoke(state: GRListLifeCycleViewState) {
        adapter._homeFeedLifecycleAnalyticsUiStates.emit(state)
    }
}
