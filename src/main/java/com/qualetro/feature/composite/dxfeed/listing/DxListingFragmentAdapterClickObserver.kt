/*
 * Turns each adapter view state from the fragment's merged UI state flow into a call to the card
 * click use case. Each call is launched in its own coroutine on the given scope, so collection
 * moves on to the next state without waiting for the call to finish.
 */
package com.qualetro.feature.composite.dxfeed.listing

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.grListItemPosition
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DxListingFragmentAdapterClickObserver(
    private val fragment: DxListingFragment,
    private val scope: CoroutineScope,
) {
    suspend fun observe() {
        // States of any other type are dropped, and this call suspends for as long as the flow
        // keeps emitting.
        fragment.mergedUiStatesFlow.collect { state ->
            if (state is DxFeedAdapterViewState) {
                scope.launch {
                    // The list position and entity info come from the state itself, and the
                    // analytics info is read from the fragment each time a state arrives.
                    fragment.dxCardAdapterClickUseCase.execute(
                        DxCardAdapterClickUseCase.Param(
                            state = state,
                            model = GRDataModel(0, null),
                            entityInfo = state.entityInfo,
                            analyticsExtraInfo = fragment.analyticsUIInfo,
                            grListItemPosition = state.grListItemPosition,
                        )
                    )
                }
            }
        }
    }
}
