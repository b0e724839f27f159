/*
 * Sealed ViewState with one data-class click event carrying an id and TargetType but no position.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.constants.TargetType

sealed class GRNudgeGenericViewState : ViewState{
    data class OnItemClick(val id: String,val targetType: TargetType) : GRNudgeGenericViewState()
}
