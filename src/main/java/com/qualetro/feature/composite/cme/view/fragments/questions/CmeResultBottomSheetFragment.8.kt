package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.extensions.isDocumentProvided
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.databinding.CmeResultCpdViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultFailureViewStubBinding
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.composite.databinding.VideCmeResultCpdViewStubBinding
import com.qualetro.util.core.isEmptyOrNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmeResultBottomSheetFragment : BaseFragmentFullScreen<FragmentCmeResultBottomSheetBinding>() {
    private var isNextStepAvailable: Boolean = false
    private var cmeResultFailureViewStubBinding: CmeResultFailureViewStubBinding? = null

    private var model: CmeRoutingModel? = null
    private var onCrossClickListener: OnCrossClickListener? = null

    private var nextStepModel: CmeParentModuleNextStepDataModel? = null
    private var cmeCode: String = ""
    private var showResultToUnverified: Boolean = false
    private var isNormalFlow: Boolean = false

    internal var moduleCode: String = ""

    private fun showAppropriateLayout(data: SubmitQuestionDataModel?) {
        data?.apply {
            // These flags are recomputed from shared prefs on every call, overwriting whatever the
            // server sent. A globally verified user always counts as having provided a document.
            isUserGlobalVerified = isVerifiedUser(sharedPrefManager.get())
            isVerificationDocumentProvided = isUserGlobalVerified || isDocumentProvided(sharedPrefManager.get())
        }

        when (data?.attemptsStatus) {
            // The && terms bind tighter than ||, so the last test is "not globally verified and no
            // document". Any one of NA, REJECTED or that pair sends the user to the upload screen,
            // unless showResultToUnverified is set.
            CmeAttemptStatus.PASS ->
                if(showResultToUnverified.not() &&
                    (data.verificationStatusDataModel?.status == VerificationStatus.NA.id ||
                            data.verificationStatusDataModel?.status == VerificationStatus.REJECTED.id ||
                            data.isUserGlobalVerified.not() &&
                            data.isVerificationDocumentProvided.not())){
                    inflateCmeDocumentUploadViewStub(data)
                }else {
                    inflateCmeResultPassViewStub(data)
                }


            // The profile nudge takes precedence and returns early, so the failure view is not
            // inflated in that case.
            CmeAttemptStatus.ONGOING_FOR_PASS -> {
                if (isToOpenProfileNudge(data)) {
                    inflateCmeDocumentUploadViewStub(data)
                    return
                }
                // Hides any upload layout left visible by an earlier call before the failure view
                // is shown.
                binding?.cmeDocumentUploadViewStub?.makeGone()
                inflateCmeResultFailureViewStub(data)
            }

            else -> Unit
        }
    }

    /**
     * Video variant: the bottom section comes from handleNudgeForModuleVideo instead of the
     * next-step logic.
     */
    private fun showUIForRejectVideo(cpdBinding: VideCmeResultCpdViewStubBinding) {
        cpdBinding.btnShareAchievement.makeGone()
        cpdBinding.btnViewCertificate.makeGone()
        cpdBinding.tvPointsPassed.makeGone()

        cpdBinding.uploadLayout.apply {
            makeVisible()
            makeVisible()
        }
        cpdBinding.tvHeading.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
        cpdBinding.tvSubheading.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
        cpdBinding.btnUploadDocument.text = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
        handleNudgeForModuleVideo(cpdBinding)
    }

    private fun showUIForReject(cpdBinding: CmeResultCpdViewStubBinding) {
        cpdBinding.btnShareAchievement.makeGone()
        cpdBinding.btnViewCertificate.makeGone()
        cpdBinding.tvPointsPassed.makeGone()

        cpdBinding.uploadLayout.apply {
            makeVisible()
            makeVisible()
        }
        cpdBinding.tvHeading.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
        cpdBinding.tvSubheading.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
        cpdBinding.btnUploadDocument.text = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
        // The bottom next-step section is filled only inside a module. With an empty moduleCode it
        // is left untouched.
        if (moduleCode.isNotEmpty()) {
            cpdBinding.bottomStatusLayout.makeVisible()
            cpdBinding.tvExploreCmeLabel.makeGone()
            cpdBinding.tvExploreCmeLabelLine.makeGone()
            // The current step being this CME with no next step means the course is finished
            if (!(nextStepModel?.nextStep == null && cmeCode == nextStepModel?.currentStep?.entityCode) && (nextStepModel?.nextStep != null || nextStepModel?.currentStep != null)) {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                cpdBinding.btnRedirect.text = cta
                // Records which CTA was shown, so the redirect handling can tell a next chapter
                // from course details.
                isNextStepAvailable = true
            } else {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                cpdBinding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                isNextStepAvailable = false
                // The completed label may be shown before next-step data has arrived, so the step
                // is requested again unless the server already reports all steps completed.
                if ((nextStepModel?.allStepsCompleted != true && isEmptyOrNull(moduleCode).not())) {
                    cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
                }
            }
        }
    }

    private fun showUIForPendingVideo(cpdBinding: VideCmeResultCpdViewStubBinding) {
        cpdBinding.btnShareAchievement.makeGone()
        cpdBinding.btnViewCertificate.makeGone()
        cpdBinding.tvPointsPassed.makeGone()

        cpdBinding.uploadLayout.apply {
            makeVisible()
        }
        cpdBinding.tvHeading.text = getLocalKey(CMELocaleEnum.YOUR_CERTIFICATE_LOCKED)
        cpdBinding.tvSubheading.text = getLocalKey(CMELocaleEnum.AVAILABLE_ONCE_VERIFICATION_COMPLETE)
        cpdBinding.btnUploadDocument.makeGone()
        handleNudgeForModuleVideo(cpdBinding)
    }

    private fun showUIForPending(cpdBinding: CmeResultCpdViewStubBinding) {
        cpdBinding.btnShareAchievement.makeGone()
        cpdBinding.btnViewCertificate.makeGone()
        cpdBinding.tvPointsPassed.makeGone()

        cpdBinding.uploadLayout.apply {
            makeVisible()
        }
        cpdBinding.tvHeading.text = getLocalKey(CMELocaleEnum.YOUR_CERTIFICATE_LOCKED)
        cpdBinding.tvSubheading.text = getLocalKey(CMELocaleEnum.AVAILABLE_ONCE_VERIFICATION_COMPLETE)
        cpdBinding.btnUploadDocument.makeGone()
        if (moduleCode.isNotEmpty()) {
            cpdBinding.bottomStatusLayout.makeVisible()
            cpdBinding.tvExploreCmeLabel.makeGone()
            cpdBinding.tvExploreCmeLabelLine.makeGone()
            // True when a next step exists, or when the current step is a different entity than
            // this CME. Example: nextStep null, currentStep "A", cmeCode "A" gives the
            // course-completed branch. A null nextStepModel also lands in the else branch.
            if (!(nextStepModel?.nextStep == null && cmeCode == nextStepModel?.currentStep?.entityCode) && (nextStepModel?.nextStep != null || nextStepModel?.currentStep != null)) {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                cpdBinding.btnRedirect.text = cta
                isNextStepAvailable = true
            } else {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                cpdBinding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                isNextStepAvailable = false
                if ((nextStepModel?.allStepsCompleted != true && isEmptyOrNull(moduleCode).not())) {
                    cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
                }
            }
        }
    }

    private fun showUIForNotVerifiedVideo(binding: VideCmeResultCpdViewStubBinding) {
        binding.btnShareAchievement.makeGone()
        binding.btnViewCertificate.makeGone()
        binding.tvPointsPassed.makeGone()

        binding.uploadLayout.apply {
            makeVisible()
        }
        binding.tvHeading.text = getLocalKey(CMELocaleEnum.YOUR_CERTIFICATE_LOCKED)
        binding.tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_UNLOCK)
        binding.btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
        handleNudgeForModuleVideo(binding)
    }

    private fun showUIForNotVerified(binding: CmeResultCpdViewStubBinding) {
        binding.btnShareAchievement.makeGone()
        binding.btnViewCertificate.makeGone()
        binding.tvPointsPassed.makeGone()

        binding.uploadLayout.apply {
            makeVisible()
        }
        binding.tvHeading.text = getLocalKey(CMELocaleEnum.YOUR_CERTIFICATE_LOCKED)
        binding.tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_UNLOCK)
        binding.btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
        if (moduleCode.isNotEmpty()) {
            binding.bottomStatusLayout.makeVisible()
            binding.tvExploreCmeLabel.makeGone()
            binding.tvExploreCmeLabelLine.makeGone()
            if (!(nextStepModel?.nextStep == null && cmeCode == nextStepModel?.currentStep?.entityCode) && (nextStepModel?.nextStep != null || nextStepModel?.currentStep != null)) {
                binding.tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                binding.btnRedirect.text = cta
                isNextStepAvailable = true
            } else {
                binding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                binding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                isNextStepAvailable = false
                if ((nextStepModel?.allStepsCompleted != true && isEmptyOrNull(moduleCode).not())) {
                    cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
                }
            }
        }
    }
    /**
     * Picks the credit icon and label for the reward status. Callers set the count text
     * themselves.
     */
    private fun showCreditIcon(cpdBinding: CmeResultCpdViewStubBinding, creditType: CmeRewardStatus?) {
        when (creditType) {
            CmeRewardStatus.DOCUMENT_REQUIRED -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.credit_result_2_0_icon)
                cpdBinding.tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_EARNED)
            }

            CmeRewardStatus.NOT_APPLICABLE -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.no_credit_result_page_2_0_icon)
                // makeInvisible keeps the count's space in the layout while the label is removed
                // entirely.
                cpdBinding.tvCpdCount.makeInvisible()
                cpdBinding.tvCreditLabel.makeGone()
            }

            CmeRewardStatus.PENDING -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.credit_in_progress_result_page_2_0_icon)
                cpdBinding.tvCpdCount.makeInvisible()
                // The showUIFor* methods hide tvPointsPassed, so the result depends on call order.
                // Whichever of them and this method runs last decides its visibility.
                cpdBinding.tvPointsPassed.makeVisible()
                cpdBinding.tvCreditLabel.text = getLocalKey(CMELocaleEnum.ASSURED_CREDITS)
            }

            else -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.credit_result_2_0_icon)
                cpdBinding.tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_EARNED)
            }
        }
    }

    private fun showMaxAttemptsReachedFailure() {
        // A ViewStub can be inflated only once, because inflate replaces the stub in its parent.
        // The binding is cached so repeated calls reuse the inflated view.
        if (cmeResultFailureViewStubBinding == null) {
            cmeResultFailureViewStubBinding = binding?.cmeResultFailureViewStub?.inflate()?.let {
                CmeResultFailureViewStubBinding.bind(it)
            }
        }
        cmeResultFailureViewStubBinding?.let {
            it.root.makeVisible()
            it.ivBetterLuckNextTime.setAnimation(com.qualetro.feature.composite.R.raw.test_failed_animation)
            it.ivBetterLuckNextTime.playAnimation()
            handleMaxAttemptsReached(it)
            it.ivCross.setOnClickListener {
                // Cross handling priority: pop a child fragment first, then close the activity in
                // the normal flow, otherwise hand the submitted model to the host.
                if (this.childFragmentManager.backStackEntryCount > 0) {
                    this.childFragmentManager.popBackStack()
                } else if (isNormalFlow) {
                    requireActivity().finish()
                } else {
                    onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                }
            }
            // At max attempts this button goes to the CME listing and does not start a new
            // attempt.
            it.btnReattenptTest.setOnClickListener {
                sendClickAnalytics("EXPLORE_OTHER_CME", "BUTTON")
                goToCmeListing()
            }
        }

    }

    /**
     * Implemented by the host that shows this sheet. onCrossClick receives the model this sheet
     * was opened with.
     */
    interface OnCrossClickListener {
        fun onPrimaryCtaClicked()
        fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?)
        fun reAttemptQuestions()
    }
}
