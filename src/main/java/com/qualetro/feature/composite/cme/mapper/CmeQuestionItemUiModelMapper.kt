/*
 * Converts only the first question of a CmeQuestionsDataModel into one CmeQuestionsUiModel and
 * ignores any later questions. The question type picks the item list. TEXT gives a single
 * input-field item. Every other type gives option items, each built by a
 * CmeQuestionOptionsUiModelMapper created for the question's options format and then marked with
 * the saved answers. If there are no questions, the result has an empty title and code, position
 * 0, false flags and a null item list.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.constants.QuestionType
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeQuestionItemUiModelMapper @Inject constructor(
    private val cmeQuestionOptionsUiModelMapper: CmeQuestionOptionsUiModelMapper.Factory,
    private val localizationManager: LocalizationManager
) : Mapper<CmeQuestionsDataModel, CmeQuestionsUiModel> {
    override fun convert(from: CmeQuestionsDataModel): CmeQuestionsUiModel {
        val questionDataModel = from.questions.firstOrNull()
        // The type checks are null-safe, so a missing question counts as neither TEXT nor MCQM and
        // takes the option branch.
        val isTextType = questionDataModel?.type == QuestionType.TEXT
        val isMcqmType = questionDataModel?.type == QuestionType.MCQM
        // Holds the option codes of the saved responses; option items whose optionCode is in this
        // list are marked selected below.
        val checkedList = mutableListOf<String>()
        questionDataModel?.questionResponse?.forEach {
            checkedList.add(it.optionCode ?: "")
        }
        // For TEXT questions, the code fills both id fields and the first saved response's
        // optionValue prefills the input. The hint here is always the localized M150 text.
        return CmeQuestionsUiModel(
            questionDataModel?.title ?: "",
            questionDataModel?.code ?: "",
            questionDataModel?.position ?: 0,
            questionDataModel?.type == QuestionType.MCQM,
            if (isTextType) listOf(
                CmeQuestionTypeInputFieldUiModel(
                    questionDataModel?.code ?: "",
                    questionDataModel?.code ?: "",
                    questionDataModel?.questionResponse?.firstOrNull()?.optionValue ?: "",
                    localizationManager.getString("M151").toTextUiModel(),
                    localizationManager.getString("M150").toTextUiModel()
                )
            ) else {
                // Yields null when there is no question, and the ?. chain also yields null when
                // optionDataModels is null, so the list can be null rather than empty. Options are
                // sorted by ascending position. For example, options A at position 2 and B at
                // position 1, with a saved response for B, become [B selected, A unselected].
                // Image items also take the question title.
                questionDataModel?.let {
                    questionDataModel.optionDataModels?.sortedBy { it.position }?.map { opt ->
                        cmeQuestionOptionsUiModelMapper.create(questionDataModel.optionsFormat)
                            .convert(opt)
                            .let { item ->
                                when (item) {
                                    is CmeQuestionTypeMcqUiModel -> item.copy(
                                        isOptionSelected = checkedList.contains(item.optionCode),
                                        isMultiOptionCorrect = isMcqmType
                                    )
                                    is CmeQuestionTypeImageUiModel -> item.copy(
                                        isOptionSelected = checkedList.contains(item.optionCode),
                                        isMultiOptionCorrect = isMcqmType,
                                        question = questionDataModel.title ?: ""
                                    )
                                    else -> item
                                }
                            }
                    }
                }
            },
            isQuestionTypeInputField = isTextType
        )
    }
}
