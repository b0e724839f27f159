/*
 * Models the result bottom sheet as one sealed ViewState: a loading singleton, an error with
 * message and code, a no-internet state carrying its own loading flag, next-step data, or submit
 * success.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.core.ViewState

sealed class CmeResultBottomSheetViewState : ViewState {
    object OnLoading : CmeResultBottomSheetViewState()
    data class OnError(
        val message: String,
        val errorMsgCode: String
    ) : CmeResultBottomSheetViewState()

    data class NoInternet(
        val isLoading : Boolean
    ) : CmeResultBottomSheetViewState()

    /**
     * isToCallNextApi defaults to true, so a sender must pass false explicitly to turn it off.
     */
    data class NextStepData(
        val data: CmeParentModuleNextStepDataModel,
        val isToCallNextApi: Boolean = true,
    ) : CmeResultBottomSheetViewState()

    data class OnSubmittedStatusSuccess(
        val data: SubmitQuestionDataModel?
    ) : CmeResultBottomSheetViewState()
}
