/*
 * Builds the shared base UI model for the second nudge family. The type string picks a thumbnail
 * icon and, along with it, whether the background is shown. Generic nudges take their icon from
 * the button target type instead, with a fallback icon for anything unmatched. The button is
 * always visible and the background resource is always null, and the wrapping mapper copies the
 * result into its own model.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.theme.R as CommonViewR
import com.qualetro.feature.composite.R as GrandRoundsViewR
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeBaseUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNudgeType2BaseUiMapper @Inject constructor() :
    Mapper<GRNudgeDataModel, GrNudgeBaseUiModel> {
    override fun convert(from: GRNudgeDataModel): GrNudgeBaseUiModel {
        // Declared without a value; each branch of the when below assigns it exactly once, which
        // the compiler checks before it is read.
        val showLarge: Boolean
        val drawableRes = when (TargetType.from(from.type.orEmpty())) {
            // Profile incomplete is the only type that turns the background off.
            TargetType.PROFILE_INCOMPLETED -> {
                showLarge = false
                GrandRoundsViewR.drawable.nudge_profile_incompleted_icon_v1_5
            }
            TargetType.GENERIC -> {
                showLarge = true
                // A null button target type and any unlisted target both fall back to the same
                // game webview icon.
                val genericIcons = from.buttonTargetType?.let {
                    when (TargetType.from(it)) {
                        TargetType.CME -> CommonViewR.drawable.ic_nudge_cme_v1_5
                        TargetType.JOURNAL-> CommonViewR.drawable.ic_nudge_article_v1_5
                        TargetType.EVENT -> CommonViewR.drawable.ic_nudge_event_v1_5
                        TargetType.DOCTALK -> CommonViewR.drawable.ic_nudge_doctalk_v1_5
                        TargetType.WEBINAR -> CommonViewR.drawable.ic_nudge_webinar_v1_5
                        TargetType.SURVEY -> CommonViewR.drawable.ic_nudge_survey_v1_5
                        TargetType.CHANNEL -> CommonViewR.drawable.ic_nudge_pharma_channel_v1_5
                        TargetType.REWARDS -> CommonViewR.drawable.ic_nudge_rewards_v1_5
                        TargetType.DRUGSAMPLE -> CommonViewR.drawable.ic_nudge_drug_sample_v1_5
                        TargetType.GR_FILTER -> CommonViewR.drawable.ic_nudge_gr_filter_v1_5
                        else -> CommonViewR.drawable.ic_game_webview_nudge_v1_5
                    }
                } ?: CommonViewR.drawable.ic_game_webview_nudge_v1_5
                genericIcons
            }
            else -> {
                // Any other type keeps the background on but has no icon resource, leaving only
                // from.icon for the thumbnail.
                showLarge = true
                null
            }
        }
        // largeImageToggle stays false even when showLarge is true; showLarge only feeds
        // backgroundVisibility.
        return GrNudgeBaseUiModel(
            title = TextUiModel(title = from.headingText.orEmpty()),
            description = TextUiModel(title = from.descriptionText.orEmpty()),
            buttonText = TextUiModel(title = from.buttonTargetText.orEmpty()),
            buttonVisibility = true,
            backgroundVisibility = showLarge,
            backgroundDrawable = BackgroundUiModel(res = null),
            thumbBackgroundDrawable = BackgroundUiModel(from.icon, res = drawableRes),
            largeImageToggle = false,
            hasIdentifier = true,
            targetType = TargetType.from(from.type.orEmpty())
        )
    }
}
