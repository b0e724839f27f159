package com.qualetro.feature.composite.cme.states.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.core.ViewState

/**
 * Sealed parent lets a when over these states stay exhaustive.
 */
@StabilityInferred(parameters = 1)
sealed class CmePreviewAdapterViewState : ViewState {

    data class OnEditClicked(
        val position: Int
    ) : CmePreviewAdapterViewState()

}
