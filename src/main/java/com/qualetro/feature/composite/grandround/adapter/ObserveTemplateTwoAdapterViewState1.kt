/*
 * Converts template click, navigation and mask states into adapter states on the adapter's
 * _uiStates. Two-CTA clicks are also tagged with the row position of the bound holder. Other state
 * kinds match no branch and emit nothing.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFTemplateAdapterViewState

class ObserveTemplateTwoAdapterViewState1(
    private val adapter: GrHCFDelegateAdapter,
    private val holder: GrHCFDelegateAdapter.ViewHolder
) {
    suspend operator fun invoke(state: GrHCFTemplateAdapterViewState) {

        if (state is GrHCFTemplateAdapterViewState.OnHCFTemplateTwoCtaClicked) {
            // The outer position comes from the holder and the inner card position comes from the
            // state, so a click is tied to both the row and the card inside it.
            adapter._uiStates.emit(
                GrHCFAdapterViewState.OnHcfCardTwoCtaClicked(
                    state.model,
                    holder.absoluteAdapterPosition, state.innerCardPosition
                )
            )


        } else if (state is GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination) {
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
