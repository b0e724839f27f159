/*
 * Publishes a list lifecycle state to _homeFeedLifecycleAnalyticsUiStates, suspending the caller
 * for as long as emit does.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

private suspend fun GREditorChoiceDelegateAdapter.homeFeedLifecycleEmitter(state: GRListLifeCycleViewState) {
    _homeFeedLifecycleAnalyticsUiStates.emit(state)
}
