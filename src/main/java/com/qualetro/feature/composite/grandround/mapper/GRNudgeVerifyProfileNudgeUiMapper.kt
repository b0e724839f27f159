/*
 * Maps a nudge data model to the verify profile UI model, defaulting heading and description to
 * empty text and passing the four button fields through with their nulls kept.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeVerifyProfileUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNudgeVerifyProfileNudgeUiMapper @Inject constructor() :
    Mapper<GRNudgeDataModel, GrNudgeVerifyProfileUiModel> {
    override fun convert(from: GRNudgeDataModel): GrNudgeVerifyProfileUiModel {
        return GrNudgeVerifyProfileUiModel(
            id = from.hashCode().toString(),
            title = TextUiModel(title = from.headingText.orEmpty()),
            description = TextUiModel(title = from.descriptionText.orEmpty()),
            buttonTargetText = from.buttonTargetText,
            buttonTargetType = from.buttonTargetType,
            buttonTargetId = from.buttonTargetId,
            buttonTargetUrl = from.buttonTargetUrl
        )
    }
}
