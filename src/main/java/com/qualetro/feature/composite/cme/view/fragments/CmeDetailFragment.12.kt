package com.qualetro.feature.composite.cme.view.fragments

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.extensions.documentProvidedTime
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.cme.utils.DateUtil
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.isNull
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// This file holds one section of the CME detail fragment. The section builds the
// certificate layout for the attempt state and wires its click handlers and analytics.
// Members from other sections that this code uses:
//   private fun applyPurpleDreMeta(builder: EventPurple.Builder): EventPurple.Builder
//   private fun cmePassWithNoDocument(uiModel: CmeDetailUiModel, openGlobal: Boolean, isAdditionDocumentRequired: Boolean)
//   private fun cmePassWithVerificationPending(uiModel: CmeDetailUiModel)
//   fun getLocalKey(cmele: CMELocaleEnum): String
//   fun getScreenNameFromCmeType(): String
//   private fun viewCertificateAnalytics()
//   val navigationManager: NavigationManager
//   val sharedPrefManager: SharedPrefManager
@AndroidEntryPoint
class CmeDetailFragment : BaseComposeFragment<CmeDetailFragmentBinding>() {

    /**
     * Must be assigned before any click handler below or the share analytics run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cmeCode: String
    /**
     * Only read inside the info-icon click handler, so it must be initialised before that icon can
     * be tapped.
     */
    private lateinit var customTooltip: CustomTooltip
    private fun shareAchievementClickAnalytics() {

        // An empty screen name falls back to "STANDALONE_CME_DETAIL", so the event never carries a
        // blank screen.
        val builder: EventPurple.Builder =
            MiscHelpers.createEventBuilder(
                "CLICK",
                this@CmeDetailFragment.getScreenNameFromCmeType()
                    .takeIf { it.isNotEmpty() }
                    ?: "STANDALONE_CME_DETAIL")

        val purple = builder
            .setEntityType(GRProductType.CME)
            .entityCode(cmeCode)
            .transactionType("RESPONSE_TYPE")
            .actionOn("SHARE_ACHIEVEMENT")


        // Sent to the server; the properties pass through applyPurpleDreMeta before the event is
        // built.
        val purpleEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(purple))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(purpleEvent, context)
    }

    /**
     * Suppressed because the credit label and the answer count are built by string concatenation,
     * not from resources.
     */
    @SuppressLint("SetTextI18n")
    private fun showCertificateLayout(uiModel: CmeDetailUiModel) {
        // Nothing is bound when the binding or the certificate layout is null, for example after
        // the view is destroyed.
        binding?.certificateLayout?.apply {
            if (uiModel.showAnswer) {
                tvViewAnswerLabel.makeVisible()
            } else {
                tvViewAnswerLabel.makeInvisible()
            }

            // Context is null when the fragment is detached, so a late tap does nothing instead of
            // navigating.
            tvViewAnswerLabel.setOnClickListener {
                context?.let {
                    navigationManager.navigate(
                        CertificateMainNavigation(
                            this@CmeDetailFragment,
                            uiModel,
                            it
                        )
                    )
                }
            }

            llBtnViewCertificate.setOnClickListener {
                // Analytics run before the context check, so the event is logged even when
                // navigation is skipped.
                viewCertificateAnalytics()
                context?.let {
                    navigationManager.navigate(
                        CertificateViewNavigation(
                            it,
                            CmeAdapterMetaData(cmeCode = cmeCode)
                        )
                    )
                }
            }

            // Computed once per call from the stored document time and only read in the unverified
            // branches below.
            val is48HoursPassed = DateUtil.is48HoursPassed(sharedPrefManager.documentProvidedTime())

            // Only PASSED changes this layout; any other attempt status keeps the current
            // visibility but still gets the listeners set below.
            when (uiModel.attemptStatus) {
                CmeAttemptStatus.PASSED -> {
                    when (uiModel.verificationStatus) {
                        VerificationStatus.APPROVED, VerificationStatus.REJECTED -> {
                            // Case to handle Verification Approved or Rejected Both Case redirect to
                            // No Document Required
                            cmePassWithNoDocument(uiModel, false, false)
                        }

                        VerificationStatus.PENDING -> {
                            cmePassWithVerificationPending(uiModel)
                        }

                        else -> {
                            // Branch order matters: an unverified user without a document gets the
                            // no-document view; with a document the view is pending for 48 hours
                            // and treated as rejected after that.
                            when {
                                !uiModel.isUserVerified && !uiModel.isUserVerificationDocumentProvided -> {
                                    cmePassWithNoDocument(uiModel, true, false)
                                }

                                !uiModel.isUserVerified &&
                                    uiModel.isUserVerificationDocumentProvided && !is48HoursPassed -> {
                                    cmePassWithVerificationPending(uiModel)
                                }

                                !uiModel.isUserVerified &&
                                    uiModel.isUserVerificationDocumentProvided && is48HoursPassed -> {
                                    // This mutates the shared model, so a later call with the same
                                    // model takes the APPROVED/REJECTED branch and passes false
                                    // for openGlobal.
                                    uiModel.verificationStatus = VerificationStatus.REJECTED
                                    cmePassWithNoDocument(uiModel, true, false)
                                }

                                else -> {
                                    // A null certificate model, or any other reward status, falls
                                    // through to the empty branch, so only mainLayout is shown.
                                    when (uiModel.certificateDetailUiModel?.rewardStatus) {
                                        CmeRewardStatus.GRANTED -> {
                                            // Certificate buttons are shown only when there is no
                                            // mdlDataModel.
                                            if (uiModel.mdlDataModel.isNull()) {
                                                binding?.certificateLayout?.certificateButtonLayout?.makeVisible()
                                            } else {
                                                binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                                            }
                                            tvCreditLabel.makeVisible()
                                            ivInfoLabel.makeGone()
                                            // Modules show no score or answer link; the
                                            // congratulations text takes their place.
                                            if (uiModel.type == CmeCategoryType.MODULE) {
                                                progressGroup.makeGone()
                                                tvViewAnswerLabel.makeGone()
                                                tvNoCreditLabel.makeVisible()
                                                tvNoCreditLabel.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_SHARE)
                                            } else {
                                                progressGroup.makeVisible()
                                            }

                                            // Only the granted state adds the plus sign, e.g. a
                                            // title of "5" shows as "+5".
                                            tvCreditLabel.text = "+" + uiModel.creditPoints.title
                                            // A resource id of 0 removes the start drawable, so a
                                            // missing icon leaves the label without one.
                                            tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(
                                                uiModel.creditPoints.drawableUiModel?.res ?: 0, 0, 0, 0
                                            )
                                            // With no background resource, the label keeps
                                            // whatever background it already had.
                                            uiModel.creditPoints.backgroundUiModel?.res?.let {
                                                tvCreditLabel.setBackgroundResource(it)
                                            }

                                            tvCreditLabel.setTextColor(
                                                ContextCompat.getColor(
                                                    tvCreditLabel.context,
                                                    uiModel.creditPoints.colorUiModel?.lightRes
                                                        ?: com.qualetro.atomdesign.theme.R.color.color_grey_700
                                                )
                                            )
                                            // Shown as correct over total, e.g. 8 of 10 gives
                                            // "8/10".
                                            tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"
                                            cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
                                            tvCmeScore.text = uiModel.progressText.title
                                        }

                                        CmeRewardStatus.REJECTED -> {
                                            // Same layout as the outer receiver; the nested apply
                                            // adds the download and view-certificate buttons.
                                            binding?.certificateLayout?.apply {
                                                if (uiModel.mdlDataModel.isNull()) {
                                                    certificateButtonLayout?.makeVisible()
                                                } else {
                                                    certificateButtonLayout?.makeGone()
                                                }
                                                llBtnDownload.makeGone()
                                                llBtnViewCertificate.makeVisible()
                                            }
                                            if (uiModel.type == CmeCategoryType.MODULE) {
                                                progressGroup.makeGone()
                                                tvViewAnswerLabel.makeGone()
                                                tvCreditLabel.makeVisible()
                                                tvNoCreditLabel.makeVisible()
                                                ivInfoLabel.makeVisible()
                                                tvNoCreditLabel.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_SHARE)
                                            } else {
                                                progressGroup.makeVisible()
                                                tvCreditLabel.makeVisible()
                                                ivInfoLabel.makeVisible()
                                                tvNoCreditLabel.makeGone()
                                            }

                                            tvCreditLabel.text = uiModel.creditPoints.title
                                            tvCreditLabel.setCompoundDrawablesWithIntrinsicBounds(
                                                uiModel.creditPoints.drawableUiModel?.res ?: 0, 0, 0, 0
                                            )

                                            uiModel.creditPoints.backgroundUiModel?.res?.let {
                                                tvCreditLabel.setBackgroundResource(it)
                                            }

                                            tvCreditLabel.setTextColor(
                                                ContextCompat.getColor(
                                                    tvCreditLabel.context,
                                                    uiModel.creditPoints.colorUiModel?.lightRes
                                                        ?: com.qualetro.atomdesign.theme.R.color.color_grey_700
                                                )
                                            )

                                            // This reads the model's own rewardStatus, not the
                                            // certificate model's status matched above, so the
                                            // icon and tooltip appear only when that field is
                                            // INPROGRESS.
                                            if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS) {
                                                ivInfoLabel.makeVisible()
                                                ivInfoLabel.setImageResource(R.drawable.info_detail_2_0_icon)
                                                ivInfoLabel.setOnClickListener { view ->
                                                    customTooltip.showTooltip(
                                                        view,
                                                        getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL)
                                                    )
                                                }
                                            }
                                            tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"
                                            cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
                                            tvCmeScore.text = uiModel.progressText.title
                                        }

                                        CmeRewardStatus.INPROGRESS -> {
                                            binding?.certificateLayout?.apply {
                                                if (uiModel.mdlDataModel.isNull()) {
                                                    binding?.certificateLayout?.certificateButtonLayout?.makeVisible()
                                                } else {
                                                    binding?.certificateLayout?.certificateButtonLayout?.makeGone()
                                                }
                                                // ✅ Credit/other fields
                                                tvCreditLabel.makeGone()
                                                // In progress, no credit is shown yet, so both the
                                                // credit label and the info icon are hidden.
                                                ivInfoLabel.makeGone()
                                                if (uiModel.type == CmeCategoryType.MODULE) {
                                                    progressGroup.makeGone()
                                                    tvViewAnswerLabel.makeGone()
                                                    tvNoCreditLabel.makeVisible()
                                                    tvNoCreditLabel.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_SHARE)
                                                } else {
                                                    progressGroup.makeVisible()
                                                    llBtnDownload.makeGone()
                                                    llBtnViewCertificate.makeVisible()
                                                }


                                                tvCorrectAnswerCount.text = "${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}"

                                                cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
                                                tvCmeScore.text = uiModel.progressText.title
                                            }
                                        }

                                        else -> {}
                                    }
                                    // Shown for every verified path, including an unmatched reward
                                    // status.
                                    mainLayout.makeVisible()
                                }
                            }
                        }
                    }
                }

                else -> {}
            }

            // The flag and model are stored before the permission check; lifecycleScope cancels
            // the launch if the fragment's lifecycle is destroyed first.
            llBtnDownload.setOnClickListener {
                lifecycleScope.launch {
                    isReadyToDownload = true
                    certificateDetailUiModel = uiModel
                    context?.checkAndAskStoragePermission(false)
                }
            }

            llBtnShareAchievement.setOnClickListener {
                // Logged on every tap, before the share image is downloaded.
                shareAchievementClickAnalytics()
                lifecycleScope.launch {
                    context?.downloadCmeCertificateShare(
                        uiModel.programCode,
                        uiModel.title,
                        successCallback = { imagePath ->
                            if (activity != null) {
                                shareCmeCertificate(imagePath)
                            }
                        })
                }
            }
        }
    }
    /**
     * Used when no attempts remain: the certificate buttons are hidden and the failed-attempts
     * layout is shown instead.
     */
    private fun showExostedLayout() {
        binding?.certificateLayout?.certificateButtonLayout?.makeGone()
        binding?.failedAttemptsFinishedLayout?.mainLayout?.makeVisible()

    }
}
