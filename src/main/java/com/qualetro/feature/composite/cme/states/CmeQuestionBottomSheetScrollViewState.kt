/*
 * Sealed view states for a CME question bottom sheet: slide offsets and new sheet states arrive as
 * data, and parameterless objects act as commands to expand, collapse, reset, idle or open the
 * result sheet.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.core.ViewState

sealed class CmeQuestionBottomSheetScrollViewState : ViewState{
    data class OnSlide(val slideOffset : Float) : CmeQuestionBottomSheetScrollViewState()
    data class OnStateChanged(val newState : Int) : CmeQuestionBottomSheetScrollViewState()
    /**
     * isCmeInProgress defaults to false when omitted, while totalQuestions and legacyId have no
     * defaults and must be supplied.
     */
    data class GetFirstQuestion(val totalQuestions: Int, val isCmeInProgress : Boolean = false, val legacyId : Int) : CmeQuestionBottomSheetScrollViewState()
    object ResetBottomSheetViews : CmeQuestionBottomSheetScrollViewState()
    object Idle : CmeQuestionBottomSheetScrollViewState()
    object ExpandBottomSheet : CmeQuestionBottomSheetScrollViewState()
    object CollapseBottomSheet : CmeQuestionBottomSheetScrollViewState()
    object OpenResultBottomSheet : CmeQuestionBottomSheetScrollViewState()
}
