/*
 * Pushes a list lifecycle view state onto the adapter's home-feed lifecycle analytics stream,
 * suspending while emit suspends.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

internal suspend fun GREditorChoiceDelegateAdapter.emitHomeFeedLifecycle(
   viewState: GRListLifeCycleViewState,
) {
    _homeFeedLifecycleAnalyticsUiStates.emit(viewState)
}
