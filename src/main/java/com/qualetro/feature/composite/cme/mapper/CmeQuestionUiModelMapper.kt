/*
 * Maps one QuestionDataModel to a CmeQuestionsUiModel and is the per-question step used by
 * CmeQuestionListUiModelMapper. A TEXT question becomes a single input-field item prefilled with
 * its first saved response. Any other type becomes its options sorted by position, each converted
 * by a mapper created for the question's optionsFormat and then marked with the saved answers.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.constants.QuestionType
import com.qualetro.domain.composite.cme.model.QuestionDataModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeQuestionUiModelMapper @Inject constructor(
    private val cmeQuestionOptionsUiModelMapper: CmeQuestionOptionsUiModelMapper.Factory,
    private val localizationManager: LocalizationManager
) : Mapper<QuestionDataModel, CmeQuestionsUiModel> {
    override fun convert(from: QuestionDataModel): CmeQuestionsUiModel {
        val isTextType = (from.type == QuestionType.TEXT)
        val isMcqMType = from.type == QuestionType.MCQM
        // Collects option codes from the saved responses so that matching option items can be
        // flagged as selected.
        val checkedList = mutableListOf<String>()
        from.questionResponse?.forEach {
            checkedList.add(it.optionCode ?: "")
        }
        // For TEXT questions, a non-empty placeHolder becomes the hint; a null or empty one falls
        // back to the localized M150 text, and the error text is always M151.
        return CmeQuestionsUiModel(
            from.title ?: "",
            from.code ?: "",
            from.position,
            from.type == QuestionType.MCQM,
            if (isTextType) listOf(
                CmeQuestionTypeInputFieldUiModel(
                    from.code,
                    from.code ?: "",
                    from.questionResponse?.firstOrNull()?.optionValue ?: "",
                    localizationManager.getString("M151").toTextUiModel(),
                    from.placeHolder?.takeIf { it.isNotEmpty() }?.toTextUiModel()
                        ?: localizationManager.getString("M150").toTextUiModel()
                )
            ) else {
                // When optionDataModels is null, the item list is null rather than empty. MCQ and
                // image items take isMultiOptionCorrect from whether the type is MCQM, which
                // overrides the true default that image options receive. Image items also get the
                // question title, and other item kinds pass through unchanged.
                from.optionDataModels?.sortedBy { it.position }?.map { opt ->
                    cmeQuestionOptionsUiModelMapper.create(from.optionsFormat)
                        .convert(opt)
                        .let { item ->
                            when (item) {
                                is CmeQuestionTypeMcqUiModel -> item.copy(
                                    isOptionSelected = checkedList.contains(item.optionCode),
                                    isMultiOptionCorrect = isMcqMType
                                )
                                is CmeQuestionTypeImageUiModel -> item.copy(
                                    isOptionSelected = checkedList.contains(item.optionCode),
                                    isMultiOptionCorrect = isMcqMType,
                                    question = from.title ?: ""
                                )
                                else -> item
                            }
                        }
                }
            },
            isQuestionTypeInputField = isTextType
        )
    }

}
