/*
 * Builds the default health card UI model from NCP data. productTypeId becomes the id, a missing
 * title or description becomes empty text, and the nested NCP template is converted by
 * ncpTemplateUiModelMapper.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardDefaultUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRHealthCardDefaultMapper @Inject constructor(
    private val ncpTemplateUiModelMapper: NcpTemplateUiModelMapper
): Mapper<GRNcpDataModel, GRHealthCardDefaultUIModel> {
    override fun convert(from: GRNcpDataModel): GRHealthCardDefaultUIModel {
        return GRHealthCardDefaultUIModel(
            id = from.productTypeId,
            title = TextUiModel(from.title ?: ""),
            description = TextUiModel(from.description ?: ""),
            template = ncpTemplateUiModelMapper.convert(from.ncpTemplateDataModel)
        )
    }
}
