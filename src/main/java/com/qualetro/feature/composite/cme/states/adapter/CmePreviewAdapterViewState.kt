/*
 * Sealed ViewState with one case: an edit click at an adapter position.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.core.ViewState

sealed class CmePreviewAdapterViewState : ViewState {

    data class OnEditClicked(
        val position: Int
    ) : CmePreviewAdapterViewState()

}
