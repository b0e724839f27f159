/*
 * Builds the answers-review model for one answered question: the full option list, the options the
 * user picked, the options marked correct, and whether the response counts as correct. Each option
 * goes through a per-format mapper from the injected factory. It is then tagged with selection and
 * multi-answer flags before being split into the picked and correct lists. A TEXT question instead
 * becomes a single input-field entry holding the first response's value. Labels are looked up from
 * LocalizationManager on every call, and convert keeps all working data in locals.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.domain.composite.cme.constants.QuestionType
import com.qualetro.domain.composite.cme.model.QuestionDataModel
import com.qualetro.feature.composite.cme.model.CmePreviewAnswersUiModel
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionInputTextTypeUiModel
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionInputTextTypeUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.extensions.toCmePreviewQuestionTypeMcqUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmePreviewAnswersUiModelMapper @Inject constructor(
    private val cmeQuestionOptionsUiModelMapper: CmeQuestionOptionsUiModelMapper.Factory,
    private val localizationManager: LocalizationManager
) : Mapper<QuestionDataModel, CmePreviewAnswersUiModel> {
    /**
     * Every derived list and the correctness check read the same questionResponseCodes, so
     * selection flags, picked options and the verdict agree on what the user chose.
     */
    override fun convert(from: QuestionDataModel): CmePreviewAnswersUiModel {
        val questionTypeText = from.type == QuestionType.TEXT
        val isMcqm = from.type == QuestionType.MCQM

        // Collects each response's option code in response order; a null code is kept as an empty
        // string, so the list size still equals the number of responses, which the count check in
        // isUserSelectCorrect relies on.
        val questionResponseCodes = mutableListOf<String>()
        from.questionResponse?.forEach {
            questionResponseCodes.add(it.optionCode.orEmpty())
        }
        val questionDataModels = when {
            // A TEXT question has no options to pick, so it gets one input-field entry prefilled
            // from the first response only; any later responses are ignored here.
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
                // Null optionDataModels leave questionDataModels null, and every list derived from
                // it below is then null as well.
                from.optionDataModels?.map {
                    // A mapper for the question's optionsFormat is created from the factory for
                    // each option, and the result's type picks the branch: only MCQ and image
                    // results receive selection state, and image results also receive the question
                    // title.
                    cmeQuestionOptionsUiModelMapper.create(from.optionsFormat).convert(it).run {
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
        // Keeps options whose code appears among the responses, plus the input-field entry, whose
        // response is the typed text itself; for example, options A, B, C with responses [B] keep
        // only B.
        val userSelectedQuestionDataModel = questionDataModels?.filter {
            when (it) {
                is CmeQuestionTypeMcqUiModel -> questionResponseCodes.contains(it.optionCode)
                is CmeQuestionTypeInputFieldUiModel -> true
                is CmeQuestionTypeImageUiModel -> questionResponseCodes.contains(it.optionCode)
                else -> false
            }
        }
        // These are the user's selections, converted to preview models flagged for the answers
        // screen, and they become selectedOptions.
        val optionDataWithoutUserSelection = userSelectedQuestionDataModel?.map {
            when (it) {
                is CmeQuestionTypeMcqUiModel -> it.toCmePreviewQuestionTypeMcqUiModel().copy(isAnswersScreen = true)

                is CmeQuestionTypeImageUiModel -> it.toCmePreviewQuestionTypeImageUiModel().copy(isAnswersScreen = true)

                is CmeQuestionTypeInputFieldUiModel -> it.toCmePreviewQuestionInputTextTypeUiModel()
                    .copy(isAnswersScreen = true)

                else -> it
            }
        }
        // Only MCQ and image options with correctOption true survive, so a TEXT question yields an
        // empty list here rather than null.
        val optionDataOnlyCorrect = questionDataModels?.filter {
            when (it) {
                is CmeQuestionTypeMcqUiModel -> it.correctOption == true
                is CmeQuestionTypeImageUiModel -> it.correctOption == true
                else -> false
            }
        }?.map {
            when (it) {
                is CmeQuestionTypeMcqUiModel -> it.toCmePreviewQuestionTypeMcqUiModel()
                    .copy(isAnswersScreen = true, isToShowInCorrectAnswer = true)

                is CmeQuestionTypeImageUiModel -> it.toCmePreviewQuestionTypeImageUiModel()
                    .copy(isAnswersScreen = true, isToShowInCorrectAnswer = true)

                else -> it
            }
        }

        // A null and an empty description both end up as an empty string.
        val correctAnswer = (from.correctAnswerDescription?.takeIf { it.isNotEmpty() }
            ?: "")
        // Correct codes are read from the raw option data's optionProperties, not from the mapped
        // options, so the verdict below does not depend on what the option mapper produces.
        val correctAnswerOptionCodes = mutableListOf<String?>()
        from.optionDataModels?.forEach {
            if (it.optionProperties?.correctAnswer == true) correctAnswerOptionCodes.add(it.code)
        }

        // TEXT answers always count as correct, and a question with no correct options always
        // counts as wrong; otherwise every picked code must be correct and the counts must match.
        // With A and C correct, responses [A, C] pass, [A] fails the count, and [A, B] fails
        // because B is not correct.
        val isUserSelectCorrect = when {
            questionTypeText -> true
            correctAnswerOptionCodes.isEmpty() -> false
            else -> questionResponseCodes.all { it in correctAnswerOptionCodes } && questionResponseCodes.size == correctAnswerOptionCodes.size
        }

        // optionFormat follows the type of the first mapped entry and falls back to TEXT when
        // there is none; isToShowCorrectAnswers is false whenever the answer counts as correct, so
        // TEXT questions never set it.
        val cmePreviewAnswersUiModel = CmePreviewAnswersUiModel(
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
            selectedOptions = optionDataWithoutUserSelection,
            selectedCodes = questionResponseCodes,
            correctAnswerDescription = correctAnswer.toTextUiModel(),
            correctAnswerOptions = optionDataOnlyCorrect,
            isCorrectAnswer = isUserSelectCorrect,
            isToShowCorrectAnswers = optionDataOnlyCorrect.isNotNull && !isUserSelectCorrect,
            answersTextUiModel = localizationManager.getString("M125")
                .toTextUiModel(),
            correctTextUiModel = localizationManager.getString("M127")
                .toTextUiModel(),
            correctAnswerTextUiModel = localizationManager.getLocaleString(CMELocaleEnum.CORRECT_ANSWER)
                .toTextUiModel(),
            wrongTextUiModel = localizationManager.getString("M129")
                .toTextUiModel()
        )
        return cmePreviewAnswersUiModel
    }

}
