/*
 * Loads a set of CME questions for a code, maps them to UI models and keeps that list so the
 * screen can record answers in it. Later, the answered options and typed text are turned into
 * request items and sent for submission. Every step reports its progress by emitting a
 * CmeQuestionsViewState into one replaying shared flow. The list must be filled, either by a
 * successful fetch or by setQuestionList, before a submit or prepareQuestionData call can produce
 * any answers.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.ResponseItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.TextValueType
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.composite.cme.usecases.GetQuestionUseCase
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase
import com.qualetro.feature.composite.cme.mapper.CmeQuestionListUiModelMapper
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.utils.ApplicationScopeProvider
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CmeQuestionViewModel @Inject constructor(
    private val cmeGetQuestionUseCase: GetQuestionUseCase,
    private val submitQuestionUseCase: SubmitQuestionUseCase,
    private val cmeQuestionListUiModelMapper: CmeQuestionListUiModelMapper
) : ViewModel() {

    /**
     * Copied from the last successful fetch. setShowDetail can also set it, so its value is
     * whichever of the two ran last.
     */
    private var showDetail = false

    /**
     * replay = 1 means a collector that subscribes late still gets the most recent state, such as
     * an error emitted before the screen began collecting.
     */
    private val _uiStates =
        MutableSharedFlow<CmeQuestionsViewState>(replay = 1)
    private val uiStates: SharedFlow<CmeQuestionsViewState> = _uiStates.asSharedFlow()

    /**
     * Replaced as a whole on each fetch or setQuestionList call. The elements are shared with the
     * emitted state, so selections made on those objects are visible here when answers are
     * converted.
     */
    private var questionList: MutableList<CmeQuestionsUiModel> = arrayListOf()

    /**
     * Each call starts a separate collection in viewModelScope. Two calls made close together both
     * run and both emit states.
     */
    fun callGetQuestionApi(code: String, preview: Boolean) {
        cmeGetQuestionUseCase.execute(
            GetQuestionUseCase.Param(
                code,
                preview
            )
        )
            .onEach { resource: Resource<CmeQuestionsDataModel> ->
                when (resource) {
                    is Resource.Loading -> {
                        _uiStates.emit(CmeQuestionsViewState.Loading)
                    }

                    is Resource.Success -> {
                        // A Success that carries null data emits nothing, so the last state shown,
                        // normally Loading, stays in place.
                        resource.data?.let {
                            showDetail = it.showDetail
                            val result = cmeQuestionListUiModelMapper.convert(it)
                            // toMutableList copies the list but not its elements, so the UI models
                            // in QuestionListFetched and in questionList are the same objects.
                            questionList = result.toMutableList()
                            _uiStates.emit(
                                CmeQuestionsViewState.QuestionListFetched(result)
                            )
                        }
                    }

                    is Resource.Error -> {
                        _uiStates.emit(CmeQuestionsViewState.Error(resource.error))
                    }

                    is Resource.NoInternet -> {
                        _uiStates.emit(CmeQuestionsViewState.NoInternet(true))
                    }

                    is Resource.ErrorInSuccess -> {}
                    is Resource.MagistrateError -> {}
                }
            }.flowOnIO()
            .launchIn(viewModelScope)
    }

    fun submitQuestion(code: String, saveAndExit: Boolean, isNormalFlow: Boolean) {
        // Only a normal-flow submit that is not save-and-exit runs in viewModelScope and is
        // cancelled with the screen. For example, saveAndExit = false with isNormalFlow = false
        // still uses the application scope.
        val scope: CoroutineScope = when {
            saveAndExit -> ApplicationScopeProvider.applicationScope
            isNormalFlow -> viewModelScope
            else -> ApplicationScopeProvider.applicationScope
        }
        val selectedOptionList = convertToQuestionItemRequestParam(questionList)
        // Save-and-exit with no answers sends no request: it only emits the exit state and raises
        // the global events, passing null as the submit data. Without saveAndExit, an empty answer
        // list is still sent.
        if (selectedOptionList.isEmpty() && saveAndExit) {
            scope.launch {
                _uiStates.emit(
                    CmeQuestionsViewState.QuestionSuccessAndExit
                )
            }
            GlobalEventHelper.reloadCmeDetail(code)
            GlobalEventHelper.submitStatus(code, null, true)
        }
        else submitQuestionUseCase.execute(
            SubmitQuestionUseCase.Param(
                code,
                code,
                selectedOptionList,
                saveAndExit
            )
        ).onEach { submitResponse: Resource<SubmitQuestionDataModel?> ->
            when (submitResponse) {
                is Resource.Loading -> {
                    _uiStates.emit(CmeQuestionsViewState.Loading)
                }

                is Resource.Success -> {
                    // The detail reload is raised before the state is emitted, and submitStatus is
                    // raised after it, on every success.
                    GlobalEventHelper.reloadCmeDetail(code)
                    if (saveAndExit)
                        _uiStates.emit(
                            CmeQuestionsViewState.QuestionSuccessAndExit
                        )
                    else
                        _uiStates.emit(
                            CmeQuestionsViewState.QuestionSuccess(submitResponse.data)
                        )
                    GlobalEventHelper.submitStatus(code, submitResponse.data, saveAndExit)
                }

                is Resource.Error -> {
                    _uiStates.emit(CmeQuestionsViewState.Error(submitResponse.error))
                }

                is Resource.NoInternet -> {
                    _uiStates.emit(CmeQuestionsViewState.NoInternet(true))
                }

                is Resource.ErrorInSuccess -> {}
                is Resource.MagistrateError -> {}
            }
        }
            .flowOnIO()
            .launchIn(scope)

    }

    /**
     * Builds one request item per question that has at least one answer. Questions with null
     * options, no selected option or only blank text are left out. Example: a question whose
     * options are MCQ A (selected), MCQ B (unselected) and an empty input field yields one item
     * holding only A's option code with the OPTION type. Option types not matched below add
     * nothing.
     */
    private fun convertToQuestionItemRequestParam(questionList: List<CmeQuestionsUiModel>): List<QuestionItemRequestParam> {
        val model = arrayListOf<QuestionItemRequestParam>()
        questionList.forEach {
            val responseParams = arrayListOf<ResponseItemRequestParam>()
            it.options?.forEach {
                when(it){
                    is CmeQuestionTypeMcqUiModel -> {
                        if(it.isOptionSelected)
                            responseParams.add(ResponseItemRequestParam(it.optionCode, "", textValueType = TextValueType.OPTION.id))
                    }

                    is CmeQuestionTypeImageUiModel -> {
                        if(it.isOptionSelected)
                            responseParams.add(ResponseItemRequestParam(it.optionCode, "", textValueType = TextValueType.OPTION.id))
                    }

                    is CmeQuestionTypeInputFieldUiModel -> {
                        // Input fields are keyed by their id instead of an option code, and they
                        // carry the typed text with the TEXT type.
                        if(!it.inputText.isBlank())
                            responseParams.add(ResponseItemRequestParam(it.id, it.inputText, textValueType = TextValueType.TEXT.id))
                    }

                }
            }

            // Questions with no answers are dropped here, so the request never holds an item with
            // an empty response list.
            val questionParam = if(responseParams.isNotEmpty())
                QuestionItemRequestParam(it.questionCode, responseParams) else null
            questionParam?.let {
                model.add(questionParam)
            }
        }
        return model
    }

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes affect what is
     * later submitted.
     */
    fun getQuestionList(): MutableList<CmeQuestionsUiModel> {
       return questionList
    }

    fun setQuestionList(questionList : List<CmeQuestionsUiModel>){
        this.questionList = questionList.toMutableList()
    }

    fun getShowDetail(): Boolean {
       return showDetail
    }

    fun setShowDetail(showDetail: Boolean) {
        this.showDetail = showDetail
    }

    /**
     * Runs the same conversion that submitQuestion uses, without sending anything or emitting any
     * state.
     */
    fun prepareQuestionData(): List<QuestionItemRequestParam> {
        return convertToQuestionItemRequestParam(questionList)
    }

    /**
     * Callers get a read-only view and cannot emit states themselves.
     */
    fun getUiStates(): SharedFlow<CmeQuestionsViewState> {
        return uiStates
    }

}
