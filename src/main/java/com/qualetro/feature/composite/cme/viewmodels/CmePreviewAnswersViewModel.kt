/*
 * Loads a previewed set of answers for a code and section and turns the result into list items for
 * a delegate adapter, published as view states. getPreviewAnswers collects the use case's Resource
 * flow in viewModelScope and maps Error, Loading and Success to states. Success goes through
 * handleSuccess, which converts each question with the mapper and puts a score summary item first.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.domain.composite.cme.usecases.GetAnswersPreviewUseCase
import com.qualetro.feature.composite.cme.mapper.CmePreviewAnswersUiModelMapper
import com.qualetro.feature.composite.cme.model.CmeCorrectlyAnsweredDelegateUiModel
import com.qualetro.feature.composite.cme.model.CmePreviewAnswersUiModel
import com.qualetro.feature.composite.cme.states.CmePreviewAnswersViewState
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CmePreviewAnswersViewModel @Inject constructor(
    private val getAnswersPreviewUseCase: GetAnswersPreviewUseCase,
    private val cmePreviewAnswersUiModelMapper: CmePreviewAnswersUiModelMapper,
    private val localizationManager: LocalizationManager
) : ViewModel() {

    /**
     * With no replay, states emitted while no collector is subscribed are lost, so the screen
     * should collect before calling getPreviewAnswers.
     */
    private val _uiStates = MutableSharedFlow<CmePreviewAnswersViewState>()
    val uiStates: SharedFlow<CmePreviewAnswersViewState> = _uiStates.asSharedFlow()

    /**
     * Builds the score text. When isToCalculateCorrectQuestions is true, it counts
     * CmePreviewAnswersUiModel items with isCorrectAnswer and divides by the list size. For
     * example, 3 correct out of 5 items gives "3/5". Otherwise it shows the passed numbers, such
     * as 7 and 10 giving "7/10".
     */
    private fun createCorrectlyAnsweredModel(
        code: String,
        previewAnswersUiModel: List<DelegateAdapterItem>,
        correctAnswerGiven: Int,
        totalQuestionCount: Int,
        isToCalculateCorrectQuestions: Boolean
    ): CmeCorrectlyAnsweredDelegateUiModel {
        return CmeCorrectlyAnsweredDelegateUiModel(
            code,
            "${if (isToCalculateCorrectQuestions) previewAnswersUiModel.count { it is CmePreviewAnswersUiModel && it.isCorrectAnswer } else correctAnswerGiven}/${if (isToCalculateCorrectQuestions) previewAnswersUiModel.size else totalQuestionCount}".toTextUiModel(),
            localizationManager.getString("M48").toTextUiModel()
        )
    }

    private suspend fun handleSuccess(
        data: CmeQuestionsDataModel?,
        code: String,
        correctAnswerGiven: Int,
        totalQuestionCount: Int,
        isToCalculateCorrectQuestions: Boolean
    ) {
        // A null payload emits nothing, so the previous state stays on screen.
        if (data == null) return
        val previewAnswersUiModel: MutableList<DelegateAdapterItem> =
            data.questions.map {
                return@map cmePreviewAnswersUiModelMapper.convert(it)
            }.toMutableList()
        // The summary item heads the list
        previewAnswersUiModel.add(
            0,
            createCorrectlyAnsweredModel(
                code,
                previewAnswersUiModel,
                correctAnswerGiven,
                totalQuestionCount,
                isToCalculateCorrectQuestions
            )
        )
        _uiStates.emit(CmePreviewAnswersViewState.AnswersFetched(previewAnswersUiModel))
    }

    /**
     * Each call starts a separate collection; earlier ones are not cancelled. With the defaults
     * and the flag off, the summary reads "0/0".
     */
    fun getPreviewAnswers(
        code: String,
        sectionCode: String,
        correctAnswerGiven: Int = 0,
        totalQuestionCount: Int = 0,
        isToCalculateCorrectQuestions: Boolean = false
    ) {
        getAnswersPreviewUseCase.execute(GetAnswersPreviewUseCase.Param(code, sectionCode))
            .onEach {
                // A null error message becomes an empty string. Any other Resource subtype is
                // ignored.
                when (it) {
                    is Resource.Error -> _uiStates.emit(
                        CmePreviewAnswersViewState.OnError(
                            it.error.message ?: ""
                        )
                    )

                    is Resource.Loading -> _uiStates.emit(
                        CmePreviewAnswersViewState.Loading
                    )

                    is Resource.Success -> handleSuccess(
                        it.data,
                        code,
                        correctAnswerGiven,
                        totalQuestionCount,
                        isToCalculateCorrectQuestions
                    )

                    else -> Unit
                }
            }.flowOnMain()
            .launchIn(viewModelScope)
    }
}
