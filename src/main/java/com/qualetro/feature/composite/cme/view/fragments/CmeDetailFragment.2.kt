package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class CmeDetailFragment :
    BaseFragment<CmeDetailFragmentBinding>(R.layout.cme_detail_fragment) {
    lateinit var cmeCode: String
    private lateinit var customTooltip: CustomTooltip
    private var tabIdentifier: String? = null
    private var isCmeExpired: Boolean = false

    /**
     * Logs an ENTRY event for the expired screen, but only when the CME has expired. Any Exception
     * thrown while computing expiry or building or logging the event is caught, so analytics
     * cannot interrupt rendering.
     */
    private fun checkAndSendExpiredAnalytics(uiModel: com.qualetro.feature.composite.cme.model.CmeDetailUiModel) {
        try {
            val expiryTimestamp: Long? = uiModel.expiryDateInLong?.toLong()

            // A null expiry counts as not expired, and an expiry equal to the current time already
            // counts as expired. The result is also kept in isCmeExpired on the fragment.
            isCmeExpired = expiryTimestamp != null && expiryTimestamp <= System.currentTimeMillis()

            if (isCmeExpired) {
                // Maps the listing tab the user came from to the analytics source screen.
                val sourceScreen: String =
                    when (tabIdentifier?.uppercase()) {
                        "LIVE" -> "LIVE_TAB_LISTING_CME"
                        "UPCOMING" -> "UPCOMING_TAB_LISTING_CME"
                        "ALL" -> "ALL_TAB_LISTING_CME"
                        "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                        else -> "CME_DASHBOARD"
                    }

                val event =
                    EventPurple.Builder()
                        .eventName("ENTRY")
                        .screenName("CME_EXPIRED_SCREEN")
                        .entityType(GRProductType.CME.id)
                        .entityCode(cmeCode)
                        .transactionType("RESPONSE_TYPE")
                        .sourceScreenName(sourceScreen)

                val eventPurple =
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(applyPurpleDreMeta(event))
                        .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                        .build()

                AnalyticsManagerPurple.logEvent(eventPurple, context)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Puts the scroll back at the top and hides the failed container before new content is drawn.
     * With a null binding, each call does nothing.
     */
    private fun clearExistingUI() {
        binding?.nestedScrollView?.scrollTo(0, 0)
        binding?.failedContainer?.makeGone()
    }

    /**
     * Shows the failed-document card. Both certificate verification banners are hidden first so
     * only one upload prompt is visible.
     */
    private fun cmeFailWithNoDocument(
        uiModel: com.qualetro.feature.composite.cme.model.CmeDetailUiModel,
        isGlobalFlow: Boolean,
    ) {
        binding?.certificateLayout?.layoutPassCmeUnderVerification?.layoutDocumentUnderVerification?.makeGone()
        binding?.certificateLayout?.layoutPassCmeNeedVerification?.layoutDocumentNeedVerification?.makeGone()

        binding?.failedDocumentLayout?.apply {
            var heading = getLocalKey(CMELocaleEnum.YOUR_RESULTS_ARE_LOCKED)
            // The subheading depends on reward status: NO_REWARD asks for the document for the
            // certificate, and every other status uses the generic upload text.
            var subheading =
                if (uiModel.rewardStatus ==
                    CmeRewardStatus.NO_REWARD
                ) {
                    getLocalKey(
                        CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_CERTIFICATE,
                    )
                } else {
                    getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT)
                }
            var buttonLabel = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)

            // REJECTED replaces all three texts, whatever the reward status, so the button reads
            // as a re-upload.
            if (uiModel.verificationStatus == VerificationStatus.REJECTED) {
                heading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
                subheading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
                buttonLabel = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
            }

            val bgView = layoutDocumentNeedVerification

            bgView.makeVisible()

            bgView.setBackgroundResource(R.drawable.bg_dark_green_rounded_withother)

            tvLockLabel.text = heading
            tvHeading.text = subheading
            tvUploadDocumentLabel.text = buttonLabel
            buttonLayout.makeVisible()
            separator.makeGone()
            // The listener captures this call's uiModel and isGlobalFlow. A later render replaces
            // it. A missing document type is passed as an empty string.
            buttonLayout.setOnClickListener {
                if (isGlobalFlow) {
                    openGlobalVerificationFlow()
                } else {
                    openVerificationFlow(
                        cmeViewModel.sponserCode,
                        uiModel.certificateDetailUiModel?.documentType
                            ?: "",
                    )
                }
            }
        }
    }

    /**
     * Shows the pass card with a document-upload prompt. When showResult is false, it falls
     * through to the failed-document card instead.
     */
    private fun cmePassWithNoDocument(
        uiModel: com.qualetro.feature.composite.cme.model.CmeDetailUiModel,
        isGlobalFlow: Boolean,
        resultLocked: Boolean,
    ) {
        if (uiModel.showResult) {
            binding
                ?.failedDocumentLayout
                ?.layoutDocumentNeedVerification
                ?.makeGone()

            binding?.certificateLayout?.apply {
                layoutPassCmeUnderVerification.layoutDocumentUnderVerification.makeGone()
                layoutPassCmeNeedVerification.layoutDocumentNeedVerification.makeVisible()
                mainLayout.makeVisible()

                // MODULE items have no question score, so the progress group and answer label are
                // hidden for them.
                if (uiModel.type ==
                    CmeCategoryType.MODULE
                ) {
                    progressGroup.makeGone()
                    tvViewAnswerLabel.makeGone()
                } else {
                    progressGroup.makeVisible()
                }

                binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                // For example, 7 correct out of 10 shows "7/10".
                tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"
                cmeProgressCertificate.progress = uiModel.remainingPercentage
                tvCmeScore.text = uiModel.progressText.title

                // Credits appear only when results are not locked. REWARDED adds a "+" prefix
                // (title "5" shows "+5"). INPROGRESS shows the title unchanged plus an info icon
                // with a pending-approval tooltip. Any other status leaves the label as it was.
                if (!resultLocked) {
                    if (uiModel.rewardStatus == CmeRewardStatus.REWARDED) {
                        tvCreditLabel.makeVisible()
                        val heading = "+${uiModel.creditPoints.title}"
                        val drawableRes =
                            uiModel.creditPoints.drawableUiModel
                                ?.res ?: 0
                        val bgRes = uiModel.creditPoints.backgroundUiModel?.res
                        // Grey 700 is the fallback when no colour is supplied. A drawable of 0
                        // means no start icon, and a null background keeps the current one.
                        val color =
                            uiModel.creditPoints.colorUiModel?.lightRes
                                ?: com.qualetro.atomdesign.theme.R.color.color_grey_700

                        tvCreditLabel.text = heading
                        tvCreditLabel.setTextColor(ContextCompat.getColor(tvCreditLabel.context, color))
                        tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                        bgRes?.let { tvCreditLabel.setBackgroundResource(it) }
                    } else if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS) {
                        tvCreditLabel.makeVisible()
                        val heading =
                            uiModel.creditPoints.title
                        val drawableRes =
                            uiModel.creditPoints.drawableUiModel
                                ?.res ?: 0
                        val bgRes = uiModel.creditPoints.backgroundUiModel?.res
                        val color =
                            uiModel.creditPoints.colorUiModel?.lightRes
                                ?: com.qualetro.atomdesign.theme.R.color.color_grey_700
                        tvCreditLabel.text = heading
                        tvCreditLabel.setTextColor(ContextCompat.getColor(tvCreditLabel.context, color))
                        tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                        bgRes?.let { tvCreditLabel.setBackgroundResource(it) }
                        ivInfoLabel.makeVisible()
                        ivInfoLabel.setImageResource(R.drawable.info_detail_2_0_icon)
                        ivInfoLabel.setOnClickListener {
                            customTooltip.showTooltip(it, getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL))
                        }
                    }
                } else {
                    tvCreditLabel.makeGone()
                    tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_LOCKED)
                    tvCreditLabel.setTextColor(
                        ContextCompat.getColor(
                            tvCreditLabel.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_300,
                        ),
                    )
                    tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.credit_in_progress_2_0_icon,
                        0,
                        0,
                        0,
                    )
                }

                // These are the certificate-lock texts. As with the failed card, REJECTED switches
                // all three to the re-upload wording.
                var heading = getLocalKey(CMELocaleEnum.YOUR_CERTIFICATE_LOCKED)
                var subheading =
                    getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT)
                var buttonLabel = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)

                if (uiModel.verificationStatus == VerificationStatus.REJECTED) {
                    heading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
                    subheading = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
                    buttonLabel = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
                }

                binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                binding?.certificateLayout?.layoutPassCmeNeedVerification?.apply {
                    layoutDocumentNeedVerification.makeVisible()
                    tvLockLabel.text = heading
                    tvHeading.text = subheading
                    tvUploadDocumentLabel.text = buttonLabel
                    buttonLayout.makeVisible()
                    buttonLayout.setOnClickListener {
                        // The upload analytics event is sent before navigation, in both global and
                        // sponsor flows. The failed card's button sends no such event.
                        uploadDocumentAnalytics()

                        if (isGlobalFlow) {
                            openGlobalVerificationFlow()
                        } else {
                            openVerificationFlow(
                                cmeViewModel.sponserCode,
                                uiModel.certificateDetailUiModel?.documentType ?: "",
                            )
                        }
                    }
                }
            }
        } else {
            cmeFailWithNoDocument(uiModel, isGlobalFlow)
        }
    }
}
