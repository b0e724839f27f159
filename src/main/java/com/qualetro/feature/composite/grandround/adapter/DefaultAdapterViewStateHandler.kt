/*
 * Turns a default-template card state into the GrHCFAdapterViewState variant of the same name and
 * emits it on the adapter's _uiStates. The product id or model and the inner card position are
 * passed through as they are, and the holder's absolute adapter position is added.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFDefaultTemplateAdapterViewState

class DefaultAdapterViewStateHandler(private val adapter: GrHCFDelegateAdapter, private val holder: GrHCFDelegateAdapter.ViewHolder) {
    suspend operator fun invoke(state: GrHCFDefaultTemplateAdapterViewState) {
        // Only these two subtypes are handled, and any other state emits nothing.
        if (state is GrHCFDefaultTemplateAdapterViewState.UpdateHCFDefaultCardState) {
            // absoluteAdapterPosition is read when invoke runs, so the holder's current row is
            // reported.
            adapter._uiStates.emit(
                GrHCFAdapterViewState.UpdateHCFDefaultCardState(
                    state.productId,
                    holder.absoluteAdapterPosition,
                    state.innerCardPosition
                )
            )
        } else if (state is GrHCFDefaultTemplateAdapterViewState.OnHCFDefaultCardClicked) {
            adapter._uiStates.emit(
                GrHCFAdapterViewState.OnHCFDefaultCardClicked(
                    state.model,
                    holder.absoluteAdapterPosition,
                    state.innerCardPosition
                )
            )
        }
    }
}
