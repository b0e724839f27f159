/*
 * Defines the closed set of states a question screen can be told to show: fetched questions or
 * previews, selection and page changes, typed input, option taps, submission results, loading,
 * errors and connectivity loss. Because the class is sealed, a `when` over these states can cover
 * every case without an else branch.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class CmeQuestionsViewState : ViewState {
    object QuestionSuccessAndExit : CmeQuestionsViewState()
    object NavigateToPreviewScreen : CmeQuestionsViewState()

    data class QuestionsPreviewFetched(val list: List<DelegateAdapterItem>) : CmeQuestionsViewState()
    data class SelectionUpdated(val list: List<DelegateAdapterItem>, val position: Int) : CmeQuestionsViewState()
    data class QuestionListFetched(val questionModel: List<CmeQuestionsUiModel>) : CmeQuestionsViewState()
    /**
     * isCmeInProgress defaults to false, so a producer that omits it reports no run in progress.
     */
    data class QnQuestionFetched(val questionModel: CmeQuestionsUiModel, val isCmeInProgress: Boolean = false) : CmeQuestionsViewState()
    /**
     * model is nullable, so a receiver must handle a success that carries no returned data.
     */
    data class QuestionSuccess(val model: SubmitQuestionDataModel?) : CmeQuestionsViewState()
    /**
     * Both flags default to false when a producer passes only the throwable.
     */
    data class Error(val error: Throwable, val bottomSheetOpenedFirstTime : Boolean = false, val isCmeInProgress: Boolean = false) : CmeQuestionsViewState()
    data class OnPageChanged(val position: Int) : CmeQuestionsViewState()
    data class OnInputAdded(val questionCode: String, val text: String) : CmeQuestionsViewState()
    object NoInputAdded : CmeQuestionsViewState()
    data class OnPreviewClicked(val imageDescription: String,val url : String,val questionCode: String,val optionCode: String) : CmeQuestionsViewState()
    data class OnOptionSelected(val isSelected: Boolean , val optionCode: String,val isMultiOptionCorrect: Boolean,val questionCode: String) : CmeQuestionsViewState()
    object Loading : CmeQuestionsViewState()
    /**
     * The loading flag travels with this state, so one state reports both the lost connection and
     * whether loading is still under way.
     */
    data class NoInternet(val isLoading : Boolean) : CmeQuestionsViewState()
}
