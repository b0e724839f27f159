/*
 * Converts a template navigation state into the adapter-level navigation state and emits it on the
 * adapter's _uiStates, with navigationData carried over unchanged.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFTemplateAdapterViewState

class TemplateFourAdapterViewStateHandler(private val adapter: GrHCFDelegateAdapter) {

    suspend operator fun invoke(state: GrHCFTemplateAdapterViewState) {
        // States of any other subtype fall through, so invoke then returns without emitting.
        if (state is GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination) {
            adapter._uiStates.emit(
                GrHCFAdapterViewState.OnHcfCardNavigateToDestination(
                    state.navigationData
                )
            )
        }
    }
}
