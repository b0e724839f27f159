/*
 * One click event with no data, kept as a single shared object that is both a ViewState and a
 * MaskState.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GrandRoundKmpHeroAdapterViewState : ViewState {
    object OnMaskButtonClicked : GrandRoundKmpHeroAdapterViewState(), MaskState
}
