/*
 * Wraps the first-family base mapper, adding a content-derived id and copying every base field
 * unchanged into the verify generic UI model.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeVerifyGenericUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNudgeType1UiMapper @Inject constructor(
    private val grNudgeType1BaseUiMapper: GRNudgeType1BaseUiMapper
) : Mapper<GRNudgeDataModel, GrNudgeVerifyGenericUiModel> {
    override fun convert(from: GRNudgeDataModel): GrNudgeVerifyGenericUiModel {
        val baseModel = grNudgeType1BaseUiMapper.convert(from)
        // The id joins a fixed prefix with the type, heading and button target fields, with nulls
        // turned into empty strings. For example, type "x", heading "Hi" and no button data give
        // "gr_nudge_t1|x|Hi|||". Description and icon are left out, so two nudges that differ only
        // there get the same id.
        val stableId = listOf(
            "gr_nudge_t1",
            from.type.orEmpty(),
            from.headingText.orEmpty(),
            from.buttonTargetType.orEmpty(),
            from.buttonTargetId.orEmpty(),
            from.buttonTargetUrl.orEmpty()
        ).joinToString(separator = "|")

        return GrNudgeVerifyGenericUiModel(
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
