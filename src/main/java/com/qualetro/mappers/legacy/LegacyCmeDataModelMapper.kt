package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCContentVisibilityBModel
import com.qualetro.mychat.ui.cme.model.DCRulesBModel
import com.qualetro.mychat.ui.cme.model.DcAccreditationBModel
import com.qualetro.mychat.ui.cme.model.DcCmeAttemptsBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcCmeCertificateMessageBModel
import com.qualetro.mychat.ui.cme.model.DcCmeMessageBModel
import com.qualetro.mychat.ui.cme.model.DcPaymentInfoBModel
import com.qualetro.mychat.ui.cme.model.DcPointBModel
import com.qualetro.mychat.ui.cme.model.DcPublisherBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Maps [GRCmeDataModel] (Data Layer) to [DcCmeBModel] (UI Layer).
 *
 * Flat fields of the domain model are grouped into the nested UI objects
 * (accreditation, channel, points, payment, attempts, publisher, certificate message),
 * and the media, rules, association and speciality lists are converted item by item.
 *
 * @property specialityDataModelMapper Nested mapper for speciality conversion
 * @property mediaDataModelMapper Nested mapper for media attachment conversion
 */
class LegacyCmeDataModelMapper @Inject constructor(
    private val specialityDataModelMapper: LegacySpecialityDataModelMapper,
    private val mediaDataModelMapper: LegacyMediaDataModelMapper
) : Mapper<GRCmeDataModel, DcCmeBModel> {

    override fun convert(from: GRCmeDataModel): DcCmeBModel {
        // Each call builds a fresh model, and every list is rebuilt with map and toMutableList, so
        // later edits to UI lists do not change the domain lists.
        return DcCmeBModel().apply {

            // ==================== PRIMITIVE TYPES DIRECTLY MAPPED ====================

            // *** LEGACY UI FIELD NAMES *** (Domain uses different names, UI expects these)
            detailTitle = from.detailName                       // UI: detailTitle, Domain: detailName
            cmeDetailUrl = from.detailUrl                       // UI: cmeDetailUrl, Domain: detailUrl
            certificate = from.certificate
            courseId = from.courseId
            courseCode = from.courseCode
            courseName = from.courseName
            courseSummary = from.courseSummary
            startDate = from.startDate
            expiryDate = from.expiryDate
            endDate = from.endDate
            resourceUrl = from.resourceUrl
            numberOfUser = from.numberOfUser

            // *** FLAT → NESTED MAPPING ***
            // Domain: accreditatedPrefixLabel, accreditatedAccreditation, accreditationUrl (flat)
            // UI: accreditation object with joiningText, title, url (nested)
            accreditation = DcAccreditationBModel().apply {
                title = from.accreditatedAccreditation
                url = from.accreditationUrl
                joiningText = from.accreditatedPrefixLabel
            }

            classification = from.classification
            postedBy = from.postedBy
            // The same from.type is written to both cmeType here and type further down. Change
            // them together so the two UI fields keep the same value.
            cmeType = from.type
            remark = from.remark
            dateOfSubmission = from.dateOfSubmission
            cmeShareUrl = from.shareUrl
            sourceType = from.sourceType
            isEdit = from.isEdit
            certificateUrl = from.certificateUrl
            quizLeaderBoardUrl = from.quizLeaderboardUrl
            timer = from.timer
            bannerUrl = from.bannerUrl
            type = from.type
            isBookmarked = from.isBookmarked
            isReattemptAllowed = from.isReattemptAllowed
            tncUrl = from.tncUrl
            isPaid = from.isPaid

            // ==================== CHANNEL MODEL (COMPLEX NESTED STRUCTURE) ====================

            // Domain has flat channel fields → UI has nested DCChannelBModel with child objects
            channelModel = DCChannelBModel().apply {

                banner = from.channelBanner
                fileUrl = from.channelFileUrl
                bannerId = from.channelBannerId
                fileType = from.channelFileType
                channelId = from.channelId
                channelLogo = from.channelLogo
                channelTnc = from.channelTnc
                description = from.channelDescription
                title = from.channelTitle
                targetType = from.channelTargetType
                targetId = from.channelTargetId
                targetUrl = from.channelTargetUrl
                safeUrl = from.channelSafeUrl
                noOfMembers = from.channelNoOfMembers
                poweredBy = from.channelPoweredBy
                poweredName = from.channelPoweredName
                poweredByLabel = from.channelPoweredByLabel
                isSubscribed = from.channelIsSubscribed
                isDrugSample = from.channelIsDrugSample
                // The channel takes the CME-level tncUrl, not a channel-prefixed field, so it
                // always matches the outer tncUrl.
                tncUrl = from.tncUrl
                totalChannel = from.channelTotal
                isProductView = from.channelIsProductView
                // The channel's shareUrl is also the CME-level shareUrl, so it always matches
                // cmeShareUrl.
                shareUrl = from.shareUrl
                sponsorFooterText = from.channelSponsorFooterText
                subscribedButtonFlag = from.channelSubscribedButtonFlag

                // *** NESTED Content Visibility Object (3 fields) ***
                // Domain: contentVisibilityDisplay, contentVisibilityVerifyTitle, contentVisibilityVerifyMsg (flat)
                // UI: contentVisibility object with display, title, message (nested)
                contentVisibility = DCContentVisibilityBModel().apply {
                    display = from.contentVisibilityDisplay
                    title = from.contentVisibilityVerifyTitle
                    message = from.contentVisibilityVerifyMsg
                }

                // *** NESTED Share Content Object (3 fields) ***
                // Domain: channelShareContent → UI: shareContent
                shareContent = DCShareBModel().apply {
                    // The pairing is emailContent to mContent, otherContent to mOtherContent and
                    // emailTitle to mtitle. The top-level share object uses the same pairing, so
                    // keep the two blocks alike.
                    mContent = from.channelShareContent?.emailContent
                    mOtherContent = from.channelShareContent?.otherContent
                    mtitle = from.channelShareContent?.emailTitle
                }
            }

            // ==================== TOTAL POINTS (NESTED OBJECT) ====================

            // Domain flat fields → UI nested object for total points
            totalPoint = DcPointBModel().apply {
                // The safe call keeps a missing score as null instead of 0.0, so the UI can tell
                // "no score" apart from zero.
                score = from.totalPointsScore?.toDouble()
                isCMEUnderProgress = from.totalPointsIsCmeUnderProgress
                labelAction = from.totalPointsLabelAction
                pointLabel = from.totalPointsPointLabel
                isCMEUnderProgressLabel = from.totalPointsIsCmeUnderProgressLabel
            }

            // ==================== MEDIA LIST (NESTED LIST CONVERSION) ====================

            // Delegates each item to mediaDataModelMapper
            mediaList = from.mediaList?.map {
                // Media entries are passed on without null filtering, unlike specialities. A null
                // source list gives null, not an empty list.
                mediaDataModelMapper.convert(it)
            }?.toMutableList()

            // ==================== RULES LIST (INLINE CONVERSION) ====================

            rulesList = from.rules?.map {
                DCRulesBModel().apply {
                    value = it.value
                    key = it.key
                }
            }?.toMutableList()

            // ==================== ACHIEVEPOINTS (NULL-SAFE CONVERSION) ====================

            // Every field falls back to null when acheivePoints is missing
            achievePoints = DcPointBModel().apply {
                // achievePoints is still created when acheivePoints is null, so a UI null check on
                // the object alone cannot tell whether points exist.
                score = from.acheivePoints?.score?.toDouble()
                isCMEUnderProgress = from.acheivePoints?.isCmeUnderProgress
                labelAction = from.acheivePoints?.labelAction
                isCMEUnderProgressLabel = from.acheivePoints?.isCmeUnderProgressLabel
                pointLabel = from.acheivePoints?.pointLabel
            }

            // ==================== SHARE (NESTED OBJECT) ====================

            // Domain: shareContent → UI: share
            share = DCShareBModel().apply {
                mContent = from.shareContent?.emailContent
                mOtherContent = from.shareContent?.otherContent
                mtitle = from.shareContent?.emailTitle
            }

            // ==================== ASSOCIATIONS LIST (TYPE CONVERSION REQUIRED) ====================

            // *** TYPE CONVERSION ***
            // Domain: (associationId: String) → UI: (id: Int), parsed with toInt()
            associationList = from.associations?.map {
                DCAssociationNewBModel().apply {
                    // A non-null associationId that is not a plain decimal Int (for example "12a"
                    // or "99999999999") makes toInt() throw NumberFormatException, and then the
                    // whole convert call fails rather than skipping that one association. A null
                    // id stays null.
                    id = it.associationId?.toInt()              // Domain: String?, UI: Int?
                    name = it.associationName
                    isMember = it.isMember
                    logoUrl = it.profilePicPath
                    isPublic = it.isPublic
                    isVerified = it.isVerified
                }
            }?.toMutableList()

            // ==================== SPECIALITY LIST (NULL FILTERING + DELEGATION) ====================

            // .filterNotNull() + delegation to specialityDataModelMapper
            specialityList = from.speciality?.filterNotNull()?.map {
                // Null entries are dropped before delegation, so the speciality mapper only ever
                // receives non-null items. A list holding only nulls becomes an empty list, not
                // null.
                specialityDataModelMapper.convert(it)
            }?.toMutableList()

            // ==================== PAYMENT INFO (2-LEVEL NESTED OBJECT) ====================

            // Domain paymentInfo contains messages list → UI paymentInfo contains paymentMessagesList
            paymentInfo = DcPaymentInfoBModel().apply {
                // Payment Info basic fields
                isEmailRequired = from.paymentInfo?.isEmailRequired
                paymentMessagesList = from.paymentInfo?.paymentMessagesList?.map {
                    // DcCmeMessageBModel for each message in list
                    DcCmeMessageBModel().apply {
                        key = it.key
                        value = it.value
                    }
                }?.toMutableList()
                // Amount, currency, symbol and status each become null when paymentInfo is
                // missing, but isEmailRequired and the message list do too, so the wrapper alone
                // never shows whether payment data arrived.
                amount = from.paymentInfo?.amount
                currency = from.paymentInfo?.currency
                currencySymbol = from.paymentInfo?.currencySymbol
                paymentsStatus = from.paymentInfo?.paymentsStatus
            }

            // ==================== ATTEMPTS (SIMPLE NESTED OBJECT) ====================

            // Domain: attempts → UI: attempted
            attempted = DcCmeAttemptsBModel().apply {
                // The domain's attempted flag lands in attempted. Null attempts leaves all three
                // fields null while the object itself still exists.
                attempted = from.attempts?.attempted
                scorePercentage = from.attempts?.scorePercentage
                totalAttempt = from.attempts?.totalAttempt
            }

            // ==================== PUBLISHER (SIMPLE NESTED OBJECT) ====================

            // Stays null when the domain has no publisher
            publisher = from.publisher?.let {
                // Publisher is the only nested object built just when its source exists, so the UI
                // can see null here. Accreditation, channel, points, share, payment info, attempts
                // and certificate message are always non-null objects, with their fields left null
                // when the domain values are missing.
                DcPublisherBModel().apply {
                    name = it.name
                    logo = it.logo
                }
            }

            // ==================== CERTIFICATE MESSAGE (3-FIELD NESTED OBJECT) ====================

            certificateMessage = DcCmeCertificateMessageBModel().apply {
                passingText = from.certificateMsg?.passingText
                scoreBetterText = from.certificateMsg?.scoreBetterText
                alterationMsg = from.certificateMsg?.alterationMsg
            }
        }
    }
}
