/*
 * Defines the closed set of states a CME video screen can take, each a ViewState carrying only the
 * data needed to render it: loading and errors, fetched questions and answer input, unlock timing,
 * previews and completion.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Being sealed, a when over these states can be exhaustive, so adding a subtype forces every such
 * when to handle it.
 */
sealed class CmeVideoViewState : ViewState {
    data class SelectionUpdated(val list: List<DelegateAdapterItem>,val position:Int) :CmeVideoViewState()
    object Loading : CmeVideoViewState()
    /**
     * Both flags default to false, so callers may pass only the throwable.
     */
    data class Error(val error: Throwable, val bottomSheetOpenedFirstTime: Boolean = false,val isCmeInProgress:Boolean = false) : CmeVideoViewState()
    data class NoInternet(val isLoading: Boolean) : CmeVideoViewState()
    data class QnQuestionFetched(val questionModel: CmeQuestionsUiModel,val isCmeInProgress:Boolean = false ) : CmeVideoViewState()
    data class OnOptionSelected(val isSelected: Boolean, val optionCode: String, val isMultiOptionCorrect: Boolean, val questionCode: String) : CmeVideoViewState()
    data class QuestionListFetched(val questionModel: List<CmeQuestionsUiModel>) : CmeVideoViewState()
    /**
     * shouldSeek defaults to false, so the seekbar moves only when a caller asks for it.
     */
    data class UpdateCmeUnlockTime(val timeSpent: Int,val seekbarTime:Int, val shouldSeek: Boolean = false) : CmeVideoViewState()
    object NoInputAdded : CmeVideoViewState()
    data class OnPageChanged(val position: Int) : CmeVideoViewState()
    data class OnPreviewClicked( val imageDescription: String,val url: String,val questionCode: String,val optionCode: String) : CmeVideoViewState()
    data class QuestionsPreviewFetched(val list: List<DelegateAdapterItem>) : CmeVideoViewState()
    data class OnInputAdded(val questionCode: String,val text: String) : CmeVideoViewState()
    /**
     * Objects like this hold no data, so a single shared instance serves every emission.
     */
    object NavigateToPreviewScreen : CmeVideoViewState()
    object VideoWatchSuccess : CmeVideoViewState()
}
