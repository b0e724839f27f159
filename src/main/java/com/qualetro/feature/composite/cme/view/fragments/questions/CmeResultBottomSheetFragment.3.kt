package com.qualetro.feature.composite.cme.view.fragments.questions

import android.view.ViewGroup
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.databinding.CmeResultCpdViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultFailureViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultPassViewStubBinding
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.composite.databinding.VideCmeResultCpdViewStubBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.isEmptyOrNull
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the result after a CME test: a failure view, a pass view and a CPD view. The CPD view is
 * nested inside the pass view.
 */
@AndroidEntryPoint
class CmeResultBottomSheetFragment : Hilt_CmeResultBottomSheetFragment<FragmentCmeResultBottomSheetBinding>() {
    @JvmField
    var analyticsInfo: AnalyticsUIInfo? = null
    private var cmeResultCpdViewStubBinding: CmeResultCpdViewStubBinding? = null
    private var cmeResultPassViewStubBinding: CmeResultPassViewStubBinding? = null
    private var cmeCode: String = ""
    private var moduleCode: String = ""
    private var isNextStepAvailable = false
    private var nextStepModel: CmeParentModuleNextStepDataModel? = null
    var isNormalFlow = false



    /**
     * Used once no attempts remain. The attempt details are hidden and the count is fixed at "0",
     * since no attempt is left to count.
     */
    private fun handleMaxAttemptsReached(failureBinding: CmeResultFailureViewStubBinding) {
        failureBinding.apply {
            attemptInfoLayout.makeGone()
            tvBetterLuck.text = getLocalKey(CMELocaleEnum.OUT_OF_ATTEMPTS)
            tvBetterLuckDescription.text = getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME_TO_CONTINUE)
            btnReattenptTest.text = getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME)
            tvReattempts.text = "0 ${getLocalKey(CMELocaleEnum.ATTEMPTS_LEFT)}"
            // The context is null while the fragment is detached. In that case the grey colour is
            // skipped and only the text changes.
            context?.resources?.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_400)?.let {
                tvReattempts.setTextColor(it)
            }
        }
    }

    private fun handleNudgeForModuleVideo(binding: VideCmeResultCpdViewStubBinding) {
        // Only module-based CMEs get the chapter nudge. With an empty module code the view is left
        // exactly as it was.
        if(moduleCode.length > 0) {
            binding.apply {
                btnShareAchievement.makeGone()
                btnViewCertificate.makeGone()
                bottomStatusLayout.makeVisible()
                tvExploreCmeLabel.makeGone()
                tvExploreCmeLabelLine.makeGone()

                // With no next step, a current step that is this CME means the course is completed
                if (nextStepModel?.nextStep != null) {
                    tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                    binding.btnRedirect.text = getCta()
                    isNextStepAvailable = true
                } else if (nextStepModel?.currentStep != null && nextStepModel?.currentStep?.entityCode != cmeCode) {
                    tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                    binding.btnRedirect.text = getCta()
                    isNextStepAvailable = true
                } else {
                    tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                    binding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                    isNextStepAvailable = false
                    // A missing model, or one that has not confirmed all steps are done, triggers
                    // a fresh next-step request. A model with allStepsCompleted set to true makes
                    // no request.
                    if (nextStepModel == null || nextStepModel?.allStepsCompleted != true) {
                        if (moduleCode.isEmptyOrNull().not()) {
                            getCmeResultBottomSheetViewModel().getNextStep(
                                parentModuleCode = moduleCode,
                                cmeCode = cmeCode,
                                attemptsStatus = false
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Safe to call more than once. The stub is inflated only the first time and the binding is
     * kept, because a ViewStub cannot be inflated twice.
     */
    fun inflateCPDView(data: SubmitQuestionDataModel?) {
        var cpdBinding: CmeResultCpdViewStubBinding? = cmeResultCpdViewStubBinding
        if (cpdBinding == null) {
            // If the pass view has not been inflated yet, nothing is bound. The whole apply block
            // below then does nothing.
            cpdBinding = cmeResultPassViewStubBinding?.cmeCpdViewStub?.inflate()?.let {
                CmeResultCpdViewStubBinding.bind(it)
            }
            cmeResultCpdViewStubBinding = cpdBinding
        }
        cmeResultCpdViewStubBinding?.apply {
            root.makeVisible()
            if (data != null && data.showAnswer) {
                layoutCorrectlyAnswered.tvViewAnswers.makeVisible()
            } else {
                // Invisible rather than gone, so the layout keeps the space whether or not answers
                // can be shown.
                layoutCorrectlyAnswered.tvViewAnswers.makeInvisible()
            }

            showCreditIcon(this, data?.rewardStatus)
            // Outside the normal flow the icon moves down 10dp. The explore link is hidden and the
            // video close button replaces the regular one.
            if (isNormalFlow.not()) {
                val layoutParams = ivCpd.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_10dp)
                }
                // The params are set again so the view lays itself out with the new margin.
                this.ivCpd.layoutParams = layoutParams
                tvExploreCmeLabel.makeGone()
                tvExploreCmeLabelLine.makeGone()
                ivCross.makeInvisible()
                ivCrossVideo.makeVisible()
            } else {
                tvExploreCmeLabel.makeVisible()
                tvExploreCmeLabelLine.makeVisible()
            }

            // Setting Text
            tvTestPassed.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_PASSED_TEST)
            tvPointsPassed.text = getLocalKey(CMELocaleEnum.NOTIFY_CREDITS_GRANTED)
            layoutCorrectlyAnswered.apply {
                tvViewAnswers.text = getLocalKey(CMELocaleEnum.VIEW_ANSWERS)
                tvCorrectQuestions.text =
                    getCmeResultBottomSheetViewModel().correctlyAnsweredTextUiModel
                tvAnsweredCorrectly.text = getLocalKey(CMELocaleEnum.CORRECT_ANSWERS)
                val score = getCmeResultBottomSheetViewModel().percentage
                // The same percentage drives both the text and the progress ring. For example, 80
                // shows "80%" and fills 80 of the ring.
                tvCmeScore.text = score.toString() + "%"
                tvCmeScoreLabel.text = getLocalKey(CMELocaleEnum.SCORED)
                cmeProgressCertificate.setProgress(score)
            }
            tvCpdCount.text = getCmeResultBottomSheetViewModel().cpdScored.toString()

            // Setting Button Text
            btnShareAchievement.text = getLocalKey(CMELocaleEnum.SHARE_ACHIEVEMENT)
            btnViewCertificate.text = getLocalKey(CMELocaleEnum.VIEW_CERTIFICATE)

            tvExploreCmeLabel.setOnClickListener {
                exploreCmeAnalytics()
                goToCmeListing()
            }

            setCpdViewClickListeners()

            btnUploadDocument.setOnClickListener {
                uploadDocumentAnalytics()
                if (data != null) {
                    openVerificationOrViewStatusNudge(data, analyticsInfo)
                }
            }

            // Setting View Visibility
            if (data?.verificationStatusDataModel?.status == VerificationStatus.NA.id) {
                showUIForNotVerified(this)
            } else if (data?.verificationStatusDataModel?.status == VerificationStatus.PENDING.id) {
                showUIForPending(this)
            } else if (data?.verificationStatusDataModel?.status == VerificationStatus.REJECTED.id) {
                showUIForReject(this)
            } else if (data != null && !data.isUserGlobalVerified && !data.isVerificationDocumentProvided) {
                showUIForNotVerified(this)
            } else if (data != null && !data.isUserGlobalVerified && data.isVerificationDocumentProvided) {
                showUIForPending(this)
            } else {
                // A standalone CME offers sharing and the certificate. A CME inside a module shows
                // the chapter-progress nudge instead.
                if(moduleCode.isEmptyOrNull()){
                    btnShareAchievement.makeVisible()
                    btnViewCertificate.makeVisible()
                    uploadLayout.makeGone()
                } else {
                    btnShareAchievement.makeGone()
                    btnViewCertificate.makeGone()
                    bottomStatusLayout.makeVisible()
                    tvExploreCmeLabel.makeGone()
                    tvExploreCmeLabelLine.makeGone()
                    if (nextStepModel?.nextStep != null) {
                        tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                        btnRedirect.text = getCta()
                        // Same next-step rules as the module video nudge, so the two screens agree
                        // on what comes next.
                        isNextStepAvailable = true
                    } else if (nextStepModel?.currentStep != null && nextStepModel?.currentStep?.entityCode != cmeCode) {
                        tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                        btnRedirect.text = getCta()
                        isNextStepAvailable = true
                    } else {
                        tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                        btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                        isNextStepAvailable = false
                        if (nextStepModel == null || nextStepModel?.allStepsCompleted != true) {
                            if (moduleCode.isEmptyOrNull().not()) {
                                getCmeResultBottomSheetViewModel().getNextStep(
                                    parentModuleCode = moduleCode, cmeCode = cmeCode,
                                    attemptsStatus = if (data?.attemptsStatus == CmeAttemptStatus.PASSED) true else false
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
