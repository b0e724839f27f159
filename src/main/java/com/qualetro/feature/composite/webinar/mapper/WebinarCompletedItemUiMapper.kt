/*
 * Maps a completed webinar item from the network into the completed-list UI model. Missing reward
 * fields are filled with defaults. convert copies the identifying fields and delegates the credit
 * display to createRewardInput, which picks a label, text color and icon from the user reward's
 * status and points. The remaining private helpers format scores, completion dates and styled text
 * into TextUiModel values.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.webinar.network.model.response.DQWBCompletedItem
import com.qualetro.data.composite.webinar.network.model.response.DQWBUserReward
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R as CompositeR
import com.qualetro.feature.composite.cme.model.truncateZeros
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCompletedItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.toRewardUiModel
import com.qualetro.feature.composite.webinar.adapters.model.toUiModelStatus
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Implements the shared Mapper contract, so the list mapper can call convert once per item.
 */
class WebinarCompletedItemUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val formatCountUseCase: FormatCountUseCase
) : Mapper<DQWBCompletedItem, WebinarCompletedItemUiModel> {
    /**
     * entityType is always "WEBINAR". A missing certificate becomes an empty string. rewardStatus
     * falls back to PENDING when there is no user reward or status. completedDate becomes "NA"
     * when the formatted credit date is absent.
     */
    override fun convert(from: DQWBCompletedItem): WebinarCompletedItemUiModel {
        val completionDate = from.userReward?.formattedCreditDate
        val calendarTextUiModel = TextUiModel(from.title)
        return WebinarCompletedItemUiModel(
            entityCode = from.code, entityType = "WEBINAR",
            certificateCode = from.userReward?.certificate ?: "",
            title = calendarTextUiModel,
            banner = from.banner,
            status = WebinarStatus.from(from.status),
            rewardPromised = from.reward?.toRewardUiModel(),
            rewardEarned = from.userReward?.toRewardUiModel(),
            rewardStatus = from.userReward?.status?.toUiModelStatus() ?: WebinarCompletedItemUiModel.WebinarCompleteRewardStatus.PENDING,
            completedDate = completionDate ?: "NA",
            legacyId = from.legacyId,
            reward = createRewardInput(from)
        )
    }


    private fun createRewardInput(
        completedItem: DQWBCompletedItem,
    ): WebinarCompletedItemUiModel.RewardInput {
        completedItem.userReward?.points?.truncateZeros()

        // decide the label, color, and icon based on the status
        val textCreditedOutOfRes: String
        val textColorRes: Int?
        var icon: Int? = null
        val status = completedItem.userReward?.status

        // A null status, meaning no user reward at all, lands in the else branch. That branch
        // shows the same grey assured-credits label and in-progress icon as PENDING.
        when (status) {
            DQWBUserReward.Status.CREDITED -> {
                // Null points count as 0.0. For example, CREDITED with 2.5 points shows a green
                // formatted count with the credit icon, while CREDITED with null or 0.0 points
                // yields an empty label and a null color and icon.
                if ((completedItem.userReward?.points ?: 0.0) > 0.0){
                    textColorRes = R.color.color_secondary_warning_success_green
                    // Whatever the formatter returns is turned into text with toString and used
                    // directly as the label.
                    textCreditedOutOfRes = formatCountUseCase.formatCompletedCreditsCount(completedItem.userReward?.points).toString()
                    icon = CompositeR.drawable.credit_2_0_icon
                }
                else {
                    textCreditedOutOfRes = ""
                    textColorRes = null
                    icon = null
                }
            }

            DQWBUserReward.Status.PENDING -> {
                textColorRes = R.color.color_grey_500
                textCreditedOutOfRes = LocalizationHelper.getLocaleKey(WebinarLocalEnums.ASSURED_CREDITS)
                icon = CompositeR.drawable.credit_in_progress_2_0_icon
            }

            else -> {
                textColorRes = R.color.color_grey_500
                textCreditedOutOfRes = LocalizationHelper.getLocaleKey(WebinarLocalEnums.ASSURED_CREDITS)
                icon = CompositeR.drawable.credit_in_progress_2_0_icon
            }
        }

        // Arguments are positional, in the order label, color, icon, certificate. Here the
        // certificate stays nullable, unlike certificateCode in convert, which defaults to an
        // empty string.
        return WebinarCompletedItemUiModel.RewardInput(
            textCreditedOutOfRes,
            textColorRes,
            icon,
            completedItem.userReward?.certificate
        )
    }

    /**
     * PASSED gives "Completed on <date>" and FAILED gives "Attempted on <date>". Any other status
     * gives empty text. The prefixes are fixed English strings.
     */
    private fun buildCompletionDate(attemptStatus: CmeAttemptStatus, formattedDate: String): TextUiModel {
        return when (attemptStatus) {
            CmeAttemptStatus.PASSED -> {
                val completedText = "Completed on $formattedDate"
                TextUiModel(completedText)
            }

            CmeAttemptStatus.FAILED -> {
                // Build failed date UI model
                val attemptText = "Attempted on $formattedDate"
                return TextUiModel(attemptText)
            }

            else -> {
                return "".toTextUiModel()
            }
        }
    }

    /**
     * A total of zero or less returns "0" before dividing. For example, 3 of 4 gives 75.0, which
     * equals its whole part, so the result is "75". By contrast, 1 of 3 gives 33.333…, formatted
     * as "33.33".
     */
    private fun calculateTotalScore(questionsCorrect: Int, totalQuestionCount: Int): String {
        if (totalQuestionCount <= 0) return "0"

        val percentage = (questionsCorrect.toDouble() / totalQuestionCount.toDouble()) * 100
        val wholePercentage = percentage.toInt()
        return try {
            if (percentage == wholePercentage.toDouble()) {
                wholePercentage.toString()
            } else {
                // String.format without a locale uses the default locale, so the decimal separator
                // can be a comma on some devices.
                String.format("%.2f", percentage)
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Wraps the score text with a light-theme text color, a background resource and a start
     * drawable resource.
     */
    private fun createScoreUiModel(
        score: String,
        textColorRes: Int,
        backgroundRes: Int,
        drawableStartRes: Int
    ): TextUiModel {
        return TextUiModel(
            title = score,
            colorUiModel = ColorUiModel(lightRes = textColorRes),
            backgroundUiModel = BackgroundUiModel(res = backgroundRes),
            drawableUiModel = BackgroundUiModel(res = drawableStartRes)
        )
    }

    /**
     * The end drawable may be null and is passed as-is into BackgroundUiModel, while the start
     * drawable is always set.
     */
    private fun createCreditUiModel(
        credit: String,
        drawableStartRes: Int,
        drawableEndRes: Int?,
        textColorRes: Int,
    ): TextUiModel {
        return TextUiModel(
            title = credit,
            colorUiModel = ColorUiModel(lightRes = textColorRes),
            drawableUiModel = BackgroundUiModel(res = drawableStartRes),
            endDrawableUiModel = BackgroundUiModel(res = drawableEndRes)
        )
    }

    /**
     * heading is stored as the label and subHeading as the title, together with a start drawable
     * and a background.
     */
    private fun createRemarkUiModel(
        heading: String,
        subHeading: String,
        drawableStartRes: Int,
        backgroundRes: Int,
    ): TextUiModel {
        return TextUiModel(
            title = subHeading,
            label = heading,
            drawableUiModel = BackgroundUiModel(res = drawableStartRes),
            backgroundUiModel = BackgroundUiModel(res = backgroundRes)
        )
    }

    /**
     * Returns the first constant whose name matches exactly, or the given default otherwise.
     * Matching is case-sensitive, so "passed" does not match PASSED.
     */
    private fun <T : Enum<T>> Array<T>.findEnumByName(name: String, default: T): T {
        return find { it.name == name } ?: default
    }
}
