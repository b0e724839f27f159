/*
 * Maps a CME detail data model into the UI model for the detail screen: labels, badges, progress
 * numbers, the main action button and the ordered list of adapter items shown below the header.
 * convert is the only entry point. It reads verification flags from SharedPrefManager, turns raw
 * status strings into enums, and then calls the private helpers, which each build one part of the
 * result. The list section is handed to the injected mappers for parent modules, description web
 * view, media, speakers and suggested items. Localized text comes from LocalizationManager, either
 * by string key or by CMELocaleEnum, and "|#X#|" placeholders are filled in. The mapper keeps no
 * state between calls, but the expiry text and timer flag read the system clock, so the same input
 * can map differently over time.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.atomdesign.component.R as ComponentR
import com.qualetro.atomdesign.theme.R as ThemeR
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeActionButtonTypes
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.getFormattedDateMD
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.domain.extensions.isDocumentProvided
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.domain.utils.toIntStringOrDefault
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.mapper.module.CmeParentModuleListUiModelMapper
import com.qualetro.feature.composite.cme.model.CmeCertificateDetailUiModel
import com.qualetro.feature.composite.cme.model.CmeDetailButtonUiModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.model.DetailButtonRedirectionUiModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.extensions.replaceDynamicPlaceholder
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.feature.composite.webinar.adapters.model.WebinarBottomSheetSpeakerUiModel
import com.qualetro.feature.core.extensions.toMinutes
import com.qualetro.feature.core.extensions.toMinutesWithSuffix
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject
import kotlin.math.ceil

class CmeDetailUiMapper @Inject constructor(
    private val suggestedListMapper: CmeAllTabListUiMapper,
    private val localizationManager: LocalizationManager,
    private val mediaUiMapper: MediaUiMapper,
    private val webViewUiMapper: WebViewUiMapper,
    private val cmeParentModuleListUiModelMapper: CmeParentModuleListUiModelMapper,
    private val sharedPrefManager: SharedPrefManager,
    private val cmeSpeakerUiMapper: CmeSpeakerUiMapper,
) : Mapper<CmeDetailDataModel, CmeDetailUiModel> {
    
    /**
     * Every CMELocaleEnum label in this mapper goes through this helper, so changing how enum keys
     * are resolved only needs a change here.
     */
    private fun getLocalKey(cmele: CMELocaleEnum): String = localizationManager.getLocaleString(cmele)
    
    /**
     * Holds the result of getExpiryInfo. convert unpacks it into a TextUiModel: the text as title,
     * the drawable as background and the color as the dark-theme color.
     */
    data class ExpiryInfo(
        val text: String,
        val colorRes: Int,
        var drawableRes: Int,
    )

    /**
     * Returns the share as a whole percent, rounded up. For example, 1 of 3 gives 33.33, which
     * becomes 34. A total of zero or less returns 0, so there is no division by zero. The result
     * is not clamped, so a count above the total gives more than 100.
     */
    private fun calculatePercentage(totalQuestions: Int, attemptedQuestions: Int): Int {
        return if (totalQuestions > 0) {
            // Both operands are converted to Double first, because Int division would turn any
            // partial share such as 7/10 into 0.
            val percentage = (attemptedQuestions.toDouble() / totalQuestions.toDouble()) * 100
            ceil(percentage).toInt()
        } else {
            0
        }
    }

    /**
     * Picks one of four bands from the milliseconds left between endDateMillis and the current
     * clock: already expired, at most 24 hours (a countdown), under 7 days (a day count), or later
     * (a plain date). Every band except the last one uses the red color and red timer icon.
     */
    private fun getExpiryInfo(endDateMillis: Long): ExpiryInfo {
        val currentTime = System.currentTimeMillis()
        val timeDifference = endDateMillis - currentTime

        return when {
            // Zero or negative time left counts as expired. The formatted end date is put into the
            // localized "M2" text through replaceDynamicPlaceholder.
            timeDifference <= 0 -> ExpiryInfo(
                text =  localizationManager.getString("M2")
                    .replaceDynamicPlaceholder(endDateMillis.getFormattedDateMD()),
                colorRes = ThemeR.color.color_error_red_dx,
                drawableRes = R.drawable.timer_red_2_0_icon
            )

            // 24*60*60*1000 is 86,400,000, which fits in Int and widens to Long for the
            // comparison. Exactly 24 hours left still falls in this band.
            timeDifference <= 24 * 60 * 60 * 1000 -> {
                // Splits the difference into clock parts. For example, 3,723,000 ms gives 1 hour,
                // 62 % 60 = 2 minutes and 3723 % 60 = 3 seconds, shown as 01:02:03. At exactly 24
                // hours the text reads 24:00:00.
                val hours = (timeDifference / (1000 * 60 * 60)).toInt()
                val minutes = ((timeDifference / (1000 * 60)) % 60).toInt()
                val seconds = ((timeDifference / 1000) % 60).toInt()

                ExpiryInfo(
                    text = String.format(getLocalKey(CMELocaleEnum.EXPIRES_IN) + " %02d:%02d:%02d", hours, minutes, seconds),
                    colorRes = ThemeR.color.color_error_red_dx,
                    drawableRes = R.drawable.timer_red_2_0_icon
                )
            }

            // 7*24*60*60*1000 is 604,800,000 and still fits in Int. The test is strict, so exactly
            // 7 days left moves to the date band.
            timeDifference < 7 * 24 * 60 * 60 * 1000 -> {
                // Partial days round up. For example, 25 hours is 1.04 days, shown as 2. Anything
                // of 24 hours or less was handled above, so this band yields 2 to 7.
                val daysUntilExpiry = ceil(timeDifference.toDouble() / (1000 * 60 * 60 * 24)).toInt()
                localizationManager.getString(if (daysUntilExpiry == 1) "K1136" else "K1137")
                ExpiryInfo(
                    text = getLocalKey(CMELocaleEnum.EXPIRE_IN_DAYS).replace("|#X#|", daysUntilExpiry.toString()),
                    colorRes = ThemeR.color.color_error_red_dx,
                    drawableRes = R.drawable.timer_red_2_0_icon
                )
            }

            else -> ExpiryInfo(
                text = getLocalKey(CMELocaleEnum.EXPIRES_ON).replace("|#X#|", endDateMillis.getFormattedDateMD()),
                colorRes = ThemeR.color.color_grey_700,
                drawableRes = R.drawable.grey_timer_2_0_icon
            )
        }
    }

    /**
     * Builds the credit badge. REWARDED shows the formatted reward points in a singular or plural
     * text. INPROGRESS shows the assured-credits label with the in-progress icon in grey. Every
     * other reward status gives an empty text model.
     */
    private fun getCreditPoints(
        rewardStatus: CmeRewardStatus,
        cmeAttemptStatus: CmeAttemptStatus,
        from: CmeDetailDataModel,
    ): TextUiModel {
        return when (rewardStatus) {
            CmeRewardStatus.REWARDED -> {
                val creditText = DateUtil.formatRewardPoints(from.propertiesDataModel.rewardPoints,)
                // The singular text is chosen for any value up to 1.0, so 0.5 and 1 read as
                // singular and 1.5 as plural.
                val fullText = if (from.propertiesDataModel.rewardPoints <= 1.0) {
                        localizationManager.getLocaleString(CMELocaleEnum.CREDIT_WITH_COUNT)
                            .replace("|#X#|", creditText)
                    } else {
                        localizationManager.getLocaleString(CMELocaleEnum.CREDITS_WITH_COUNT)
                            .replace("|#X#|", creditText)
                    }

                if (cmeAttemptStatus == CmeAttemptStatus.PASSED) {
                    createCreditUiModel(fullText, R.drawable.credit_2_0_icon, ThemeR.color.color_secondary_warning_yellow)
                } else {
                    createCreditUiModel(fullText, R.drawable.credit_2_0_icon, ThemeR.color.color_secondary_warning_yellow)
                }
            }

            CmeRewardStatus.INPROGRESS -> createCreditUiModel(
                getLocalKey(CMELocaleEnum.ASSURED_CREDITS),
                R.drawable.credit_in_progress_detail_2_0_icon,
                ThemeR.color.color_grey_300
            )

            else -> "".toTextUiModel()
        }
    }

    /**
     * A null credit string becomes an empty title, while the icon and color are still set.
     */
    private fun createCreditUiModel(credit: String?, drawableRes: Int, colorRes: Int): TextUiModel {
        return TextUiModel(
            title = credit.orEmpty(),
            backgroundUiModel = BackgroundUiModel(res = drawableRes),
            colorUiModel = ColorUiModel(lightRes = colorRes)
        )
    }

    private fun createScoreUiModel(score: String?, colorRes: Int): TextUiModel {
        return TextUiModel(title = score.orEmpty(), colorUiModel = ColorUiModel(lightRes = colorRes))
    }

    /**
     * Builds the score text from the "M17" string and the score as a whole-number string, or
     * returns null when no score should be shown. For PASSED, the score is hidden only for an
     * NA-verified user whose course does not show results to unverified users. For FAILED, it is
     * shown only when reward points are above zero. Every other attempt status returns null.
     */
    private fun getScoredTextUiModel(
        from: CmeDetailDataModel,
        cmeAttemptStatus: CmeAttemptStatus,
    ): TextUiModel? {
        return when (cmeAttemptStatus) {
            CmeAttemptStatus.PASSED -> {
                 // When verificationStatusDataModel is null, the status compares as null. That is
                 // not equal to NA.id, so such users fall into the second branch and see their
                 // score.
                 if (from.verificationStatusDataModel?.status == VerificationStatus.NA.id && from.propertiesDataModel.showResultToUnverified) {
                    createScoreUiModel(
                        localizationManager.getString("M17")
                            .replaceDynamicPlaceholder(from.propertiesDataModel.score.toIntStringOrDefault()),
                        ThemeR.color.color_primary_white
                    )
                }else if(from.verificationStatusDataModel?.status != VerificationStatus.NA.id) {
                     createScoreUiModel(
                         localizationManager.getString("M17")
                             .replaceDynamicPlaceholder(from.propertiesDataModel.score.toIntStringOrDefault()),
                         ThemeR.color.color_primary_white
                     )
                 }else{
                     null
                 }
            }

            CmeAttemptStatus.FAILED -> {
                if (from.propertiesDataModel.rewardPoints > 0) {
                    createScoreUiModel(
                        localizationManager.getString("M17")
                            .replaceDynamicPlaceholder(from.propertiesDataModel.score.toIntStringOrDefault()),
                        ThemeR.color.color_primary_white
                    )
                } else {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Builds the ordered adapter items for the body of the screen. Both paths add the parent
     * module, the non-empty description, media that has products, and speakers. The
     * isToShowViewDetail path always ends with the suggested list. The other path can also put a
     * certificate card at the top and adds suggestions only when isToShowHorizontalCards is set.
     */
    private fun getCmeDetailList(from: CmeDetailDataModel, cmeAttemptStatus: CmeAttemptStatus):List<DelegateAdapterItem>{
        val cmeDetailList = mutableListOf<DelegateAdapterItem>()
        if(from.propertiesDataModel.isToShowViewDetail){
            // The parent module item is only added when from.parentModule is non-null, as
            // getParentModuleUiModel returns null otherwise.
            getParentModuleUiModel(from)?.let { cmeDetailList.add(it) }
            if(!from.description.isEmptyOrNull()) {
                cmeDetailList.add(webViewUiMapper.convert(from.description))
            }
            // Media is added only when the media mapper returns a model with a non-empty
            // productList. The copy stamps the course code and mi onto it.
            mediaUiMapper.convert(from.mediaDataModel)?.let { mediaModel ->
                if(!mediaModel.productList.isNullOrEmpty()) {
                    cmeDetailList.add(mediaModel.copy(cmeCode = from.code, mi = from.mi))
                }
            }
            // Speakers are skipped while the live status string is exactly "UPCOMING". Any other
            // value, including null, shows them when the list is non-empty.
            if(!from.speakerListDataModel.isNullOrEmpty() && from.cmeRegisterLiveStatus != "UPCOMING"){
                addSpeakerSection(cmeDetailList, from.speakerListDataModel, from.specialityDataModel)
            }
            // The suggested list is mapped only when it is non-null, and the item is added only
            // when the mapper returns non-null.
            from.suggestedList?.let { suggestedListMapper.convert(it) }?.let { cmeDetailList.add(it) }
            return cmeDetailList
        }else{
            // This branch repeats the same first three sections as above, so the certificate card
            // inserted below can go in front of them.
            getParentModuleUiModel(from)?.let { cmeDetailList.add(it) }
            if(!from.description.isEmptyOrNull()) {
                cmeDetailList.add(webViewUiMapper.convert(from.description))
            }
            mediaUiMapper.convert(from.mediaDataModel)?.let { mediaModel ->
                if(!mediaModel.productList.isNullOrEmpty()) {
                    cmeDetailList.add(mediaModel.copy(cmeCode = from.code, mi = from.mi))
                }
            }
            when (cmeAttemptStatus) {
                CmeAttemptStatus.PASSED -> {
                    // Inserting at index 0 puts the certificate card above the parent module,
                    // description and media that were already added. Speakers and suggestions are
                    // appended after it.
                    cmeDetailList.add(0,getCertificateDetailUiModel(from, cmeAttemptStatus))
                }
                CmeAttemptStatus.FAILED -> {
                    // A FAILED attempt only gets the certificate card when the user's verification
                    // status is NA.
                    if(from.verificationStatusDataModel?.status == VerificationStatus.NA.id){
                        cmeDetailList.add(0,getCertificateDetailUiModel(from, cmeAttemptStatus))
                    }
                }
                else -> {

                }
            }
            if(!from.speakerListDataModel.isNullOrEmpty() && from.cmeRegisterLiveStatus != "UPCOMING"){
                addSpeakerSection(cmeDetailList, from.speakerListDataModel, from.specialityDataModel)
            }
            // Unlike the detail branch, suggestions here depend on isToShowHorizontalCards as well
            // as on a non-null suggested list.
            if (from.isToShowHorizontalCards) {
                from.suggestedList?.let { suggestedListMapper.convert(it) }?.let { cmeDetailList.add(it) }
            }
            return cmeDetailList
        }
    }
    
    /**
     * Gathers user flags, status enums and computed values first, then builds CmeDetailUiModel in
     * a single constructor call. getCmeDetailList and getCertificateDetailUiModel both receive the
     * attempt status resolved here.
     */
    override fun convert(from: CmeDetailDataModel): CmeDetailUiModel {
        // Read from preferences on every convert, so the result reflects the user's verification
        // state at mapping time.
        val verifiedUser = sharedPrefManager.isVerifiedUser()
        val canShowDocument = verifiedUser || sharedPrefManager.isDocumentProvided()
        // Stays null when the data model has no verification block, and that null is passed on to
        // the UI model as it is.
        val verificationStatus = from.verificationStatusDataModel?.let { VerificationStatus.from(it.status) }
        val showAnswers = from.propertiesDataModel.showResultToUnverified
        val status: CmeStatus = CmeStatus.from(from.status)
        val cmeAttemptStatus = CmeAttemptStatus.from(from.propertiesDataModel.attemptStatus)
        // Matches the raw string against enum names exactly. A null or unknown value falls back to
        // NO_REWARD. getCertificateDetailUiModel resolves the same field through
        // CmeRewardStatus.from instead.
        val rewardStatus = CmeRewardStatus.values().find {
            it.name == from.propertiesDataModel.rewardStatus
        } ?: CmeRewardStatus.NO_REWARD

        // The first value uses correct answers and the second uses attempted answers. For example,
        // 10 questions with 7 correct and 9 attempted give 70 and 90.
        val percentage: Int =
            calculatePercentage(from.propertiesDataModel.totalQuestionCount,from.propertiesDataModel.questionsCorrect)
        val attemptedPercentage: Int =
            calculatePercentage(from.propertiesDataModel.totalQuestionCount,from.propertiesDataModel.totalQuestionsAttempted)
        val category =  CmeCategoryType.from(from.category)
        val creditPoint = getCreditPoints(rewardStatus,cmeAttemptStatus,from)
        val scoredTextUiModel = getScoredTextUiModel(from, cmeAttemptStatus)
        // Always false for a failed attempt by an NA-verified user. Otherwise it needs a status
        // other than COMPLETED and at least 50 total attempts, the same floor below which
        // doctorsCompleted is empty.
        val isToShowNoOfUserAttempted = if(from.propertiesDataModel.attemptStatus == CmeAttemptStatus.FAILED.id && from.verificationStatusDataModel?.status == VerificationStatus.NA.id){
              false
        }else{
            status != CmeStatus.COMPLETED && from.propertiesDataModel.totalAttempts >= 50
        }
        val isInProgress = if(from.propertiesDataModel.attemptStatus == CmeAttemptStatus.FAILED.id && from.verificationStatusDataModel?.status == VerificationStatus.NA.id){
            false
        }else{
            status != CmeStatus.COMPLETED
        }
       val cmeDetailList = getCmeDetailList(from, cmeAttemptStatus)
        // The minimum is shown as "/" plus the value with its suffix, so it reads after the plain
        // watch time as watched/minimum.
        val minimumWatchedValue = from.propertiesDataModel.minimumWatchTime.toMinutesWithSuffix()
        val minimumWatchTime = TextUiModel(
            title = "/" + minimumWatchedValue,
            colorUiModel = ColorUiModel(lightRes = ThemeR.color.color_grey_400)
        )
        val watchTimeValue = from.propertiesDataModel.watchTime
        val isBelowMin = watchTimeValue < from.propertiesDataModel.minimumWatchTime
        val watchTime = TextUiModel(
            title = from.propertiesDataModel.watchTime.toMinutes(),
            colorUiModel = ColorUiModel(lightRes = ThemeR.color.color_primary_black)
        )
        // This clock read is separate from the one in getExpiryInfo. isToShowTimer is true for
        // anything due within 24 hours, including past end dates: an end date one hour ago gives
        // -3,600,000, which is at most 86,400,000.
        val now = System.currentTimeMillis()
        val timeLeft = from.endDate - now
        val isExpiringSoon = timeLeft <= 24 * 60 * 60 * 1000
        val expiryInfo = getExpiryInfo(from.endDate)
        // The expiry color is set as darkRes, not lightRes, unlike most other color models in this
        // mapper.
        val expBg : TextUiModel = if (from.status == CmeStatus.INPROGRESS.id){
             TextUiModel(
                title = expiryInfo.text,
                backgroundUiModel = BackgroundUiModel(res = expiryInfo.drawableRes),
                colorUiModel = ColorUiModel(darkRes = expiryInfo.colorRes)
            )
        }else if (from.propertiesDataModel.attemptStatus == CmeAttemptStatus.PENDING.id){
            TextUiModel(
                title = expiryInfo.text,
                backgroundUiModel = BackgroundUiModel(res = expiryInfo.drawableRes),
                colorUiModel = ColorUiModel(darkRes = expiryInfo.colorRes)
            )
        }else{
            TextUiModel(
                title = expiryInfo.text,
                backgroundUiModel = BackgroundUiModel(res = expiryInfo.drawableRes),
                colorUiModel = ColorUiModel(darkRes = expiryInfo.colorRes)
            )
        }
        val totalAttempts = from.propertiesDataModel.totalAttempts
        // Completion count is shown rounded down to a multiple of 50
        val doctorsCompleted = if (totalAttempts < 50 ) "" else getLocalKey(CMELocaleEnum.DOCTORS_COMPLETED).replace("|#X#|",((totalAttempts / 50) * 50).toString())
        // Decides the main button text and where it leads, based on the first open module item
        // (see getButtonTextUiModel).
        val play_button = getButtonTextUiModel(from)
        val cmeDetailButtonUiModel = play_button
        val doc = from.verificationStatusDataModel?.doc
        val topicCommunityFlag = from.sponsorDataModel.topicCommunityFlag
        val specialityData = getSpecialityData(from)
        val completedText = getLocalKey(CMELocaleEnum.COMPLETED).toTextUiModel()
        // The certificate model is built for every attempt status, whether or not getCmeDetailList
        // put a certificate card in the list.
        val certificateDetailUiModel =  getCertificateDetailUiModel(from, cmeAttemptStatus)
        val suggestedList = from.suggestedList
        val showAnswer = from.propertiesDataModel.showAnswer
        val seekBarWatchTime = from.propertiesDataModel.seekBarWatchTime
        // Uses the same exact-name matching as the reward status, falling back to DEFAULT for null
        // or unknown strings.
        val webinarRegisterLiveStatus = CmeLiveRegisterStatus.values().find { it.name == from.cmeRegisterLiveStatus } ?: CmeLiveRegisterStatus.DEFAULT
        val registerCount =  from.propertiesDataModel.registerCount
        val register =  from.propertiesDataModel.register
        val startDate =  from.startDate
        val goesLiveOnText =  getLocalKey(CMELocaleEnum.GOES_LIVE_ON).toTextUiModel()
        val startDateText =  CmeHelpingFunctions.formatEpochToDateTime(from.startDate.toString()).toTextUiModel()
        // Receives the raw live-status string and the register flag, not the resolved
        // CmeLiveRegisterStatus.
        val notifyButton = CmeHelpingFunctions.getNotifyButton(
            from.cmeRegisterLiveStatus,
            from.propertiesDataModel.register,
            localizationManager
        )
        val mdlDataModel = from.mdlDataModel
        val speakerList = from.propertiesDataModel.speakerList
        val maxRespondentLimit = from.propertiesDataModel.maxRespondentLimit
        // The first eight arguments are positional, so their order must match the CmeDetailUiModel
        // constructor. Module count uses the singular label only for exactly 1, so 0 and 2 both
        // read as plural. progress and remainingPercentage carry the correct-answer percentage,
        // and inProgress carries the attempted percentage.
        return CmeDetailUiModel(
            from.code,
            from.entityType,
            from.sectionCode,
            TextUiModel(from.description),
            from.summary.toTextUiModel(),
            cmeDetailList,
            specialityData.toMutableList(),
            null,
            bookmarkedButton = TextUiModel(
                title = localizationManager.getString("M109"),
                backgroundUiModel = BackgroundUiModel(
                    res = ComponentR.drawable.bookmarked_round_white_2_0_icon,
                    darkRes = ComponentR.drawable.bookmarked_round_white_2_0_icon
                )
            ),
            isBookmarked = from.propertiesDataModel.bookmark,
            sponsorIcon = BackgroundUiModel(image = from.sponsorDataModel.logo, res = R.drawable.cme_default_logo_image_2_0),
            bannerImage = BackgroundUiModel(image = from.bannerCode, res = R.drawable.cme_default_image_2_0_1),
            courseName = TextUiModel(from.title),
            sponsorName = TextUiModel(from.sponsorDataModel.name),
            creditPoints = creditPoint,
            scoredPercentage = scoredTextUiModel,
            type = category,
            moduleCount = if(from.propertiesDataModel.moduleCount == 1) (from.propertiesDataModel.moduleCount.toString() +" "+localizationManager.getLocaleString(CMELocaleEnum.MODULE)).toTextUiModel() else (from.propertiesDataModel.moduleCount.toString() +" "+localizationManager.getLocaleString(
                CMELocaleEnum.MODULES)).toTextUiModel(),
            progress = TextUiModel(percentage.toString()),
            remainingPercentage = percentage,
            progressText = TextUiModel("$percentage%"),
            noOfAttempts = TextUiModel(
                localizationManager.getString("M87")
                    .replaceDynamicPlaceholder(from.propertiesDataModel.retakes.toString())
            ),
            reAttemptButton = getLocalKey(CMELocaleEnum.REATTEMPT).toTextUiModel(),
            continueButton = getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL).toTextUiModel(),
            cmeStatus = status,
            bookmarkButton = TextUiModel(
                title = localizationManager.getString("M110"),
                backgroundUiModel = BackgroundUiModel(
                    res = ComponentR.drawable.bookmark_round_2_0_icon,
                    darkRes = ComponentR.drawable.bookmark_round_2_0_icon
                )
            ),
            shareButton = getLocalKey(CMELocaleEnum.SHARE).toTextUiModel(),
            separatorColor = ColorUiModel(
                lightRes = ThemeR.color.color_grey_light,
                darkRes = ThemeR.color.color_grey_300
            ),
            totalQuestionCount = from.propertiesDataModel.totalQuestionCount,
            totalQuestionsAttempted = from.propertiesDataModel.totalQuestionsAttempted,
            correctQuestionCount = from.propertiesDataModel.questionsCorrect,
            noOfUserAttempted = doctorsCompleted.toTextUiModel(),
            isToShowNoOfUserAttempted = isToShowNoOfUserAttempted,
            minimumWatchTimeUi = minimumWatchTime,
            watchTimeUi = watchTime,
            minimumWatchTime = from.propertiesDataModel.minimumWatchTime,
            watchTime = from.propertiesDataModel.watchTime,
            attemptStatus = cmeAttemptStatus,
            retakeCount = from.propertiesDataModel.retakes,
            detailButtonUiModel = cmeDetailButtonUiModel,
            verificationStatus = verificationStatus,
            verificationDocumentCode = doc,
            showResult = showAnswers,
            topicCommunityFlag = topicCommunityFlag,
            expiryDate = expBg,
            expiryDateInLong = from.endDate,
            isToShowTimer = isExpiringSoon,
            completedLabel = completedText,
            certificateDetailUiModel= certificateDetailUiModel,
            rewardStatus = rewardStatus,
            suggestedData = suggestedList,
            inProgress = attemptedPercentage,
            inProgressText = TextUiModel("$attemptedPercentage%"),
            showAnswer = showAnswer,
            isUserVerified = verifiedUser,
            isUserVerificationDocumentProvided = sharedPrefManager.isDocumentProvided(),
            seekBarWatchTime = seekBarWatchTime,
            cmeLiveRegisterStatus = webinarRegisterLiveStatus,
            startDateInLong = startDate,
            isRegister = register,
            registerCount = registerCount,
            notifyMeLabel1 = goesLiveOnText,
            notifyMeLabel2 = startDateText,
            notifyMeButtonText = notifyButton,
            mdlDataModel = mdlDataModel,
            speakerList = speakerList?.toMutableList(),
            maxRespondentLimit = maxRespondentLimit,
        )
    }

    /**
     * Starts from START_CME with an empty redirection. It walks the parent module sections and
     * their items in order, and the first item that is unlocked and not COMPLETED decides the
     * result. CME, SURVEY, ARTICLE and WEBINAR items switch the text to START_LEARNING, while
     * other entity types keep the default text. The redirection always points at that item. With
     * no parent module sections, or no open item, the default is returned.
     */
    private fun getButtonTextUiModel(detailDataModel: CmeDetailDataModel):CmeDetailButtonUiModel{
        val defaultButton = DetailButtonRedirectionUiModel()
        var detailButtonUiModel = CmeDetailButtonUiModel(getLocalKey(CMELocaleEnum.START_CME).toTextUiModel(),defaultButton)

        if(detailDataModel.parentModule?.parentModuleSectionsItemDataModel != null){
            val isSingleItem = detailDataModel.parentModule?.isSingleModuleItem ?: false
            detailDataModel.parentModule?.parentModuleSectionsItemDataModel?.forEach { parent ->
                parent.moduleItems?.let {
                    it.forEach { item ->
                        if (!item.isLocked && item.status != ModuleCompletionStatus.COMPLETED)  {
                            when(item.entityType){
                                ModuleEntityType.CME -> detailButtonUiModel = detailButtonUiModel.copy(textUiModel = getLocalKey(CMELocaleEnum.START_LEARNING).toTextUiModel())
                                ModuleEntityType.SURVEY -> detailButtonUiModel = detailButtonUiModel.copy(textUiModel = getLocalKey(CMELocaleEnum.START_LEARNING).toTextUiModel())
                                ModuleEntityType.ARTICLE -> detailButtonUiModel = detailButtonUiModel.copy(textUiModel = getLocalKey(CMELocaleEnum.START_LEARNING).toTextUiModel())
                                ModuleEntityType.WEBINAR -> detailButtonUiModel = detailButtonUiModel.copy(textUiModel = getLocalKey(CMELocaleEnum.START_LEARNING).toTextUiModel())
                                else -> {}
                            }
                            // The redirection carries the item's type, code, id, status and lock
                            // flag, so the screen can open that module entry directly.
                            detailButtonUiModel = detailButtonUiModel.copy(redirectionUiModel = DetailButtonRedirectionUiModel(isModuleType = true, entityType = item.entityType, completionStatus = item.status, isLocked = item.isLocked, entityCode = item.entityCode, entityId = item.entityId))
                            // Compares the raw course status string, and a course in progress
                            // overrides the label with the continue text whatever the item type.
                            if(detailDataModel.status == "INPROGRESS"){
                                detailButtonUiModel = detailButtonUiModel.copy(textUiModel = getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL).toTextUiModel())
                            }
                            // forEach is inline, so this return leaves getButtonTextUiModel
                            // itself, and later items are never examined.
                            return detailButtonUiModel
                        }
                    }
                }
            }
        }
        return detailButtonUiModel
    }

    private fun getParentModuleUiModel(from: CmeDetailDataModel):DelegateAdapterItem?{
        return from.parentModule?.let {  cmeParentModuleListUiModelMapper.convert(it) }
    }

    /**
     * Maps every speaker together with the full speciality list through cmeSpeakerUiMapper. It
     * then appends one speaker section whose header shows the count, for example the localized
     * title followed by " (3)".
     */
    private fun addSpeakerSection(items: MutableList<DelegateAdapterItem>, speakerList : List<WebinarSpeakerDetailDataModel>, speciality : List<SpecialityDataModel> ){
        val listOfSpeakers = speakerList.map {
            val speakerTagsInfoUiModelList = it.let { it1 -> cmeSpeakerUiMapper.convert(CmeSpeakerUiMapper.Param(it1,speciality)) }
            speakerTagsInfoUiModelList
        }
        items.add(WebinarBottomSheetSpeakerUiModel.create((getLocalKey(CMELocaleEnum.SPEAKERS_AND_MODERATORS)+" (${listOfSpeakers.size})").toTextUiModel(),
            listOfSpeakers, true, localizationManager))
    }

    /**
     * Builds the certificate and verification card. A reward status of INPROGRESS first sets the
     * title and a description. The verification status then picks the action button: VIEW_STATUS
     * for PENDING, and VERIFY_NOW for REJECTED and NA. It also replaces the description with a
     * status-specific string. A null or other status leaves the button null and keeps any
     * description set in the reward step.
     */
    private fun getCertificateDetailUiModel(
        from: CmeDetailDataModel,
        cmeAttemptStatus: CmeAttemptStatus
    ): CmeCertificateDetailUiModel {
        // isCertificateNotReady is true only when the attempt PASSED while the reward is still
        // INPROGRESS. The attempt status is read again from the raw field here, not from the
        // parameter.
        val showResultToUnVerifiedUser = (CmeAttemptStatus.from(from.propertiesDataModel.attemptStatus) == CmeAttemptStatus.PASSED &&
                CmeRewardStatus.from(from.propertiesDataModel.rewardStatus) == CmeRewardStatus.INPROGRESS)
        val verificationStatus = from.verificationStatusDataModel?.let { VerificationStatus.from(it.status) }
        val showResultToUnverified = from.propertiesDataModel.showResultToUnverified
        var cmeCertificateTitle: TextUiModel? = null
        var actionButtonText: TextUiModel? = null
        var actionButtonType: CmeActionButtonTypes?=null
        var cmeCreditProgressDescription: TextUiModel? = null
        // This step runs before the verification switch so that a verification description can
        // overwrite it. The title is only ever set here.
        if (CmeRewardStatus.from(from.propertiesDataModel.rewardStatus) == CmeRewardStatus.INPROGRESS){
            cmeCreditProgressDescription = localizationManager.getString("M105").toTextUiModel()
            cmeCertificateTitle = localizationManager.getString("M106").toTextUiModel()
        }
        when(verificationStatus){
            VerificationStatus.PENDING->{
                actionButtonType = CmeActionButtonTypes.VIEW_STATUS
                actionButtonText = localizationManager.getString("M73").toTextUiModel()
                cmeCreditProgressDescription = localizationManager.getString("M98").toTextUiModel()
            }
            VerificationStatus.REJECTED->{
                actionButtonType = CmeActionButtonTypes.VERIFY_NOW
                actionButtonText = localizationManager.getString("M95").toTextUiModel()
                cmeCreditProgressDescription = localizationManager.getString("M45").toTextUiModel()
            }
            VerificationStatus.NA->{
                actionButtonType = CmeActionButtonTypes.VERIFY_NOW
                actionButtonText = localizationManager.getString("M95").toTextUiModel()
                cmeCreditProgressDescription = localizationManager.getString("M100").toTextUiModel()
            }
            else->{
                actionButtonType = null
            }
        }
        // cmeStatus is always COMPLETED in this model, whatever the course status is.
        return CmeCertificateDetailUiModel(
            code = from.code,
            certificateCode = from.propertiesDataModel.certificateCode,
            totalQuestions = from.propertiesDataModel.totalQuestionCount,
            correctAnswers = from.propertiesDataModel.questionsCorrect,
            sectionCode = from.sectionCode,
            mi = from.mi,
            courseName = from.title,
            isCertificateNotReady = showResultToUnVerifiedUser,
            attemptStatus = CmeAttemptStatus.from(from.propertiesDataModel.attemptStatus),
            rewardStatus = CmeRewardStatus.from(from.propertiesDataModel.rewardStatus),
            cmeStatus = CmeStatus.COMPLETED,
            isToShowViewAnswer = isToShowViewAnswers(from, cmeAttemptStatus),
            verificationStatus = verificationStatus,
            verificationDocumentCode = from.verificationStatusDataModel?.doc,
            showResult = showResultToUnverified,
            certificateDetailText = localizationManager.getString("M46").toTextUiModel(),
            downloadCertificateText = getLocalKey(CMELocaleEnum.DOWNLOAD_CERTIFICATE).toTextUiModel(),
            viewAllAnswersText = getLocalKey(CMELocaleEnum.VIEW_ANSWERS).toTextUiModel(),
            reviewAnswersText = localizationManager.getString("M47").toTextUiModel(),
            btnVerify = actionButtonText,
            verifyTitle = cmeCertificateTitle,
            verifyDescription = cmeCreditProgressDescription,
            primaryActionButtonTypes = actionButtonType,
            congratsText = getLocalKey(CMELocaleEnum.CONGRATULATIONS_PASSED_TEST).toTextUiModel())
    }

    /**
     * MODULE-category courses never offer view answers, and neither does any attempt other than
     * PASSED. For PASSED, an NA-verified user follows showResultToUnverified, while any other or
     * missing verification status returns true.
     */
    private fun isToShowViewAnswers(from: CmeDetailDataModel, cmeAttemptStatus: CmeAttemptStatus): Boolean {
        if (from.category == CmeCategoryType.MODULE.id){
            return false
        }else{
            return when (cmeAttemptStatus) {
                CmeAttemptStatus.PASSED -> {
                    if (from.verificationStatusDataModel?.status == VerificationStatus.NA.id) {
                        from.propertiesDataModel.showResultToUnverified
                    } else {
                        true
                    }
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Keeps the order of the specialty tag codes. Each code is matched to the first speciality
     * with that code, and codes with no match are dropped. An empty or null list on either side
     * returns an empty list. A repeated tag code gives a repeated item.
     */
    private fun getSpecialityData(from: CmeDetailDataModel):List<FilterItemUiModel>{
        val mapper = from.specialtyTagsDataModel
        val specialityDataModelList = from.specialityDataModel
        return if (!specialityDataModelList.isNullOrEmpty() && !mapper.isNullOrEmpty()) {
            mapper.mapNotNull { tag ->
                val found = specialityDataModelList.firstOrNull { it.code == tag }
                found?.let {
                    // The image is the base URL and the logo path joined directly, with no
                    // separator added.
                    FilterItemUiModel(
                        id = tag,
                        title = found.name.toTextUiModel(),
                        image = found.specialityBaseurl + found.logoUrl
                    )
                }
            }
        } else {
            emptyList()
        }
    }
}
