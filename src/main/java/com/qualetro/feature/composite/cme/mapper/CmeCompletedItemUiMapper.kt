/*
 * Builds the UI model for one completed CME card from a CmeItemDataModel. It combines the item's
 * attempt, reward and verification statuses with the user's verification state, which it reads
 * from SharedPrefManager. convert turns the raw status strings into enums, then walks a decision
 * tree: passed attempts get certificate, credit and score texts; failed attempts get retake
 * footers and a retake button; all other attempts keep only the completion date. Private helpers
 * build the styled TextUiModels, the date line and the score percentage. Every localized text
 * comes through LocalizationManager, with its "|#X#|" placeholder replaced.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeActionButtonTypes
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.getFormattedDatemmddyy
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.extensions.documentProvidedTime
import com.qualetro.domain.extensions.isDocumentProvided
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.SponsorUiModel
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Holds no mutable state of its own. Each convert call reads the user's verification flags fresh
 * from preferences, so results follow whatever is stored at mapping time.
 */
class CmeCompletedItemUiMapper @Inject constructor(private val localizationManager: LocalizationManager,
                                                   private val sharedPrefManager: SharedPrefManager) :
    Mapper<CmeItemDataModel, CmeCompletedItemUiModel> {
    /**
     * Produces the card model by first setting every text and button to a default, then
     * overwriting or nulling them branch by branch. The assignment order within a branch matters,
     * because later branches (such as the verification-status when) override what the reward and
     * score steps set.
     */
    override fun convert(from: CmeItemDataModel): CmeCompletedItemUiModel {
        // For verified users this stays false. For unverified users it becomes true only when a
        // document is recorded and its stored time has not yet passed the 48-hour check.
        var isPending48Hours = false
        val isVerified = sharedPrefManager.isVerifiedUser()
        if (!isVerified) {
            isPending48Hours = sharedPrefManager.isDocumentProvided()
            // A provided document only counts as pending within 48 hours of upload
            if (DateUtil.is48HoursPassed(sharedPrefManager.documentProvidedTime())){
                isPending48Hours = false
            }
        }
        // This is null when the item carries no verification data. The null case is handled
        // alongside VERIFIED and DEFAULT in both when blocks below.
        val primaryStatus = from.verificationStatusDataModel?.let { VerificationStatus.from(it.status) }
        // When this flag is true, a pending verification still keeps the passed score visible. It
        // is also copied unchanged into showResult.
        val isUnverifiedAccess = from.properties.showResultToUnverified
        // Each text starts as an empty TextUiModel rather than null. A branch that never touches a
        // field therefore leaves empty text, while an explicit null assignment removes the field
        // from the resulting model.
        var scoreTextUiModel: TextUiModel? = TextUiModel("")
        var creditTextUiModel: TextUiModel? = TextUiModel("")
        var footerTextUiModel: TextUiModel? = TextUiModel("")
        var reattemptTextUiModel: TextUiModel? = TextUiModel("")
        var certificateTextUiModel: TextUiModel? = TextUiModel("")
        var uploadTextUiModel: TextUiModel? = TextUiModel("")
        var viewStatusTextUiModel: TextUiModel? = TextUiModel("")
        var verificationTextUiModel: TextUiModel = TextUiModel("")
        // These button defaults survive into the model whenever no branch overrides them. For
        // example, a pending attempt still carries RE_ATTEMPT and VIEW_CERTIFICATE, even though
        // its button texts are null.
        var attempActionButton: CmeActionButtonTypes = CmeActionButtonTypes.RE_ATTEMPT
        var certificateActionButton: CmeActionButtonTypes =
            CmeActionButtonTypes.VIEW_CERTIFICATE
        var verifyActionButton: CmeActionButtonTypes =
            CmeActionButtonTypes.VERIFY_NOW
        // The raw strings must match enum constant names exactly, including case. Any unknown or
        // null value falls back to NO_REWARD, PENDING or DEFAULT respectively.
        val rewardStatus: CmeRewardStatus =
            CmeRewardStatus.values().find { it.name == from.properties.rewardStatus }
                ?: CmeRewardStatus.NO_REWARD
        val attemptStatus: CmeAttemptStatus =
            CmeAttemptStatus.values().find { it.name == from.properties.attemptStatus }
                ?: CmeAttemptStatus.PENDING
        val categoryType: CmeCategoryType =
            CmeCategoryType.values().find { it.name == from.category }
                ?: CmeCategoryType.DEFAULT
        // Only PASSED and FAILED produce a dated line; other statuses yield empty text.
        val cmeCompeleteDate=buildCompletionDate(attemptStatus,from.endDate.getFormattedDatemmddyy())
        val attemptStatusTextUiModel: TextUiModel? = cmeCompeleteDate
        var cmeCompletedItemUiModel: CmeCompletedItemUiModel? = null
        var scoreBackgroundDrawable: BackgroundUiModel? = null
        var cmeVerifyStatusDrawable: BackgroundUiModel? = null
        // This is the passed branch. It sets certificate text and credits from the reward status,
        // then adds the score, and finally lets the verification status adjust the buttons and
        // messages.
        if (attemptStatus == CmeAttemptStatus.PASSED) {
            certificateTextUiModel =
                TextUiModel(localizationManager.getString("M9"))
            certificateActionButton = CmeActionButtonTypes.VIEW_CERTIFICATE
            // The else arm covers any reward status other than the three named ones. It drops both
            // the credit and the footer texts.
            when (rewardStatus) {
                CmeRewardStatus.NO_REWARD -> {
                    // With no reward, the credit row still renders with the in-progress icon and
                    // grey color, but its text is empty.
                    creditTextUiModel = createCreditUiModel("",
                        R.drawable.credit_in_progress_2_0_icon,
                        null,
                        com.qualetro.atomdesign.theme.R.color.color_grey_500)
                    footerTextUiModel = null
                }
                CmeRewardStatus.INPROGRESS -> {
                    creditTextUiModel = createCreditUiModel(getLocalKey(CMELocaleEnum.ASSURED_CREDITS),
                        R.drawable.credit_in_progress_2_0_icon,
                        R.drawable.info_inprogress_message_2_0_icon,
                        com.qualetro.atomdesign.theme.R.color.color_grey_500)
                    // Only the in-progress reward sets a footer here. The footer is removed again
                    // below for unverified users, and also by the PENDING, REJECTED and NA
                    // verification arms.
                    footerTextUiModel = createRemarkUiModel("",getLocalKey(CMELocaleEnum.PROCESSING_CREDITS_NOTIFY_READY),R.drawable.loader_cme_in_progress_2_0_icon,R.drawable.rounded_background_blue_200_2_0)
                }
                CmeRewardStatus.REWARDED -> {
                    // This is the formatted point count that replaces "|#X#|" in the credit
                    // string.
                    val entryCount = DateUtil.formatRewardPoints(from.properties.rewardPoints)
                        // The singular key is used for up to one point and the plural key above
                        // that. For example, 1.0 points picks CREDIT_WITH_COUNT, while 2.5 picks
                        // CREDITS_WITH_COUNT; both get a leading "+".
                        creditTextUiModel = createCreditUiModel(
                            if (from.properties.rewardPoints <= 1.0) "+${
                                localizationManager.getLocaleString(
                                    CMELocaleEnum.CREDIT_WITH_COUNT
                                ).replace("|#X#|", entryCount)
                            }"
                            else  "+${
                                localizationManager.getLocaleString(
                                    CMELocaleEnum.CREDITS_WITH_COUNT
                                ).replace("|#X#|", entryCount)
                            }",
                            R.drawable.credit_2_0_icon,
                            null,
                            com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green
                        )
                    footerTextUiModel = null
                }
                else -> {
                    creditTextUiModel = null
                    footerTextUiModel = null
                }
            }
            // MODULE items never show a score. Every other category shows the percentage, styled
            // with the green background and pass icon.
            if (categoryType != CmeCategoryType.MODULE){
                val score = calculateTotalScore(
                    from.properties.questionsCorrect,
                    from.properties.totalQuestionCount
                ).toString()
                scoreTextUiModel =
                    createScoreUiModel(getLocalKey(
                        CMELocaleEnum.SCORE_WITH_COUNT
                    ).replace("|#X#|", score),
                        com.qualetro.atomdesign.theme.R.color.color_complimentary_dark,
                        R.drawable.round_background_green_200_2_0,
                        R.drawable.smile_pass_2_0_icon)
            }
            else {
                scoreTextUiModel = null
            }
            // The verification status decides the third button and the lock message. It can also
            // remove the certificate, footer and score that the steps above produced.
            when (primaryStatus) {
                VerificationStatus.VERIFIED, VerificationStatus.DEFAULT, null -> {
                    verifyActionButton = CmeActionButtonTypes.VERIFY_NOW
                    uploadTextUiModel = null
                    viewStatusTextUiModel = null
                }
                VerificationStatus.PENDING -> {
                    // While verification is pending, the score survives only if the item allows
                    // results for unverified users.
                    scoreTextUiModel = if (!isUnverifiedAccess) null else scoreTextUiModel
                    // VIEW_STATUS is the only place this button type is set. It pairs with the
                    // view-status text that the model falls back to when there is no upload text.
                    verifyActionButton = CmeActionButtonTypes.VIEW_STATUS
                    viewStatusTextUiModel = TextUiModel(localizationManager.getString("M94"))
                    verificationTextUiModel = TextUiModel(
                        getLocalKey(CMELocaleEnum.CERTIFICATE_LOCKED_AVAILABLE_AFTER_VERIFICATION)
                    )
                    footerTextUiModel = null
                    certificateTextUiModel=null
                    uploadTextUiModel=null
                }
                VerificationStatus.REJECTED -> {
                    verifyActionButton = CmeActionButtonTypes.VERIFY_NOW
                    // Uses the re-upload label, as opposed to the plain upload label in the NA
                    // arm, and the failure message carries the verification icon.
                    uploadTextUiModel = TextUiModel(getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT))
                    verificationTextUiModel = TextUiModel(
                        getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG),
                        drawableUiModel = BackgroundUiModel(
                            res = R.drawable.cme_verification_icon_2_0
                        )
                    )
                    footerTextUiModel = null
                    certificateTextUiModel=null
                    viewStatusTextUiModel = null
                }
                VerificationStatus.NA -> {
                    verifyActionButton = CmeActionButtonTypes.VERIFY_NOW
                    certificateTextUiModel=null
                    // Both messages prompt for a document. The one chosen depends on whether
                    // results are already open to unverified users.
                    if(isUnverifiedAccess) {
                        verificationTextUiModel = TextUiModel(
                            getLocalKey(CMELocaleEnum.SUBMIT_REQUIRED_DOCUMENT_ACCESS_CERTIFICATE)
                        )
                    }
                    else {
                        verificationTextUiModel = TextUiModel(
                            getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_UNLOCK_CERTIFICATE)
                        )
                    }
                    uploadTextUiModel = TextUiModel(getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT))
                    footerTextUiModel = null
                    viewStatusTextUiModel = null
                }
            }
            // A passed attempt never offers the retake button text.
            reattemptTextUiModel = null

        } else {
            // Outside the passed branch, the score, credit, certificate and verification-button
            // texts all start cleared. The FAILED arms below may restore the upload text and the
            // failed score.
            scoreTextUiModel = null
            creditTextUiModel = null
            certificateTextUiModel = null
            uploadTextUiModel = null
            viewStatusTextUiModel = null
            // Only FAILED attempts get retake handling. PENDING and DEFAULT attempts fall to the
            // else below, with no footer and no retake text.
            if (attemptStatus == CmeAttemptStatus.FAILED) {
                reattemptTextUiModel =
                    TextUiModel(getLocalKey(CMELocaleEnum.REATTEMPT_CME))
                attempActionButton = CmeActionButtonTypes.RE_ATTEMPT
                when (primaryStatus) {
                    VerificationStatus.NA -> {
                        verifyActionButton = CmeActionButtonTypes.VERIFY_NOW
                        uploadTextUiModel = TextUiModel(getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT))
                        verificationTextUiModel = TextUiModel(
                            getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_COMPLETE_CARD),
                            drawableUiModel = BackgroundUiModel(
                            res = R.drawable.cme_verification_icon_2_0
                        )
                        )
                        // A verified user with NA status gets no footer here, but still sees the
                        // upload button and message.
                        if (!isVerified){
                            footerTextUiModel = createRemarkUiModel("",
                                getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_UNLOCK_CERTIFICATE),
                                R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0)
                        }
                        else {
                            footerTextUiModel = null
                        }
                        reattemptTextUiModel = null
                    }
                    VerificationStatus.REJECTED -> {
                        verifyActionButton = CmeActionButtonTypes.VERIFY_NOW
                        uploadTextUiModel = TextUiModel(getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT))
                        verificationTextUiModel = TextUiModel(
                            getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG),
                            drawableUiModel = BackgroundUiModel(
                            res = R.drawable.cme_verification_icon_2_0
                        )
                        )
                        footerTextUiModel = null
                        reattemptTextUiModel = null
                    }
                    // The remaining retakes select the footer. Above 10, only the encouragement is
                    // shown. From 1 to 10, the count is added as the heading; for example, retakes
                    // 3 fills "|#X#|" with "3" and a trailing space. At 0 or below, the
                    // did-not-pass message is shown and the retake text is removed.
                    VerificationStatus.PENDING -> {
                        if (from.properties.retakes > 10){
                            footerTextUiModel = createRemarkUiModel("",getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0)
                        }
                        else if (from.properties.retakes in 1..10){
                            footerTextUiModel = createRemarkUiModel("${getLocalKey(CMELocaleEnum.YOU_HAVE_ATTEMPTS_LEFT).replace("|#X#|",from.properties.retakes.toString())} ",getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),
                                R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0 )
                        }
                        else {
                            footerTextUiModel = createRemarkUiModel("",getLocalKey(CMELocaleEnum.DID_NOT_PASS_CME),
                                R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0 )
                            reattemptTextUiModel=null
                        }
                    }
                    // An unverified user without a pending document is asked to upload first.
                    // Otherwise the same retake ladder as in the PENDING arm applies.
                    null, VerificationStatus.VERIFIED, VerificationStatus.DEFAULT -> {
                        if (!isVerified && !isPending48Hours){
                            footerTextUiModel = createRemarkUiModel("",getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_UNLOCK_CERTIFICATE),
                                R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0)
                        }
                        else if (from.properties.retakes > 10){
                            footerTextUiModel = createRemarkUiModel("",getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0)

                        }
                        else if (from.properties.retakes in 1..10){
                            footerTextUiModel = createRemarkUiModel("${getLocalKey(CMELocaleEnum.YOU_HAVE_ATTEMPTS_LEFT).replace("|#X#|",from.properties.retakes.toString())} ",getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED),
                                R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0 )
                        }
                        else {
                            footerTextUiModel = createRemarkUiModel("",getLocalKey(CMELocaleEnum.DID_NOT_PASS_CME),
                                R.drawable.info_inprogress_message_2_0_icon,
                                R.drawable.rounded_background_brown_200_2_0 )
                            reattemptTextUiModel=null
                        }
                        // The failed score appears only when no retakes remain and the item is not
                        // a MODULE. It uses red styling and the sad icon, and it also removes the
                        // retake text.
                        if (categoryType!=CmeCategoryType.MODULE && from.properties.retakes == 0){
                            val score = calculateTotalScore(
                                from.properties.questionsCorrect,
                                from.properties.totalQuestionCount
                            ).toString()
                            scoreTextUiModel = createScoreUiModel(getLocalKey(
                                CMELocaleEnum.SCORE_WITH_COUNT
                            ).replace("|#X#|", score),
                                com.qualetro.atomdesign.theme.R.color.color_error_red_dx,
                                R.drawable.rounded_background_red_200_2_0,
                                R.drawable.sad_fail_2_0_icon
                            )
                            reattemptTextUiModel=null
                        }
                    }
                }
            }
            else {
                footerTextUiModel = null
                reattemptTextUiModel = null
            }
        }
        // The available-certificate image needs all three conditions: a passed attempt, a VERIFIED
        // item status, and a verified user. Any other combination gets the not-available image.
        scoreBackgroundDrawable = if ((attemptStatus == CmeAttemptStatus.PASSED) && (primaryStatus == VerificationStatus.VERIFIED) && isVerified) {
            BackgroundUiModel(
                res = R.drawable.certificate_available_2_0_icon
            )
        } else {
            BackgroundUiModel(
                res = R.drawable.certificate_not_available_2_0_icon
            )
        }
        // This suppresses the processing-credits footer for unverified users on passed items with
        // rewards in progress. In every other case the footer chosen above is kept.
        val footer = if (!isVerified && rewardStatus==(CmeRewardStatus.INPROGRESS) && attemptStatus == CmeAttemptStatus.PASSED) null else footerTextUiModel

        cmeCompletedItemUiModel = CmeCompletedItemUiModel(
            productId = from.code,
            productType = from.entityType,
            courseName = TextUiModel(from.title),
            completionDate = attemptStatusTextUiModel ?: "".toTextUiModel(),
            scoredPercentage = scoreTextUiModel,
            remarkMessage = footer,
            cmeCredits = creditTextUiModel,
            verificationStatus = primaryStatus,
            verificationDocumentCode = from.verificationStatusDataModel?.doc,
            showResult = isUnverifiedAccess,
            certificateImage = scoreBackgroundDrawable,
            sponsorUiModel = SponsorUiModel(
                code = from.sponsor.code,
                name = from.sponsor.name,
                logo = from.sponsor.logo,
                maskContent = from.sponsor.maskContent == 1
            ),
            mi = from.mi ?: 0,
            isUserVerified = isVerified,
            isUserVerificationDocumentProvided = isPending48Hours,
            attemptStatus = attemptStatus,
            rewardStatus = rewardStatus,
            primaryButtonText = reattemptTextUiModel,
            primaryActionButtonType = attempActionButton,
            secondaryButtonText = certificateTextUiModel,
            secondaryActionButtonType = certificateActionButton,
            verificationButtonText = uploadTextUiModel ?: viewStatusTextUiModel,
            verificationActionButtonType = verifyActionButton,
            verificationProgressTitle = verificationTextUiModel,
            contentMaskButtonTextUiModel = null,
            contentMaskDescriptionTextUiModel = verificationTextUiModel,
            type = categoryType,
            certificateCode = from.properties.certificateCode

        )
        return cmeCompletedItemUiModel
    }

    /**
     * The first drawable goes into drawableUiModel and the second into endDrawableUiModel. The
     * second may be null, as in the NO_REWARD and REWARDED cases.
     */
    private fun createCreditUiModel(credit: String, creditEndDrawable: Int, creditBgStartDrawable: Int?,creditTextColor: Int):TextUiModel{
        return TextUiModel(
            credit,
            colorUiModel =  ColorUiModel(lightRes = creditTextColor),
            drawableUiModel = BackgroundUiModel(res = creditEndDrawable),
            endDrawableUiModel =  BackgroundUiModel(res = creditBgStartDrawable)
        )
    }
    /**
     * Applies the text color, a rounded background, and a leading icon (the pass or fail icon).
     */
    private fun createScoreUiModel(score: String,scoreTextColor: Int,scoreBgDrawable: Int,scoreBgEndDrawable: Int):TextUiModel{
        return TextUiModel(
            score,
            colorUiModel =  ColorUiModel(lightRes = scoreTextColor),
            backgroundUiModel = BackgroundUiModel(res = scoreBgDrawable),
            drawableUiModel =  BackgroundUiModel(res = scoreBgEndDrawable)
        )
    }

    /**
     * Returns empty text for PENDING and DEFAULT. It is called with the item's end date already
     * formatted by getFormattedDatemmddyy.
     */
    private fun buildCompletionDate(attemptStatus: CmeAttemptStatus, formattedDate: String): TextUiModel {
        var cmeCompeleteDate:TextUiModel = "".toTextUiModel()
        when (attemptStatus) {
            CmeAttemptStatus.PASSED -> {
                cmeCompeleteDate= TextUiModel(
                    getLocalKey(CMELocaleEnum.COMPLETED_ON).replace("|#X#|", formattedDate)
                )
            }
            CmeAttemptStatus.FAILED -> {
                cmeCompeleteDate= TextUiModel(
                    getLocalKey(CMELocaleEnum.ATTEMPTED_ON).replace("|#X#|", formattedDate)
                )

            }
            CmeAttemptStatus.PENDING, CmeAttemptStatus.DEFAULT -> {

            }
        }
        return cmeCompeleteDate
    }

    /**
     * Note the argument order: subHeading becomes the main text and heading becomes the second
     * positional value of TextUiModel. Callers pass an empty heading unless they show the
     * attempts-left count.
     */
    private fun createRemarkUiModel(heading: String, subHeading: String, iconStartdrawable: Int, backgroundEnddrawable: Int):TextUiModel{
        return TextUiModel(
            subHeading,
            heading,
            backgroundUiModel = BackgroundUiModel(res = backgroundEnddrawable),
            drawableUiModel =  BackgroundUiModel(res = iconStartdrawable)
        )
    }

    /**
     * Returns the percentage of correct answers as text. Whole values print without decimals; for
     * example, 3 of 4 gives "75". Other values get two decimals in the default locale; for
     * example, 7 of 8 gives "87.50" and 1 of 3 gives "33.33". A total of zero or less returns "0".
     */
    private fun calculateTotalScore(correctAnswers: Int, questionsAttempted: Int): String {
        return if (questionsAttempted > 0) {
            val percentage = (correctAnswers.toDouble() / questionsAttempted.toDouble()) * 100
            try {
                // This comparison only decides whether to print an integer. Any exception from the
                // conversion or formatting is caught and yields "0".
                if (percentage == percentage.toInt().toDouble())
                    percentage.toInt().toString()
                else
                    String.format("%.2f", percentage).toString()
            } catch (e: Exception) {
                "0"
            }
        } else {
            "0"
        }
    }

    /**
     * Generic name lookup that returns the first constant whose name equals the given string, or
     * the default when none matches (including for a null name).
     */
    private inline fun <reified T : Enum<T>> findEnumByName(
        values: Array<T>,
        name: String?,
        default: T
    ): T {
        return values.firstOrNull { it.name == name } ?: default
    }

    /**
     * Resolves a CME locale key through the injected LocalizationManager. Callers then substitute
     * "|#X#|" where the string has a count or date.
     */
    private fun getLocalKey(cmele: CMELocaleEnum) : String{
        return localizationManager.getLocaleString(cmele)
    }


}
