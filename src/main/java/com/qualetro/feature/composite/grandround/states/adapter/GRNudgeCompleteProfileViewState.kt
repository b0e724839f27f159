/*
 * One sealed ViewState click event holding id, position and TargetType; data-class equality
 * compares all three fields.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.constants.TargetType

sealed class GRNudgeCompleteProfileViewState : ViewState{
    data class OnItemClick(val id: String,val position:Int,val type: TargetType) : GRNudgeCompleteProfileViewState()
}
