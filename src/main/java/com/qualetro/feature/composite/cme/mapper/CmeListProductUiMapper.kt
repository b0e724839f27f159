/*
 * Turns one CME item data model into a list-card UI model, converting raw status strings to enums,
 * localizing labels through the injected LocalizationManager, and choosing icons and colors.
 * convert implements the Mapper contract. It calls private helpers for the credit badge, the
 * module line, the completion percentage and the expiry label, then builds one
 * CmeListProductUiModel. The only shared state is localizationManager. The clock is read in
 * convert and again in getExpiryInfo, so the time-based fields depend on when mapping runs.
 * Unrecognized status or category strings fall back to a default enum constant instead of failing.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.data.core.util.getFormattedDate
import com.qualetro.data.core.util.getFormattedDateMMMddYYYY
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.cme.model.AttachedProductsUiModel
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.extensions.replaceDynamicPlaceholder
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

/**
 * Stateless apart from the injected localizationManager, so one instance can map any number of
 * items in turn.
 */
class CmeListProductUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager
) : Mapper<CmeItemDataModel, CmeListProductUiModel> {
    /**
     * Builds each card field from from and its nested properties and sponsor. It reads the clock
     * during the call, so mapping the same item twice can give different expiry text.
     */
    override fun convert(from: CmeItemDataModel): CmeListProductUiModel {
        // When no analytics metadata is available, this is null and the three dreMeta fields at
        // the end come out null.
        val analyticsMeta = from.metaData.toAnalyticsDreMetaOrNull()
        // Matches the raw string against enum constant names, not ids. A null or unknown value
        // becomes CmeStatus.ALL, which also makes the attempt stats eligible below.
        val status = CmeStatus.values().find { it.name == from.status } ?: CmeStatus.ALL
        // An unrecognized reward status becomes NO_REWARD. This enum value is only stored in the
        // model; the credit badge below is chosen from the raw string instead.
        val rewardStatus =
            CmeRewardStatus.values().find { it.name == from.properties.rewardStatus }
                ?: CmeRewardStatus.NO_REWARD
        val attemptStatus =
            CmeAttemptStatus.values().find { it.name == from.properties.attemptStatus }
                ?: CmeAttemptStatus.PENDING
        // Rounded up, so 3 of 7 questions answered gives 42.857 and then 43. The same number feeds
        // both remainingPercentage and the progress text.
        val percentageCompleted = calculatePercentage(
            from.properties.totalQuestionCount,
            from.properties.totalQuestionsAttempted
        )
        // An unknown category becomes DEFAULT. DEFAULT has no case of its own in
        // getModuleTextUiModel, so the module line comes out blank.
        val cmeCategoryType =
            CmeCategoryType.values().find { it.name == from.category } ?: CmeCategoryType.DEFAULT
        val moduleText = getModuleTextUiModel(cmeCategoryType, from.properties.moduleCount)
        // Starts empty. Only the in-progress and rewarded ids below replace it, so every other
        // reward status leaves the credit text blank.
        var creditString = "".toTextUiModel()
        // An end date already in the past gives a negative difference, so it also sets the timer
        // flag.
        val currentTime = System.currentTimeMillis()
        // Within one day (in millis) of the end date
        val showMinutesTimer = (from.endDate - currentTime) <= 86400000
        // Compares the raw rewardStatus string with the enum ids, not with the resolved
        // rewardStatus value.
        when (from.properties.rewardStatus) {
            // In progress uses the assured-credits text, an in-progress icon plus an info icon on
            // the end side, and a lighter grey.
            CmeRewardStatus.INPROGRESS.id -> {
                creditString = createCreditUiModel(
                    getLocaleKey(CMELocaleEnum.ASSURED_CREDITS),
                    com.qualetro.feature.composite.R.drawable.credit_in_progress_2_0_icon,
                    com.qualetro.feature.composite.R.drawable.info_inprogress_message_2_0_icon,
                    R.color.color_grey_500
                )
            }
            // Rewarded uses the singular key when rewardPoints is 0 or 1 and the plural key
            // otherwise. The |#X#| placeholder is replaced with the formatted points, and no end
            // icon is set.
            CmeRewardStatus.REWARDED.id -> {
                val points = DateUtil.formatRewardPoints(from.properties.rewardPoints)
                creditString = createCreditUiModel(
                    if (from.properties.rewardPoints <= 1) getLocaleKey(CMELocaleEnum.CREDIT_WITH_COUNT)
                        .replace(
                            "|#X#|",
                            points
                        ) else getLocaleKey(CMELocaleEnum.CREDITS_WITH_COUNT).replace(
                        "|#X#|",
                        points
                    ),
                    com.qualetro.feature.composite.R.drawable.credit_2_0_icon,
                    null,
                    R.color.color_grey_700
                )
            }
        }

        //grand rounds start
        val headerTxt: String? = from.headers?.headerTitle

        // Both conditions are needed. For example, 60 attempts on an item whose status resolved to
        // ALL shows the stats, while 60 attempts on any other status hides them.
        val showCmeAttemptStatsUI =
            from.properties.totalAttempts >= 50 && status == CmeStatus.ALL

        // Computed once here and used for the expiry pill whichever branch matches below.
        val expiryInfo = getExpiryInfo(from.endDate)

        // Each branch wraps expiryInfo's text, drawable and color in a TextUiModel; the color is
        // set only as darkRes.
        val expiry = when {
            from.status == CmeStatus.INPROGRESS.id -> {
                TextUiModel(
                    title = expiryInfo.text,
                    drawableUiModel = BackgroundUiModel(
                        res = expiryInfo.drawableRes
                    ),
                    colorUiModel = ColorUiModel(
                        darkRes = expiryInfo.colorRes
                    )
                )
            }

            from.properties.attemptStatus == CmeAttemptStatus.PENDING.id -> {
                TextUiModel(
                    title = expiryInfo.text,
                    drawableUiModel = BackgroundUiModel(
                        res = expiryInfo.drawableRes
                    ),
                    colorUiModel = ColorUiModel(
                        darkRes = expiryInfo.colorRes
                    )
                )
            }

            else -> {
                TextUiModel(
                    title = expiryInfo.text,
                    drawableUiModel = BackgroundUiModel(
                        res = expiryInfo.drawableRes
                    ),
                    colorUiModel = ColorUiModel(
                        darkRes = expiryInfo.colorRes
                    )
                )
            }
        }

        val attemptsCount = from.properties.totalAttempts
        // Below 50 attempts the message is blank. Otherwise the count is floored to a multiple of
        // 50, so 137 attempts gives 137 / 50 = 2, then 2 × 50 = 100, and 100 replaces |#X#|.
        val latestAttemptsMessage = if (attemptsCount < 50) {
            ""
        } else {
            // Rounded down to a multiple of 50
            val roundedCount =
                (attemptsCount / 50) * 50
            getLocaleKey(CMELocaleEnum.DOCTORS_COMPLETED).replace(
                "|#X#|",
                roundedCount.toString()
            )
        }
        // Assembles the card. Nullable inputs are defaulted here: mi becomes 0, and the attached
        // product, specialty list and analytics fields may stay null.
        return CmeListProductUiModel(
            productId = from.code,
            productType = from.entityType,
            textHighlight = headerTxt,
            isBookmarked = from.properties.bookmark,
            bookmarkDrawable = BackgroundUiModel(
                res = com.qualetro.atomdesign.component.R.drawable.bookmark_2_0_icon,
                darkRes = com.qualetro.feature.composite.R.drawable.bookmarked_white_2_0_icon
            ),
            cmeIcon = BackgroundUiModel(
                image = from.bannerCode,
                res = com.qualetro.feature.composite.R.drawable.cme_default_image_2_0_12
            ),
            sponsor = TextUiModel(
                title = from.sponsor.name,
                drawableUiModel = BackgroundUiModel(
                    image = from.sponsor.logo,
                    res = com.qualetro.feature.composite.R.drawable.cme_default_logo_image_2_0
                ),
                preFixTitle = "Accredited "+getLocaleKey(CMELocaleEnum.BY)
            ),
            courseName = TextUiModel(
                title = from.title
            ),
            expiryDate = expiry,
            expiryDateInLong = from.endDate,
            isToShowTimer = showMinutesTimer,
            noOfUserAttempted = TextUiModel(
                title = latestAttemptsMessage
            ),
            creditPoints = creditString,
            type = cmeCategoryType,
            module = moduleText,
            remainingPercentage = percentageCompleted,
            progressText = TextUiModel(
                title = getLocaleKey(CMELocaleEnum.PERCENT_COMPLETED).replace(
                    "|#X#|",
                    percentageCompleted.toString()
                )
            ),
            noOfAttempts = when {
                // More than 10 retakes hides the text, exactly 0 shows the no-attempts key, and
                // every other value, negatives included, shows the count. The re-attempt button
                // is enabled for any non-zero value.
                from.properties.retakes > 10 -> TextUiModel(title = "")
                from.properties.retakes == 0 -> TextUiModel(title = getLocaleKey(CMELocaleEnum.NO_ATTEMPTS_LEFT))
                else -> TextUiModel(
                    title = getLocaleKey(CMELocaleEnum.ATTEMPTS_LEFT_WITH_COUNT)
                        .replace(
                            "|#X#|",
                            from.properties.retakes.toString()
                        )
                )
            },
            viewDetailButton = TextUiModel(
                title = getLocaleKey(CMELocaleEnum.VIEW_COURSE)
            ),
            isReAttemptButtonEnabled = from.properties.retakes != 0,
            reAttemptButton = TextUiModel(title = getLocaleKey(CMELocaleEnum.REATTEMPT)),
            continueButton = TextUiModel(title = getLocaleKey(CMELocaleEnum.CONTINUE_TEXT_LISTING)),
            cmeStatus = status,
            cmeAttemptStatus = attemptStatus,
            isToShowNoOfUserAttempted = showCmeAttemptStatsUI,
            attachedProducts = AttachedProductsUiModel(
                code = from.attachedProduct?.firstOrNull()?.code,
                entityType = from.attachedProduct?.firstOrNull()?.entityType,
                legacyId = from.attachedProduct?.firstOrNull()?.legacyId
            ),
            maskContent = from.sponsor.maskContent == 1,
            contentMaskDescriptionTextUiModel = getLocaleKey(CMELocaleEnum.ACCESS_RESTRICTED_VERIFY_PROFILE).toTextUiModel(),
            contentMaskButtonTextUiModel = getLocaleKey(CMELocaleEnum.VERIFY_NOW).toTextUiModel(),
            mi = from.mi ?: 0,
            rewardStatus = rewardStatus,
            cmeLiveRegisterStatus = CmeLiveRegisterStatus.values()
                .find { it.name == from.cmeRegisterLiveStatus } ?: CmeLiveRegisterStatus.DEFAULT,
            startDateUiModel = CmeHelpingFunctions.formatEpochToDateTime(
                from.startDate.toString()
            ).toTextUiModel(),
            startDateInLong = from.startDate,
            isRegister = from.properties.register,
            registerCount = from.properties.registerCount,
            notifyMeLabel1 = getLocaleKey(CMELocaleEnum.GOES_LIVE_ON).toTextUiModel(),
            notifyMeLabel2 = CmeHelpingFunctions.formatEpochToDateTime(
                from.startDate.toString()
            ).toTextUiModel(),
            notifyMeButtonText = CmeHelpingFunctions.getNotifyButton(
                from.cmeRegisterLiveStatus,
                from.properties.register,
                localizationManager
            ),
            contentMaskingDataModel = from.sponsor.contentMasking,
            publisher = from.publisher,
            specialityList = from.specialtyTags?.map {
                // specialityId is null whenever the tag code is not a plain integer, while
                // specialityCode keeps the raw code.
                GRSpecialityDataModel(
                    specialityName = it.name,
                    specialityId = it.code.toIntOrNull(),
                    specialityCode = it.code
                )
            },
            dreMetaAlgo = analyticsMeta?.algo,
            dreMetaType = analyticsMeta?.type,
            dreMetaRefKey = analyticsMeta?.refKey,
            hidePublisher = from.properties.hidePublisher,
            isShowTime = from.properties.isShowTime,
            postedDate = from.properties.postedDate
        )
    }


    /**
     * Shared builder for both credit badges. rightIcon may be null, which gives an end drawable
     * with a null res. The text color is passed only as darkRes.
     */
    private fun createCreditUiModel(
        text: String,
        backgroundRes: Int,
        rightIcon: Int?,
        textColorRes: Int?
    ) = TextUiModel(
        title = text,
        drawableUiModel = BackgroundUiModel(
            res = backgroundRes
        ),
        endDrawableUiModel = BackgroundUiModel(
            res = rightIcon
        ),
        colorUiModel = ColorUiModel(
            darkRes = textColorRes
        )
    )

    /**
     * Gives the small line under the title according to category. Only the three listed categories
     * get text and an icon; every other category gets a blank title with no drawable.
     */
    private fun getModuleTextUiModel(cmeType: CmeCategoryType, count: Int): TextUiModel {
        return when (cmeType) {
            CmeCategoryType.MODULE -> {
                // Singular when count is 0 or 1. For example, count 3 gives "3 " followed by the
                // MODULES string.
                val moduleText = if (count <= 1) {
                    "$count ${getLocaleKey(CMELocaleEnum.MODULE)}"
                } else {
                    "$count ${getLocaleKey(CMELocaleEnum.MODULES)}"
                }
                TextUiModel(
                    title = moduleText,
                    drawableUiModel = BackgroundUiModel(
                        res = com.qualetro.feature.composite.R.drawable.module_black_2_0_icon
                    )
                )
            }

            CmeCategoryType.STANDALONE_WEBINAR -> {
                // Webinar and standalone labels come from localizationManager.getString by fixed
                // key, not from the CMELocaleEnum used elsewhere.
                TextUiModel(
                    title = localizationManager.getString("M23"),
                    drawableUiModel = BackgroundUiModel(
                        res = com.qualetro.feature.composite.R.drawable.webinar_grey_2_0_icon
                    )
                )
            }

            CmeCategoryType.STANDALONE -> {
                TextUiModel(
                    title = localizationManager.getString("M24"),
                    drawableUiModel = BackgroundUiModel(
                        res = com.qualetro.feature.composite.R.drawable.ic_article_icon_2_0
                    )
                )
            }

            else -> {
                TextUiModel(title = "")
            }
        }
    }

    /**
     * Returns 0 when there are no questions, which avoids dividing by zero. Otherwise the ratio is
     * turned into a percentage and rounded up to a whole number.
     */
    private fun calculatePercentage(totalQuestions: Int, attemptedQuestions: Int): Int {
        if (totalQuestions > 0) {
            val percentage =
                (attemptedQuestions.toDouble() / totalQuestions.toDouble()) * 100
            return Math.ceil(percentage).toInt()
        } else {
            return 0
        }
    }
    /**
     * Public so callers can fetch the same CME strings. Every |#X#| replacement in convert uses
     * text fetched through here.
     */
    fun getLocaleKey(enum: CMELocaleEnum): String {
        return localizationManager.getLocaleString(enum)
    }

    /**
     * Used only by the far-future branch of getExpiryInfo to get the webinar EXPIRES_ON string.
     */
    fun getWebinarLocaleKey(enum: WebinarLocalEnums): String {
        return localizationManager.getLocaleString(enum)
    }
    /**
     * Carries the text, color resource and icon resource for the expiry pill; convert copies all
     * three into a TextUiModel.
     */
    data class ExpiryInfo(val text: String, val colorRes: Int, var drawableRes: Int)
    /**
     * Chooses the first matching tier from the time left: past or now, at most 24 hours, under 7
     * days, and later. The first three tiers use red and the red timer icon; only the last uses
     * grey.
     */
    private fun getExpiryInfo(endDateMillis: Long): ExpiryInfo {
        val timeRemainingMillis = endDateMillis - System.currentTimeMillis()

        return when {
            // Expired: show actual date
            timeRemainingMillis <= 0 -> {
                // Uses the localized label for this key and passes the formatted end date to
                // replaceDynamicPlaceholder.
                val label = localizationManager.getString("M2")
                val formattedDate = endDateMillis.getFormattedDate()
                val dynamicLabel = label.replaceDynamicPlaceholder(formattedDate)
                ExpiryInfo(
                    text = dynamicLabel,
                    colorRes = R.color.color_error_red_dx,
                    drawableRes = com.qualetro.feature.composite.R.drawable.timer_red_2_0_icon
                )
            }

            // Up to 24 hours: show HH:MM:SS
            timeRemainingMillis <= 24 * 60 * 60 * 1000 -> {
                // Uses integer division on the millisecond count. For example, 3,725,000 ms gives
                // hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, which prints as
                // 01:02:05. Exactly 24 hours prints as 24:00:00.
                val hours = (timeRemainingMillis / (1000 * 60 * 60)).toInt()
                val minutes = ((timeRemainingMillis / (1000 * 60)) % 60).toInt()
                val seconds = ((timeRemainingMillis / 1000) % 60).toInt()
                ExpiryInfo(
                    text = String.format(
                        getLocaleKey(CMELocaleEnum.EXPIRES_IN) + " %02d:%02d:%02d",
                        hours,
                        minutes,
                        seconds
                    ),
                    colorRes = R.color.color_error_red_dx,
                    drawableRes = com.qualetro.feature.composite.R.drawable.timer_red_2_0_icon
                )
            }

            // Less than 7 days: show in X day(s)
            timeRemainingMillis < 7 * 24 * 60 * 60 * 1000 -> {
                // Rounded up to whole days, so 36 hours gives 1.5 and then 2. The singular key is
                // used only when days is exactly 1.
                val days = Math.ceil(timeRemainingMillis / (1000.0 * 60 * 60 * 24)).toInt()
                val dayMM =
                    if (days == 1) localizationManager.getString("K1136") else localizationManager.getString(
                        "K1137"
                    )
                ExpiryInfo(
                    text = getLocaleKey(CMELocaleEnum.EXPIRES_IN) + " $days $dayMM",
                    colorRes = R.color.color_error_red_dx,
                    drawableRes = com.qualetro.feature.composite.R.drawable.timer_red_2_0_icon
                )
            }

            // Else: show actual date
            else -> {
                // Seven days or more, and exactly seven days as well, shows the EXPIRES_ON string,
                // a space and the formatted end date, in grey with the grey timer icon.
                ExpiryInfo(
                    text = getWebinarLocaleKey(WebinarLocalEnums.EXPIRES_ON) + " " + endDateMillis.getFormattedDateMMMddYYYY(),
                    colorRes = R.color.color_grey_700,
                    drawableRes = com.qualetro.feature.composite.R.drawable.grey_timer_2_0_icon
                )
            }
        }
    }
}
