/*
 * Assembles the template UI model by passing the colour, image and text parts to their own
 * mappers, which this class receives through injection.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.NcpTemplateDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNcpTemplateUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class NcpTemplateUiModelMapper @Inject constructor(
    private val ncpColorUiModelMapper: NcpColorUiModelMapper,
    private val ncpTextUiModelMapper: NcpTextUiModelMapper,
    private val ncpImageUiModelMapper: NcpImageUiModelMapper,
) : Mapper<NcpTemplateDataModel?, GrNcpTemplateUiModel> {
    /**
     * Null input passes null to each child mapper, so colour and image parts still get defaults
     * and id stays null.
     */
    override fun convert(from: NcpTemplateDataModel?): GrNcpTemplateUiModel {
        return GrNcpTemplateUiModel(
            id = from?.templateId,
            color = ncpColorUiModelMapper.convert(from?.color),
            image = ncpImageUiModelMapper.convert(from?.image),
            text = ncpTextUiModelMapper.convert(from?.text)
        )
    }
}
