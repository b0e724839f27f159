/*
 * Builds the shared base UI model for the first nudge family by resolving the type string into a
 * TargetType and choosing an icon, a background and button visibility from it. Texts default to
 * empty strings, so the result never holds null text. The resolved TargetType is kept on the
 * model, and the wrapping mapper copies this model field by field into its own type.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.theme.R as VirtualContentViewR
import com.qualetro.feature.composite.R as GrandRoundsViewR
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeBaseUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNudgeType1BaseUiMapper @Inject constructor() :
    Mapper<GRNudgeDataModel, GrNudgeBaseUiModel> {
    override fun convert(from: GRNudgeDataModel): GrNudgeBaseUiModel {
        // A null type is passed as an empty string. Any TargetType not listed here leaves the icon
        // resource null, so the thumbnail relies on from.icon alone.
        val drawableRes = when (TargetType.from(from.type.orEmpty())) {
            TargetType.NOT_VERIFIED -> VirtualContentViewR.drawable.ic_unverified_nudges
            TargetType.MAP_ASSOCIATION -> GrandRoundsViewR.drawable.nudge_association_icon_v1_5
            TargetType.VERIFICATION_UNDER_PROCESS -> GrandRoundsViewR.drawable.nudge_verify_under_process_icon_v1_5
            TargetType.VERIFIED -> GrandRoundsViewR.drawable.nudge_verified_icon_v1_5
            TargetType.MEETING -> GrandRoundsViewR.drawable.nudge_meeting_started_icon_v1_5
            TargetType.CALENDAR_MR_MEETING -> GrandRoundsViewR.drawable.nudge_meeting_completed_icon_v1_5
            else -> null
        }
        // Meeting and calendar meeting share the orange background, and unlisted types get null,
        // just as with the icon.
        val iconBgRes = when (TargetType.from(from.type.orEmpty())) {
            TargetType.NOT_VERIFIED -> VirtualContentViewR.drawable.ic_unverified_strip_v1_5
            TargetType.VERIFICATION_UNDER_PROCESS -> VirtualContentViewR.drawable.ic_underprocess_strip_nudges_v1_5
            TargetType.MAP_ASSOCIATION -> GrandRoundsViewR.drawable.gr_nudge_generic_bg_blue_v1_5
            TargetType.MEETING -> GrandRoundsViewR.drawable.gr_nudge_generic_orange_v1_5
            TargetType.CALENDAR_MR_MEETING -> GrandRoundsViewR.drawable.gr_nudge_generic_orange_v1_5
            TargetType.VERIFIED -> GrandRoundsViewR.drawable.nudge_verified_bg_v1_5
            else -> null
        }
        // Only a verified nudge hides its button; every other type, unknown ones included, shows
        // it.
        val showButton = when (TargetType.from(from.type.orEmpty())) {
            TargetType.VERIFIED -> false
            else -> true
        }
        // Background visibility is fixed to true here even when iconBgRes is null, and the large
        // image is always off.
        return GrNudgeBaseUiModel(
            title = TextUiModel(title = from.headingText.orEmpty()),
            description = TextUiModel(title = from.descriptionText.orEmpty()),
            buttonText = TextUiModel(title = from.buttonTargetText.orEmpty()),
            buttonVisibility = showButton,
            backgroundVisibility = true,
            backgroundDrawable = BackgroundUiModel(res = iconBgRes),
            thumbBackgroundDrawable = BackgroundUiModel(from.icon, res = drawableRes),
            largeImageToggle = false,
            hasIdentifier = true,
            targetType = TargetType.from(from.type.orEmpty())
        )
    }
}
