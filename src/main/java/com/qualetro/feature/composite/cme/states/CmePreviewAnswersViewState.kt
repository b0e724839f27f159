/*
 * Sealed states for fetching CME preview answers: a loading marker, the fetched adapter items, or
 * an error message.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class CmePreviewAnswersViewState : ViewState {

    object Loading : CmePreviewAnswersViewState()

    /**
     * The item list is nullable.
     */
    data class AnswersFetched(val data: List<DelegateAdapterItem>?) : CmePreviewAnswersViewState()

    data class OnError(val errorMessage: String) : CmePreviewAnswersViewState()

}
