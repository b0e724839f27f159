/*
 * Maps one poll option's data to the row model the feed shows, deriving every visual choice from a
 * single flag. An added option gets green text, the selected background and a check icon; any
 * other option gets grey text, the unselected background with a dark variant, and no icon. The
 * percentage is sanitised and formatted into a label. The remaining fields are copied, with empty
 * strings standing in for missing text and format.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.grandround.GrPollType
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GrPollUiModelMapper @Inject constructor(

) : Mapper<GRFeedPollDataModel, GrFeedPollUiModel> {

    /**
     * The option counts as added only when mIsPollAdded is exactly 1; null or any other value
     * means not added.
     */
    override fun convert(from: GRFeedPollDataModel): GrFeedPollUiModel {
        val isPollAdded = from.mIsPollAdded == 1

        val textColor = if (isPollAdded) R.color.color_seaweed_green else R.color.color_grey_700
        val bgResource = if (isPollAdded) {
            BackgroundUiModel(
                res = com.qualetro.feature.composite.R.drawable.bg_feed_poll_selected,
            )
        } else {
            BackgroundUiModel(
                res = com.qualetro.feature.composite.R.drawable.bg_feed_poll_unselected,
                darkRes = com.qualetro.feature.composite.R.drawable.bg_feed_poll_selected_others,
            )
        }

        val tickResource = if (isPollAdded) {
            BackgroundUiModel(
                res = com.qualetro.feature.composite.R.drawable.ic_check_green_20_v2_0,
            )
        } else {
            // A resource id of 0 leaves the check drawable empty for options that are not added.
            BackgroundUiModel(
                res = 0,
            )
        }

        // Null, NaN and infinite values all become 0.0, so both the label and the numeric
        // percentage passed on stay finite.
        var percentage = from.mPercentage ?: 0.0
        if (percentage.isNaN() || percentage.isInfinite()) {
            percentage = 0.0
        }

        // Whole percentages are shown without a decimal part.
        val formattedPercentage = try {
            // Example: 50.0 gives "50" and 33.5 gives "33.5". The extra equality check matters
            // because toInt saturates at the Int bounds, so a whole value beyond them keeps its
            // Double text instead of a wrong integer.
            if (percentage % 1.0 == 0.0) {
                val intPercentage = percentage.toInt()
                if (intPercentage.toDouble() == percentage) intPercentage.toString() else percentage.toString()
            } else {
                percentage.toString()
            }
        } catch (e: Exception) {
            "0"
        }

        // The label gets a percent sign, for example "50%".
        val percentageText = formattedPercentage + "%"

        return GrFeedPollUiModel(
            optionID = from.optionID,
            pollText = TextUiModel(title = from.mText ?: ""),
            percentageText = TextUiModel(title = percentageText),
            percentage = percentage,
            isPollAdded = isPollAdded,
            optionFormat = GrPollType.from(from.mOptionFormat ?: ""),
            pollImage = BackgroundUiModel(image = from.mOptionFileUrl),
            itemBackground = bgResource,
            checkDrawable = tickResource,
            textColor = textColor,
            isPollSubmitted = from.isPollSubmitted,
            isAuthor = from.isAuthor
        )
    }

}
