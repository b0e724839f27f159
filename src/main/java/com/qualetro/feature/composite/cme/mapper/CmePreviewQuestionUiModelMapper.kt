/*
 * Builds the preview model for one question: the option list ordered by position, the user's
 * current selections, and two localized labels. Options are sorted, run through a per-format
 * option mapper from the injected factory, and tagged with selection and multi-answer flags. A
 * TEXT question becomes a single input-field entry, and its selectedCodes hold the typed values
 * instead of option codes. No correctness is worked out here.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.domain.composite.cme.constants.QuestionType
import com.qualetro.domain.composite.cme.model.QuestionDataModel
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionsUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionInputTextTypeUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionTypeMcqUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmePreviewQuestionUiModelMapper @Inject constructor(
    private val cmeQuestionOptionsUiModelMapper: CmeQuestionOptionsUiModelMapper.Factory,
    private val localizationManager: LocalizationManager
) : Mapper<QuestionDataModel, CmePreviewQuestionsUiModel> {
    /**
     * Follows the same option mapping as CmePreviewAnswersUiModelMapper, but sorts options by
     * position and leaves out the correct-answer data.
     */
    override fun convert(from: QuestionDataModel): CmePreviewQuestionsUiModel {
        val questionTypeText = from.type == QuestionType.TEXT
        val isMcqm = from.type == QuestionType.MCQM

        // For TEXT questions the response values are collected, so selectedCodes carries the typed
        // text; for other questions each option code is collected, with null becoming an empty
        // string.
        val questionResponseCodes = mutableListOf<String>()
        from.questionResponse?.forEach {
            if (questionTypeText) {
                questionResponseCodes.add(it.optionValue.orEmpty())
            } else {
                questionResponseCodes.add(it.optionCode.orEmpty())
            }
        }
        val questionDataModels = when {
            // One input-field entry stands in for the options, prefilled from the first response
            // only.
            questionTypeText -> listOf(
                CmeQuestionTypeInputFieldUiModel(
                    "",
                    from.code,
                    from.questionResponse?.firstOrNull()?.optionValue.orEmpty(),
                    localizationManager.getString("M151").toTextUiModel(),
                    localizationManager.getString("M150").toTextUiModel()
                )
            )

            else -> {
                // Sorting before mapping makes options, selectedOptions and the optionFormat
                // choice all follow position order; a null option list leaves the first two null,
                // and optionFormat then falls back to TEXT.
                from.optionDataModels?.sortedBy { it.position }
                    ?.map {
                        // The factory yields an option mapper for the question's optionsFormat;
                        // MCQ and image results get isOptionSelected from the collected codes, and
                        // image results also get the question title.
                        cmeQuestionOptionsUiModelMapper.create(from.optionsFormat).convert(
                            it
                        ).run {
                            when (this) {
                                is CmeQuestionTypeMcqUiModel -> copy(
                                    isOptionSelected = questionResponseCodes.contains(this.optionCode),
                                    isMultiOptionCorrect = isMcqm
                                )

                                is CmeQuestionTypeImageUiModel -> copy(
                                    isOptionSelected = questionResponseCodes.contains(this.optionCode),
                                    isMultiOptionCorrect = isMcqm,
                                    question = from.title
                                )

                                else -> this
                            }
                        }
                    }
            }
        }

        // Keeps the input-field entry and any option whose code was picked, then converts them to
        // preview models without the answers-screen flags. For example, sorted options A, B, C
        // with responses [C, A] give selections A then C, following option order rather than
        // response order.
        val userSelectedQuestionDataModels = questionDataModels?.filter {
            when (it) {
                is CmeQuestionTypeMcqUiModel -> questionResponseCodes.contains(it.optionCode)
                is CmeQuestionTypeInputFieldUiModel -> true
                is CmeQuestionTypeImageUiModel -> questionResponseCodes.contains(it.optionCode)
                else -> false
            }
        }?.map {
            when (it) {
                is CmeQuestionTypeMcqUiModel -> it.toCmePreviewQuestionTypeMcqUiModel()
                is CmeQuestionTypeImageUiModel -> it.toCmePreviewQuestionTypeImageUiModel()
                is CmeQuestionTypeInputFieldUiModel -> it.toCmePreviewQuestionInputTextTypeUiModel()
                else -> it
            }
        }

        // optionFormat comes from the first mapped entry's type, defaulting to TEXT for a null or
        // empty list; both labels are looked up by key on every conversion.
        val cmePreviewQuestionsUiModel = CmePreviewQuestionsUiModel(
            questionTitle = from.title.toTextUiModel(),
            questionNumber = "Q${from.position}".toTextUiModel(),
            questionCode = from.code,
            isMultipleOptionCorrect = isMcqm,
            options = questionDataModels,
            isQuestionTypeInputField = questionTypeText,
            optionFormat = when (questionDataModels?.firstOrNull()) {
                is CmeQuestionTypeImageUiModel -> OptionFormat.FILE
                is CmeQuestionTypeMcqUiModel -> OptionFormat.TEXT
                is CmeQuestionTypeInputFieldUiModel -> OptionFormat.OTHER
                else -> OptionFormat.TEXT
            },
            selectedOptions = userSelectedQuestionDataModels,
            selectedCodes = questionResponseCodes,
            answerTextUiModel = localizationManager.getString("M126")
                .toTextUiModel(),
            editTextUiModel = localizationManager.getString("M119").toTextUiModel()

        )
        return cmePreviewQuestionsUiModel
    }

}
