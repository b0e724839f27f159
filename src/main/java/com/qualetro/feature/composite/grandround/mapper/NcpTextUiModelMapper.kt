/*
 * Turns a nullable NcpTextDataModel into a GrNcpTextUiModel by wrapping each of five text fields
 * in a TextUiModel.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.NcpTextDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNcpTextUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class NcpTextUiModelMapper @Inject constructor(): Mapper<NcpTextDataModel?, GrNcpTextUiModel> {
    override fun convert(from: NcpTextDataModel?): GrNcpTextUiModel {
        // A null input or any null field gives an empty-string TextUiModel, so no field of the
        // result is ever null. extraText is read from the source's extraText1.
        return GrNcpTextUiModel(
            bannerHeaderText = TextUiModel(from?.bannerHeaderText ?: ""),
            extraText = TextUiModel(from?.extraText1 ?: ""),
            playCount = TextUiModel(from?.playCount ?: ""),
            playerCount = TextUiModel(from?.playerCount ?: ""),
            productButtonText = TextUiModel(from?.productButtonText ?: "")
        )
    }
}
