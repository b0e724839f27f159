/*
 * Keeps the question being edited as a preview model, along with the selected codes it was opened
 * with. setEditQuestionModel must run first: before it, submitting only reports the error state,
 * and selection updates emit nothing. updatePreviewEditQuestionUiModel rewrites option selection
 * flags as the user taps and emits the refreshed model through uiStates.
 * submitEditQuestionResponse gathers the selected options into selectedOptions and selectedCodes.
 * It then reports an empty selection, navigates straight back when the selection is unchanged, or
 * passes the selection and a navigation callback to callEditQuestionAPI.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.cme.network.model.request.ResponseItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.TextValueType
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionsUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionInputTextTypeUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeEditQuestionAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CmeEditQuestionFragmentViewModel @Inject constructor(
    private val submitQuestionUseCase: SubmitQuestionUseCase
) : ViewModel() {
    /**
     * Null until setEditQuestionModel runs, then replaced by a new copy on every selection change
     * and submit, so a reference taken earlier does not see later updates.
     */
    var cmeEditQuestionUiModel: CmePreviewQuestionsUiModel? = null
        private set
    /**
     * Snapshot compared with the new selection on submit. It becomes null if the model or its
     * selectedCodes is null, and since null never equals a list, submit then always takes the
     * changed path.
     */
    private var initialSelectedCode: MutableList<String>? = mutableListOf()
    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take each
     * value, and a value emitted while nobody collects is lost.
     */
    private val _uiStates =
        MutableSharedFlow<CmeEditQuestionAdapterViewState>()
    val uiStates: SharedFlow<CmeEditQuestionAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * A text question yields one TEXT item carrying the typed text and an empty option code.
     * Otherwise each code becomes an OPTION item with empty text, in the given order: codes [A, B]
     * give items A then B, and an empty list gives an empty result.
     */
    private fun getSelectedResponse(
        selectedCodes: List<String>,
        isInputTextType: Boolean,
        inputText: String
    ): List<ResponseItemRequestParam> {
        val selectedResponses = mutableListOf<ResponseItemRequestParam>()
        if (isInputTextType) {
            selectedResponses.add(
                0,
                ResponseItemRequestParam(
                    optionCode = "",
                    textValue = inputText,
                    textValueType = TextValueType.TEXT.id
                )
            )
        } else {
            selectedCodes.forEach {
                selectedResponses.add(
                    ResponseItemRequestParam(
                        optionCode = it,
                        textValue = "",
                        textValueType = TextValueType.OPTION.id
                    )
                )
            }
        }

        return selectedResponses.toList()
    }

    /**
     * Keeps both lists in step, so the nth code belongs to the nth preview item.
     */
    private fun addSelectedOption(
        selectedCodes: MutableList<String>,
        updatedOptions: MutableList<DelegateAdapterItem>,
        updatedOption: DelegateAdapterItem,
        code: String
    ) {
        selectedCodes.add(code)
        updatedOptions.add(updatedOption)
    }

    fun setEditQuestionModel(cmeEditQuestionUiModel: CmePreviewQuestionsUiModel?) {
        this.cmeEditQuestionUiModel = cmeEditQuestionUiModel
        // toMutableList builds a new list, so later edits to the model cannot change this
        // snapshot.
        this.initialSelectedCode = cmeEditQuestionUiModel?.selectedCodes?.toMutableList()
    }

    fun submitEditQuestionResponse(
        cmeCode: String, sectionCode: String,
        inputTypeQuestion: Boolean, inputText: String,
        navigateBackToPreviewScreen: (DelegateAdapterItem) -> Unit,
        showErrorState: () -> Unit
    ) {
        val updatedOptions = mutableListOf<DelegateAdapterItem>()
        val selectedCodes = mutableListOf<String>()

        // Only the first option is read, and only if it is an input-field model. The typed text
        // itself is stored as the selected code, so the change check on submit compares texts.
        if (inputTypeQuestion) {
            this.cmeEditQuestionUiModel?.options?.first()
                ?.let { option ->
                    (option as? CmeQuestionTypeInputFieldUiModel)?.copy(inputText = inputText)
                        ?.let { updatedOption: CmeQuestionTypeInputFieldUiModel ->
                            addSelectedOption(
                                selectedCodes = selectedCodes,
                                updatedOptions = updatedOptions,
                                updatedOption = updatedOption.toCmePreviewQuestionInputTextTypeUiModel(),
                                code = inputText
                            )
                        }
                }
        } else {
            // Options of any other type are skipped, and the selected items keep the order of the
            // options.
            cmeEditQuestionUiModel?.options?.forEach { option ->
                when (option) {
                    is CmeQuestionTypeMcqUiModel -> {
                        if (option.isOptionSelected) {
                            addSelectedOption(
                                selectedCodes = selectedCodes,
                                updatedOptions = updatedOptions,
                                updatedOption = option.toCmePreviewQuestionTypeMcqUiModel(),
                                code = option.optionCode
                            )
                        }
                    }

                    is CmeQuestionTypeImageUiModel -> {
                        if (option.isOptionSelected) {
                            addSelectedOption(
                                code = option.optionCode,
                                selectedCodes = selectedCodes,
                                updatedOptions = updatedOptions,
                                updatedOption = option.toCmePreviewQuestionTypeImageUiModel()
                            )
                        }
                    }
                }
            }
        }

        // The model keeps the new selection even when the submit below stops at the error state.
        cmeEditQuestionUiModel = cmeEditQuestionUiModel?.copy(
            selectedOptions = updatedOptions,
            selectedCodes = selectedCodes
        )

        // Also reached when the model is null, or when a text question's first option is not an
        // input field, since nothing was collected.
        if (selectedCodes.isEmpty()) {
            showErrorState.invoke()
            return
        } else {
            // List equality checks content and order, so a question opened with [A, B] and
            // submitted with [A, B] navigates straight back; [B, A] counts as changed.
            cmeEditQuestionUiModel?.copy()?.let { updatedModel ->
                // Only submit when the selection differs from the one the question was opened with
                if (selectedCodes != initialSelectedCode) {
                    // Navigation back is handed over as a callback here rather than done at this
                    // point.
                    callEditQuestionAPI(
                        selectedCodes = selectedCodes,
                        cmeCode = cmeCode,
                        sectionCode = sectionCode,
                        isInputTextType = inputTypeQuestion,
                        inputText = inputText,
                        navigateToPreviewScreen = {
                            navigateBackToPreviewScreen.invoke(updatedModel)
                        }
                    )
                    // Returning here means the direct navigation below runs only for an unchanged
                    // selection.
                    return
                }
                navigateBackToPreviewScreen.invoke(updatedModel)
            }
        }
    }

    private fun callEditQuestionAPI(
        selectedCodes: List<String>, cmeCode: String,
        sectionCode: String, isInputTextType: Boolean,
        inputText: String,
        navigateToPreviewScreen: () -> Unit
    ) {
    }

    /**
     * The tapped option takes state.isSelected. Every other MCQ or image option is cleared unless
     * its isMultiOptionCorrect is set, which gives single-choice behaviour: with A selected,
     * tapping B selects B and clears A. Other option types pass through as they are.
     */
    fun updatePreviewEditQuestionUiModel(
        selectedCodePosition: Int,
        state: CmeQuestionsViewState.OnOptionSelected
    ) {
        val updatedOptions = cmeEditQuestionUiModel?.options?.map { option ->
            if (option is CmeQuestionTypeMcqUiModel) {
                if (option.optionCode == state.optionCode) option.copy(
                    isOptionSelected = state.isSelected
                )
                else {
                    if (option.isMultiOptionCorrect.not()) option.copy(
                        isOptionSelected = false
                    )
                    else option
                }
            } else if (option is CmeQuestionTypeImageUiModel) {
                if (option.optionCode == state.optionCode) option.copy(
                    isOptionSelected = state.isSelected
                )
                else {
                    if (option.isMultiOptionCorrect.not()) option.copy(
                        isOptionSelected = false
                    )
                    else option
                }
            } else option
        }
        cmeEditQuestionUiModel = cmeEditQuestionUiModel?.copy(options = updatedOptions)
        // Runs in viewModelScope because emit is a suspending call.
        viewModelScope.launch {
            cmeEditQuestionUiModel?.copy()?.let {
                // Sends the whole updated model as a one-item list, together with the caller's
                // selectedCodePosition unchanged.
                _uiStates.emit(
                    CmeEditQuestionAdapterViewState
                        .SelectionUpdated(
                            listOf(it),
                            selectedCodePosition
                        )
                )
            }
        }
    }
}
