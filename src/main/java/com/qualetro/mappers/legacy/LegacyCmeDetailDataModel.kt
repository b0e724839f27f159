/*
 * Converts a grand-round CME detail record into the CME screen model in one pass. Scalar fields
 * are copied directly, and nested models are built for accreditation, channel, points, share
 * content, rules, associations, questions, payment, attempts and publisher. Media items and
 * specialities are handed to the two injected mappers, so their conversion rules live there.
 * Channel, achieved points, rules, associations, specialities and publisher stay null when the
 * source lacks them. Accreditation, payment info and attempts are always created, and their fields
 * are simply null when the source part is missing.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRCmeDetailDataModel
import com.qualetro.domain.composite.grandround.model.QuestionOptionDataModel
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.cme.model.DCRulesBModel
import com.qualetro.mychat.ui.cme.model.DcAccreditationBModel
import com.qualetro.mychat.ui.cme.model.DcCmeAttemptsBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcCmeMessageBModel
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionBModel
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionOptionBModel
import com.qualetro.mychat.ui.cme.model.DcPaymentInfoBModel
import com.qualetro.mychat.ui.cme.model.DcPointBModel
import com.qualetro.mychat.ui.cme.model.DcPublisherBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

/**
 * Holds no state besides the two injected mappers, and convert writes only to the model it
 * creates, so one instance can serve many conversions.
 */
class LegacyCmeDetailDataModel @Inject constructor(private val specialityDataModelMapper: LegacySpecialityDataModelMapper,
                                                  private val mediaDataModelMapper: LegacyMediaDataModelMapper
) : Mapper<GRCmeDetailDataModel, DcCmeBModel> {
    /**
     * from.totalPoints, from.shareContent and from.questionOption are dereferenced without null
     * checks, so they must be non-null for convert to return a model.
     */
    override fun convert(from: GRCmeDetailDataModel): DcCmeBModel {
        var model =  DcCmeBModel()
        model.apply {
            // detailTitle and courseName both read from.courseName, so the two always hold the
            // same value.
            detailTitle = from?.courseName ?: null
            cmeDetailUrl = from?.cmeDetailUrl ?: null
            certificate = from?.certificate ?: null
            courseId = from?.courseId ?: null
            courseCode = from?.courseCode ?: null
            courseName = from?.courseName ?: null
            courseSummary = from?.courseSummary ?: null
            startDate = from?.startDate ?: null
            expiryDate = from?.expiryDate ?: null
            resourceUrl = from?.resourceUrl ?: null
            numberOfUser = from?.numberOfUser ?: null
            // Built even when accreditated is missing; in that case title, url and joiningText are
            // null rather than accreditation itself being null.
            accreditation = DcAccreditationBModel().also {
                 it.title = from?.accreditated?.accreditation
                 it.url = from?.accreditated?.accreditationUrl
                 it.joiningText = from?.accreditated?.prefixLabel
            }
            classification = from?.classification ?: null
            postedBy = from?.postedBy ?: null
            cmeType = from?.cmeType ?: null
            remark = from?.remark ?: null
            dateOfSubmission = from?.dateOfSubmission ?: null
            cmeShareUrl =  from?.cmeShareUrl ?: null
            certificateUrl = from?.certificateUrl ?: null
            quizLeaderBoardUrl = from?.quizLeaderboardUrl ?: null
            timer = from.timer
            bannerUrl = from.bannerUrl
            // type reads the same source field as cmeType above, so both always match.
            type = from.cmeType
            isBookmarked = from.isBookmarked
            isReattemptAllowed = from.isReattemptAllow
            tncUrl = from.tnc
            isPaid = from.isPaid
            // channelModel is null when the source has no channel; otherwise each channel field is
            // copied one to one, with tnc stored as channelTnc.
            channelModel = from.channel?.let {
               DCChannelBModel().apply {
                    fileUrl = it.fileUrl ?: null
                    banner = it.banner
                    bannerId = it.bannerId
                    fileType = it.fileType
                    channelId = it.channelId
                    channelLogo = it.channelLogo
                    channelTnc = it.tnc
                    description = it.description
                    title = it.title
                    targetType = it.targetType
                    targetId = it.targetId
                    targetUrl = it.targetUrl
                    safeUrl = it.safeUrl
                    noOfMembers = it.noOfMembers
                    poweredBy = it.poweredBy
                    poweredName = it.poweredName
                    poweredByLabel = it.poweredByLabel
                    isSubscribed = it.isSubscribed
                    isDrugSample = it.isDrugSample
                    tncUrl = it.tncUrl
                    totalChannel = it.totalChannel
                    isProductView = it.isProductView
                    shareUrl = it.shareUrl
                    sponsorFooterText = it.sponsorFooterText
                    subscribedButtonFlag = it.subscribedButtonFlag
                    // Created for every present channel, even when its shareContent is null, which
                    // leaves all three fields null; emailContent goes to mContent and emailTitle
                    // to mtitle.
                    shareContent = DCShareBModel().apply {
                        mContent = it.shareContent?.emailContent ?: null
                        mOtherContent = it.shareContent?.otherContent
                        mtitle = it.shareContent?.emailTitle
                    }
               }
            }
            totalPoint = DcPointBModel().apply {
                // score must be non-null here, because the !! throws otherwise and aborts the
                // whole conversion; the value is stored as a Double.
                score = from.totalPoints.score!!.toDouble()
                isCMEUnderProgress = from.totalPoints.isCmeUnderProgress
                labelAction = from.totalPoints.labelAction
                pointLabel = from.totalPoints.pointLabel
                isCMEUnderProgressLabel = from.totalPoints.isCmeUnderProgressLabel
            }
            // A null media list stays null rather than becoming an empty list; each present item
            // goes through the injected media mapper in source order.
            mediaList = from.media.let {
                it?.map {
                    mediaDataModelMapper.convert(it)
                }?.toMutableList()
            }
            // Rules keep their key and value pairs in source order; a missing rules list gives a
            // null rulesList.
            rulesList = from?.rules?.let {
                 it.map {
                    DCRulesBModel().apply {
                        value = it.value
                        key = it.key
                    }
                }.toMutableList()
            }
             // Unlike totalPoint, achievePoints is optional: it is null when absent, and a null
             // score stays null instead of throwing.
             achievePoints = from?.achievePoints?.let { nxt->
                 DcPointBModel().apply {
                     score = nxt?.score?.toDouble() ?: null
                     isCMEUnderProgress = nxt?.isCmeUnderProgress ?: null
                     labelAction = nxt?.labelAction ?: null
                     isCMEUnderProgressLabel = nxt?.isCmeUnderProgressLabel ?: null
                     pointLabel = nxt?.pointLabel ?: null
                 }
            }
            // Reads from.shareContent directly, so the source must carry share content even though
            // the channel's copy above may be absent.
            share = DCShareBModel().also {
                it.mContent = from.shareContent.emailContent
                it.mOtherContent = from.shareContent.otherContent
                it.mtitle = from.shareContent.emailTitle
            }
            // associationId becomes id and associationPic becomes logoUrl; the list is null when
            // the source has no associations.
            associationList = from?.associations?.let {
                it.map {
                    DCAssociationNewBModel().apply {
                           id  = it.associationId
                           name = it.associationName
                           isMember = it?.isMember
                           logoUrl = it.associationPic
                           isPublic = it.isPublic
                           isVerified = it.isVerified
                    }
                }.toMutableList()
            }

            // Each speciality is converted by the injected speciality mapper, the same mapper type
            // the community mapper uses.
            specialityList = from?.speciality?.let {
               it.map { specialityDataModelMapper.convert(it) }.toMutableList()
            }

            questionsList =  from.questionOption.map {nxt:QuestionOptionDataModel->
                DcCmeQuestionBModel().apply {
                    questionId = nxt.questionId
                    question = nxt.question
                    answerType = nxt.answerType
                    questionHtml = nxt.questionHtml
                    optionContentType = nxt.optionContentType
                    // No media on the question yields an empty list rather than null
                    media = if (nxt.media.isNullOrEmpty()) ArrayList() else nxt.media?.map { mediaDataModelMapper.convert(it) }?.toMutableList()
                    // Every question gets an options list, possibly empty, so nxt.options must be
                    // non-null for each question.
                    options = (nxt.options.map {
                        DcCmeQuestionOptionBModel().apply {
                            options = it.options
                            answerId = it.answerId
                            fileType = it.fileType
                            fileUrl = it.fileUrl
                            hint = it.hint
                            // The dataRange bounds become input length limits; without a dataRange
                            // both limits are null.
                            inputDataMaxLength = it?.dataRange?.max
                            inputDataMinLength = it?.dataRange?.min
                        }
                    }).toMutableList()
                }
            }.toMutableList()

            // paymentInfo is always an object; when the source has no payment info, every field
            // inside it is null, including the message list.
            paymentInfo = DcPaymentInfoBModel().also {
                val info = from.paymentInfo
                it.isEmailRequired = info?.isEmailRequired
                it.paymentMessagesList = info?.paymentMessagesList?.map {nxt->
                    DcCmeMessageBModel().apply {
                        key = nxt?.key
                        value = nxt?.value
                    }
                }?.toMutableList()
                it.amount = info?.amount
                it.currency = info?.currency
                it.currencySymbol = info?.currencySymbol
                it.paymentsStatus = info?.paymentsStatus
            }
            // The let here does not guard against null, so attempted is always created, with null
            // counters when from.attempts is null.
            attempted = from.attempts.let { preAttempt->
                DcCmeAttemptsBModel().apply {
                    attempted = preAttempt?.attempted
                    scorePercentage = preAttempt?.scorePercentage
                    totalAttempt = preAttempt?.totalAttempt
                }
            }
            // publisher is null when the source has none.
            publisher = from.publisher?.let {
                DcPublisherBModel().apply {
                    name = it?.name
                    logo = it?.logo
                }
            }
        }
        return model
    }

}
