/*
 * Builds one adapter item for a single answer option and chooses its kind from the options format
 * fixed when the mapper is created. The format comes through the assisted Factory, while
 * LocalizationManager is injected, so callers create a mapper with a format and then call convert
 * for each option. The selection and multi-answer flags set here are defaults that the question
 * mappers replace with copy.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.domain.composite.cme.model.OptionDataModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CmeQuestionOptionsUiModelMapper @AssistedInject constructor(
    @Assisted private val optionFormat :OptionFormat?,
    private val localizationManager: LocalizationManager
) : Mapper<OptionDataModel, DelegateAdapterItem> {

    @AssistedFactory
    interface Factory {
        fun create(optionFormat: OptionFormat?): CmeQuestionOptionsUiModelMapper
    }

    override fun convert(from: OptionDataModel): DelegateAdapterItem {
        // A null format, or any value other than TEXT and FILE, falls through to the input-field
        // branch.
        return when(optionFormat) {
            OptionFormat.TEXT -> {
                // Text options start unselected and single-answer, and correctOption is false when
                // optionProperties or its correctAnswer is missing.
                CmeQuestionTypeMcqUiModel(
                    from.questionCode,
                    from.code,
                    from.optionValue.toTextUiModel(),
                    isOptionSelected = false,
                    isMultiOptionCorrect = false,
                    correctOption = from.optionProperties?.correctAnswer ?: false
                )
            }
            // Image options start with multi-answer true and an empty question; a missing
            // mediaCode becomes an empty string.
            OptionFormat.FILE -> {
                CmeQuestionTypeImageUiModel(
                    from.questionCode,
                    from.code,
                    from.optionValue.toTextUiModel(),
                    from.optionProperties?.mediaCode ?: "",
                    isOptionSelected = false,
                    isMultiOptionCorrect = true,
                    question = "",
                    correctOption = from.optionProperties?.correctAnswer ?: false
                )
            }
            else -> {
                // Input-field items carry no prefilled value; the error text comes from key M151
                // and the hint from key M150.
                CmeQuestionTypeInputFieldUiModel(
                    from.questionCode,
                    from.code,
                    emptyInputErrorTextUiModel = localizationManager.getString("M151").toTextUiModel(),
                    inputFieldHintTextUiModel = localizationManager.getString("M150").toTextUiModel()
                )
            }
        }

    }
}
