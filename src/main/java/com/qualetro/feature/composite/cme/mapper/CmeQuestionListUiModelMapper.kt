/*
 * Maps every question in a CmeQuestionsDataModel to its own CmeQuestionsUiModel through
 * CmeQuestionUiModelMapper, keeping list order; an empty questions list gives an empty result.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeQuestionListUiModelMapper @Inject constructor(
    private val cmeQuestionUiModelMapper: CmeQuestionUiModelMapper
) : Mapper<CmeQuestionsDataModel, List<CmeQuestionsUiModel>> {
    override fun convert(from: CmeQuestionsDataModel): List<CmeQuestionsUiModel> {
      return  from.questions.map {
            cmeQuestionUiModelMapper.convert(it)
        }
    }
}
