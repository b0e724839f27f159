/*
 * Maps template navigation and mask-button states onto the adapter's _uiStates. It takes no
 * holder, so it has no row position and does not forward two-CTA clicks.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFTemplateAdapterViewState

class ObserveTemplateThreeAdapterViewState1(
    private val adapter: GrHCFDelegateAdapter
) {
    suspend operator fun invoke(state: GrHCFTemplateAdapterViewState) {

        // Every other state kind, two-CTA clicks included, is dropped without an emit.
        if (state is GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination) {
            adapter._uiStates.emit(
                GrHCFAdapterViewState.OnHcfCardNavigateToDestination(
                    metaData = state.navigationData
                )
            )

        } else if (state is GrHCFTemplateAdapterViewState.OnMaskButtonClicked) {
            adapter._uiStates.emit(
                GrHCFAdapterViewState.OnMaskButtonClicked
            )

        }
    }
}
