/*
 * Wraps the second-family base mapper, adding a content-derived id and copying every base field
 * unchanged into the complete profile UI model.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeCompleteProfileUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNudgeType2UiMapper @Inject constructor(
    private val grNudgeType1BaseUiMapper: GRNudgeType2BaseUiMapper
) : Mapper<GRNudgeDataModel, GrNudgeCompleteProfileUiModel> {
    override fun convert(from: GRNudgeDataModel): GrNudgeCompleteProfileUiModel {
        val baseModel = grNudgeType1BaseUiMapper.convert(from)
        // The fields are in the same order as the first family's id but carry the "gr_nudge_t2"
        // prefix, so identical data mapped by both mappers gives different ids. For example, type
        // "x" and heading "Hi" with no button data give "gr_nudge_t2|x|Hi|||". Description and
        // icon do not affect the id.
        val stableId = listOf(
            "gr_nudge_t2",
            from.type.orEmpty(),
            from.headingText.orEmpty(),
            from.buttonTargetType.orEmpty(),
            from.buttonTargetId.orEmpty(),
            from.buttonTargetUrl.orEmpty()
        ).joinToString(separator = "|")

        return GrNudgeCompleteProfileUiModel(
            id = stableId,
            title = baseModel.title,
            description = baseModel.description,
            buttonText = baseModel.buttonText,
            buttonVisibility = baseModel.buttonVisibility,
            backgroundVisibility = baseModel.backgroundVisibility,
            backgroundDrawable = baseModel.backgroundDrawable,
            thumbBackgroundDrawable = baseModel.thumbBackgroundDrawable,
            largeImageToggle = baseModel.largeImageToggle,
            hasIdentifier = baseModel.hasIdentifier,
            targetType = baseModel.targetType
        )
    }

}
