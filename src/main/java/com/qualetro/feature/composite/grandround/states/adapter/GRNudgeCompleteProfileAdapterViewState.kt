/*
 * One sealed ViewState event, a singleton without data, so every emission is identical.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class GRNudgeCompleteProfileAdapterViewState : ViewState{
    object OnCompleteNowButtonClicked:GRNudgeCompleteProfileAdapterViewState()
}
