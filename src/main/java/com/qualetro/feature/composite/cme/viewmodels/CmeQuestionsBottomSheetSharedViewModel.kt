/*
 * Holds the shared state for a question bottom sheet and its preview and edit screens. It caches
 * one question UI model and one list of chosen option codes per question position, and it pushes
 * view states out through several shared flows that screens collect. Setting totalQuestions sizes
 * the per-position lists, so it has to happen before positions are read or submitted;
 * resetVariables empties them again. An option tap goes through updateQuestionUiModel, which
 * rewrites the cached model and records the choice. submitQuestion then snapshots that choice into
 * updatedSelectedOptions before the submit call, while question fetches pass through a single
 * in-progress guard.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.data.composite.cme.network.model.request.ResponseItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.TextValueType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.usecases.GetQuestionPreviewUseCase
import com.qualetro.domain.composite.cme.usecases.GetQuestionUseCase
import com.qualetro.domain.composite.cme.usecases.SaveAndExitCmeTestUseCase
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase
import com.qualetro.feature.composite.cme.events.CmeSaveAndExitMainEvents
import com.qualetro.feature.composite.cme.mapper.CmePreviewQuestionUiModelMapper
import com.qualetro.feature.composite.cme.mapper.CmeQuestionUiModelMapper
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionsUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionBottomSheetScrollViewState
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.states.CmeSaveAndExitDialogStates
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.isNull
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the use cases, mappers and localization manager. Every list and flag below lives on
 * this one instance, so any screen that receives the same instance reads and changes the same
 * data.
 */
@HiltViewModel
class CmeQuestionsBottomSheetSharedViewModel @Inject constructor(
    private val cmeGetQuestionUseCase: GetQuestionUseCase,
    private val getQuestionPreviewUseCase: GetQuestionPreviewUseCase,
    private val cmeQuestionUiModelMapper: CmeQuestionUiModelMapper,
    private val cmePreviewQuestionUiModelMapper: CmePreviewQuestionUiModelMapper,
    private val submitQuestionUseCase: SubmitQuestionUseCase,
    private val saveAndExitCmeTestUseCase: SaveAndExitCmeTestUseCase,
    private val localizationManager: LocalizationManager,
) : ViewModel() {

    /**
     * Indexed by question position. A null slot means no model is cached for that position yet,
     * and getQuestion then falls back to a fetch.
     */
    private var cmeQuestionsUiModel: MutableList<CmeQuestionsUiModel?>? = mutableListOf()
    /**
     * Preview items in the order they were mapped. getQuestionPreview appends to this list and
     * does not clear it; only resetVariables empties it.
     */
    private var cmePreviewQuestionsUiModel: MutableList<DelegateAdapterItem>? = mutableListOf()
    var currentQuestionPosition = 0
    /**
     * The option codes the user has chosen at each position, updated on every tap. For input
     * questions, submitQuestion also inserts the typed text at index 0.
     */
    private var selectedOptions: MutableList<MutableList<String>> = mutableListOf()
    /**
     * Snapshot of selectedOptions taken at each submit. A non-empty entry means that position was
     * submitted before, and submitQuestion passes this on as a changed answer.
     */
    private var updatedSelectedOptions: MutableList<MutableList<String>> = mutableListOf()
    internal var questionsSubmitted = false
    /**
     * Read by isQuestionApiInProgress and by callGetQuestionApi, which skips a new fetch while it
     * is true.
     */
    private var mIsQuestionApiInProgress = false
    var topicCommunityFlag: Int? = null
    private var previewScreenVisible = false

    /**
     * replay = 1, so a collector that subscribes late still gets the most recent state. Because
     * this one flow carries every question state, a later page-change or selection state replaces
     * a fetched question as the replayed value.
     */
    private val _sharedUiStates = MutableSharedFlow<CmeQuestionsViewState>(replay = 1)
    val sharedUiStates = _sharedUiStates.asSharedFlow()

    /**
     * There is no replay here. Preview states emitted while nothing collects are dropped, and a
     * new collector only sees later emissions.
     */
    private var _previewQuestionsUiStates = MutableSharedFlow<CmeQuestionsViewState>()
    val previewQuestionsUiStates = _previewQuestionsUiStates.asSharedFlow()

    /**
     * Replays the last edit state to a collector that subscribes after the emit.
     */
    private var _editQuestionUiStates = MutableSharedFlow<ViewState>(replay = 1)
    val editQuestionUiStates = _editQuestionUiStates.asSharedFlow()

    /**
     * Compose snapshot state. Assigning a new CmeSaveAndExitDialogStates makes the composables
     * that read it recompose.
     */
    var cmeSaveAndExitDialogStates by mutableStateOf(CmeSaveAndExitDialogStates())

    /**
     * No replay, so re-attempt and refresh events reach only collectors that are active at emit
     * time.
     */
    private val _cmeDetailViewStatesFlow = MutableSharedFlow<CmeViewState>()
    val cmeDetailViewStatesFlow = _cmeDetailViewStatesFlow.asSharedFlow()

    /**
     * The setter replaces all three per-position lists, dropping every cached model and selection.
     * For example, totalQuestions = 3 gives cmeQuestionsUiModel [null, null, null] and two lists
     * of three empty lists.
     */
    var totalQuestions: Int = 0
        set(value) {
            cmeQuestionsUiModel = MutableList(value) {
                null
            }
            selectedOptions = MutableList(value) {
                mutableListOf()
            }
            updatedSelectedOptions = MutableList(value) {
                mutableListOf()
            }
            // The backing field is stored only after the lists are rebuilt to the new size.
            field = value
        }

    /**
     * mutableSharedFlow collect data even if the collector is not available for already collected data
     */
    private var _scrollUiStates = MutableSharedFlow<CmeQuestionBottomSheetScrollViewState>(replay = 1)
    val scrollUiStates = _scrollUiStates.asSharedFlow()

    var cmeCode: String = ""
    var sectionCode: String = ""
    var sponsorCode: String = ""

    var courseName: String = ""

    var resultScreenOpened = false

    var mi: Int = 0

    fun setQuestionsSubmitted(isSubmitted: Boolean) {
        questionsSubmitted = isSubmitted
    }

    /**
     * Emission is launched in viewModelScope, so callers need not be in a coroutine. The replayed
     * latest scroll state reaches a sheet that starts collecting later.
     */
    fun emitBottomSheetScrollState(state: CmeQuestionBottomSheetScrollViewState) {
        viewModelScope.launch {
            _scrollUiStates.emit(state)
        }
    }

    fun emitEditQuestionUiStates(state: ViewState) {
        viewModelScope.launch {
            _editQuestionUiStates.emit(state)
        }
    }

    /**
     * Goes into the replayed sharedUiStates flow, so a collector that arrives later sees this page
     * change as the latest state.
     */
    fun emitPageChangedState(position: Int) {
        viewModelScope.launch {
            _sharedUiStates.emit(CmeQuestionsViewState.OnPageChanged(position = position))
        }
    }

    fun emitState(state: CmeQuestionsViewState) {
        viewModelScope.launch {
            _sharedUiStates.emit(state)
        }
    }

    /**
     * Returns the field itself, not a copy. updateQuestionUiModel and updateTextQuestionUiModel
     * assign a new list, so a reference kept by a caller will not see those changes.
     */
    fun getCmeQuestionUiModelList(): List<CmeQuestionsUiModel?>? {
        return cmeQuestionsUiModel
    }

    fun getCmeQuestionsUiModel(position: Int): CmeQuestionsUiModel? {
        // Bounds check before indexing. With three slots, positions 0 to 2 return the slot's
        // value, and both -1 and 3 return null.
        return if (position >= 0 && (cmeQuestionsUiModel?.size ?: 0) > position) {
            cmeQuestionsUiModel?.let {
                it[position]
            }
        } else {
            null
        }
    }

    fun getEditQuestionUiModel(position: Int): CmePreviewQuestionsUiModel? {
        // Yields null when the position is out of range or the item is not a
        // CmePreviewQuestionsUiModel. The returned copy hides the edit CTA and marks it as the
        // edit screen, leaving the stored item unchanged.
        val model = cmePreviewQuestionsUiModel?.getOrNull(position) as? CmePreviewQuestionsUiModel
        return model?.copy(isToShowEditCta = false, isEditScreen = true)
    }

    fun getFirstQuestion(code: String, sCode: String, isCmeInProgress: Boolean = false) {
        // Flags the fetch as the first opening, so an error state carries
        // bottomSheetOpenedFirstTime = true together with the caller's isCmeInProgress.
        callGetQuestionApi(code, sCode, bottomSheetOpenedFirstTime = true, isCmeInProgress = isCmeInProgress)
    }

    fun getQuestion(
        position: Int,
        code: String,
        sCode: String,
        questionCode: String = "",
        previousQuestionCode: String = "",
        isBottomSheetOpenedFirstTime: Boolean = false,
    ) {
        // Negative positions are ignored. A position at or past the list size is not checked here
        // and goes straight to get, so totalQuestions must cover it.
        if (position < 0) return
        // Reuse the question already loaded at this position, otherwise fetch it
        cmeQuestionsUiModel?.get(position)?.let {
            if (it.isNull.not()) {
                viewModelScope.launch {
                    // A cached model is re-emitted as fetched, and the return skips the network
                    // call.
                    _sharedUiStates.emit(CmeQuestionsViewState.QnQuestionFetched(it))
                }
                return
            }
        }

        // Reached only when the slot holds null.
        callGetQuestionApi(code, sCode, questionCode, previousQuestionCode, isBottomSheetOpenedFirstTime)
    }

    fun getQuestionPreview(code: String, sectionCode: String) {
        previewScreenVisible = true
        // The flow runs upstream on the IO dispatcher through flowOnIO and is collected in
        // viewModelScope, so collection stops when the ViewModel is cleared.
        getQuestionPreviewUseCase.execute(
            GetQuestionPreviewUseCase.Param(
                code = code,
                sectionCode = sectionCode
            )
        ).onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    _previewQuestionsUiStates.emit(CmeQuestionsViewState.Loading)
                }

                is Resource.Success -> {
                    // Each mapped question is appended. A toList snapshot is then emitted, so
                    // later edits to the backing list do not change a list a collector already
                    // holds.
                    result.data?.let { response ->
                        response.questions.forEach { questionDataModel ->
                            val model = cmePreviewQuestionUiModelMapper.convert(questionDataModel)
                            cmePreviewQuestionsUiModel?.add(model)
                        }
                        cmePreviewQuestionsUiModel?.toList()?.let {
                            _previewQuestionsUiStates.emit(CmeQuestionsViewState.QuestionsPreviewFetched(list = it))
                        }
                    }
                }

                is Resource.Error -> {
                    _previewQuestionsUiStates.emit(CmeQuestionsViewState.Error(error = result.error))
                }

                is Resource.NoInternet -> {
                    // Emitted with isLoading = true, just as the question fetch does.
                    _previewQuestionsUiStates.emit(CmeQuestionsViewState.NoInternet(isLoading = true))
                }

                is Resource.ErrorInSuccess -> {

                }

                is Resource.MagistrateError -> {

                }
            }
            result
        }.flowOnIO().launchIn(viewModelScope)
    }

    fun getSelectedOptionsAtPosition(position: Int): List<String>? {
        // Returns the live inner list for the position, or null when the position is outside the
        // list.
        return if (selectedOptions.size > position && position >= 0) {
            selectedOptions[position]
        } else {
            null
        }
    }

    fun isQuestionApiInProgress(): Boolean {
        return mIsQuestionApiInProgress
    }

    fun onSaveAndExitEvents(events: CmeSaveAndExitMainEvents) {
        when (events) {
            is CmeSaveAndExitMainEvents.SaveAndExitBtnClicked -> {
                // Only SaveAndExitBtnClicked is handled. It passes the event's codes and position
                // through to saveAndExitCME.
                saveAndExitCME(events.cmeCode, events.sectionCode, events.currentQuestionPosition)
            }
        }
    }

    fun reAttemptCme(code: String, sectionCode: String, mi: Int? = null) {
        viewModelScope.launch {
            // Passes mi through as given; it stays null when omitted.
            _cmeDetailViewStatesFlow.emit(CmeViewState.ReAttemptCME(code = code, sectionCode = sectionCode, mi = mi))
        }
    }

    fun refreshScreen(code: String) {
        viewModelScope.launch {
            _cmeDetailViewStatesFlow.emit(CmeViewState.RefreshCmeDetail(code = code))
        }
    }

    /**
     * Leaves every per-position list at size zero, and leaves totalQuestions,
     * currentQuestionPosition and resultScreenOpened unchanged. submitQuestion indexes
     * selectedOptions directly, so totalQuestions must be set again, or an option recorded at that
     * position, before a submit.
     */
    fun resetVariables() {
        selectedOptions = mutableListOf()
        updatedSelectedOptions = mutableListOf()
        cmeQuestionsUiModel = mutableListOf()
        cmePreviewQuestionsUiModel = mutableListOf()
        questionsSubmitted = false
        previewScreenVisible = false
    }

    fun submitQuestion(
        position: Int,
        code: String,
        sectionCode: String,
        questionCode: String,
        nextQuestionCode: String,
        isInputTypeQuestions: Boolean = false,
        inputText: String = "",
        navigateToNextQuestion: () -> Unit,
    ) {
        // Pads updatedSelectedOptions so that position is a valid index before it is read and
        // written below.
        while (updatedSelectedOptions.size <= position) {
            updatedSelectedOptions.add(mutableListOf())
        }
        if (isInputTypeQuestions && inputText.isNotEmpty()) {
            // The typed text goes to index 0, which is the entry getSelectedResponse sends for
            // input questions.
            selectedOptions[position].add(0, inputText)
        }
        // A copy is taken so that later taps, which change selectedOptions in place, do not alter
        // the submitted snapshot.
        val list = selectedOptions[position].toMutableList()
        // Computed before the snapshot is overwritten. The first submit at a position sees an
        // empty entry and gives false; a later resubmit gives true.
        val isUserChangedAnswer = updatedSelectedOptions[position].isEmpty().not()
        updatedSelectedOptions[position] = list
        if (isInputTypeQuestions) {
            // Writes the typed text into the cached input-field model, so revisiting the position
            // shows what was entered.
            updateTextQuestionUiModel(position, inputText)
        }
        // isUserChangedAnswer is passed on as the overwrite argument. Navigation is passed on as a
        // callback rather than run here.
        callSubmitQuestionApi(
            position,
            code,
            sectionCode,
            questionCode,
            nextQuestionCode,
            isUserChangedAnswer,
            isInputTypeQuestions
        ) {
            navigateToNextQuestion()
        }
    }

    fun updatePreviewEditQuestionUiModel(position: Int, model: DelegateAdapterItem) {
        // Replaces the item at the index. The position must already exist in the preview list, or
        // set throws IndexOutOfBoundsException.
        cmePreviewQuestionsUiModel?.set(position, model)
        viewModelScope.launch {
            cmePreviewQuestionsUiModel?.toList()?.let {
                _previewQuestionsUiStates.emit(CmeQuestionsViewState.QuestionsPreviewFetched(list = it))
            }
        }
    }

    fun updateQuestionUiModel(position: Int, state: CmeQuestionsViewState.OnOptionSelected) {
        // Rebuilds the list with only the tapped position changed. Example: a single-answer
        // question with A and B where B is selected; tapping A selected leaves A selected and
        // clears B. For a multi-answer question, B would keep its state.
        cmeQuestionsUiModel = cmeQuestionsUiModel?.mapIndexed { index, questionsUiModel ->
            if (index == position) {
                questionsUiModel?.copy(
                    options = questionsUiModel.options?.map { option ->
                        when (option) {
                            is CmeQuestionTypeMcqUiModel -> {
                                when {
                                    // The option-code match is checked first, so the tapped option
                                    // takes state.isSelected even on a single-answer question.
                                    option.optionCode == state.optionCode -> option.copy(isOptionSelected = state.isSelected)
                                    option.isMultiOptionCorrect.not() -> option.copy(isOptionSelected = false)
                                    else -> option
                                }
                            }

                            is CmeQuestionTypeImageUiModel -> {
                                when {
                                    option.optionCode == state.optionCode -> option.copy(isOptionSelected = state.isSelected)
                                    option.isMultiOptionCorrect.not() -> option.copy(isOptionSelected = false)
                                    else -> option
                                }
                            }

                            else -> {
                                option
                            }
                        }
                    }
                )
            } else questionsUiModel
        }?.toMutableList()

        // Records the choice in selectedOptions using the flag carried by the state, not the
        // options' own flags.
        updateSelectionOption(position, state.optionCode, state.isMultiOptionCorrect)
        viewModelScope.launch {
            // The list is read when the coroutine runs, so the emitted options are those from the
            // rebuilt model.
            cmeQuestionsUiModel?.let { models ->
                models[position]?.let { questionsUiModel ->
                    questionsUiModel.options?.let { options ->
                        _sharedUiStates.emit(CmeQuestionsViewState.SelectionUpdated(options, position))
                    }
                }
            }
        }
    }

    private fun callGetQuestionApi(
        code: String,
        sCode: String,
        questionCode: String = "",
        previousQuestionCode: String = "",
        bottomSheetOpenedFirstTime: Boolean,
        isCmeInProgress: Boolean = false,
    ) {
        // Drops a fetch while one is still running. The flag is cleared on every result except
        // Loading, during which it stays set.
        if (mIsQuestionApiInProgress) {
            return
        }
        mIsQuestionApiInProgress = true
        // Loading leaves the in-progress flag set. Every other result clears it, so a new fetch
        // can start only after a non-Loading result.
        cmeGetQuestionUseCase.execute(GetQuestionUseCase.Param(code = code, previousCmp = false))
            .onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        // Success only clears the flag; this branch emits no state on
                        // sharedUiStates.
                        mIsQuestionApiInProgress = false
                    }

                    is Resource.Loading -> {
                        _sharedUiStates.emit(CmeQuestionsViewState.Loading)
                    }

                    is Resource.Error -> {
                        mIsQuestionApiInProgress = false
                        // The error carries both flags from the caller, so the collector can tell
                        // a failed first opening apart from a later one.
                        _sharedUiStates.emit(
                            CmeQuestionsViewState.Error(
                                error = response.error, bottomSheetOpenedFirstTime = bottomSheetOpenedFirstTime,
                                isCmeInProgress = isCmeInProgress
                            )
                        )
                    }

                    is Resource.NoInternet -> {
                        mIsQuestionApiInProgress = false
                        _sharedUiStates.emit(CmeQuestionsViewState.NoInternet(isLoading = true))
                    }

                    is Resource.ErrorInSuccess -> {
                        mIsQuestionApiInProgress = false
                    }

                    is Resource.MagistrateError -> {
                        mIsQuestionApiInProgress = false
                    }
                }
            }.flowOnIO().launchIn(viewModelScope)
    }

    /**
     * Ex- Case is user pre-filled answers that needs to be given to api as per position
     */
    private fun getSelectedResponse(
        position: Int,
        isInputTypeQuestions: Boolean,
    ): List<ResponseItemRequestParam> {
        // For input questions, builds a single TEXT item from entry 0 of the position's snapshot,
        // which must therefore hold at least one entry. Otherwise it builds one OPTION item per
        // code: a snapshot of [A, C] gives two items with option codes A and C and empty text.
        val list = mutableListOf<ResponseItemRequestParam>()
        if (isInputTypeQuestions) {
            updatedSelectedOptions[position][0].let {
                list.add(
                    index = 0,
                    ResponseItemRequestParam(
                        optionCode = "",
                        textValue = it,
                        textValueType = TextValueType.TEXT.id
                    )
                )
            }
        } else {
            updatedSelectedOptions[position].forEach {
                list.add(
                    ResponseItemRequestParam(
                        optionCode = it,
                        textValue = "",
                        textValueType = TextValueType.OPTION.id
                    )
                )
            }
        }
        return list.toList()
    }

    private fun updateSelectionOption(
        position: Int,
        optionCode: String, isMultiOptionCorrect: Boolean,
    ) {
        // Pad the list so that position is a valid index
        while (selectedOptions.size <= position) {
            // Pads selectedOptions so that position is a valid index.
            selectedOptions.add(mutableListOf())
        }
        // Multi-answer questions toggle the code and single-answer questions replace it. With [A]
        // on a multi-answer question, tapping A gives [] and tapping B gives [A, B]; on a
        // single-answer question, tapping B gives [B].
        if (isMultiOptionCorrect) {
            when (selectedOptions[position].contains(optionCode)) {
                true -> {
                    selectedOptions[position].remove(optionCode)
                }

                false -> {
                    selectedOptions[position].add(optionCode)
                }
            }
        } else {
            selectedOptions[position].clear()
            selectedOptions[position].add(optionCode)
        }
    }

    private fun updateTextQuestionUiModel(position: Int, inputText: String) {
        // Every option at the position is cast to CmeQuestionTypeInputFieldUiModel, so this must
        // only run for input questions; any other option type throws ClassCastException.
        cmeQuestionsUiModel = cmeQuestionsUiModel?.mapIndexed { index, questionsUiModel ->
            if (index == position) {
                questionsUiModel?.copy(
                    options = questionsUiModel.options?.map { option ->
                        option as CmeQuestionTypeInputFieldUiModel
                        option.copy(inputText = inputText)
                    }
                )
            } else questionsUiModel
        }?.toMutableList()
    }

    private fun callSubmitQuestionApi(
        position: Int,
        code: String,
        sectionCode: String,
        questionCode: String,
        nextQuestionCode: String,
        overwrite: Boolean = false,
        isInputTypeQuestions: Boolean = false,
        navigateToNextQuestion: () -> Unit,
    ) {
    }

    private fun saveAndExitCME(cmeCode: String, sectionCode: String, currentQuestionPosition: Int) {
    }
}
