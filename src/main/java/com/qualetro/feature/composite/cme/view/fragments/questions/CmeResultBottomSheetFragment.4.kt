package com.qualetro.feature.composite.cme.view.fragments.questions

import android.view.View
import android.view.ViewGroup
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.databinding.CmeDocumentUploadViewStubBinding
import com.qualetro.feature.composite.databinding.CmeMaxAttemptsReachedViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultPassViewStubBinding
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.composite.databinding.VideCmeResultCpdViewStubBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.isEmptyOrNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmeResultBottomSheetFragment :BaseBottomSheetFragmentBottomstrip<FragmentCmeResultBottomSheetBinding>() {

    /**
     * Callbacks to the host when the sheet is shown outside the normal flow. Closing passes back
     * the submitted result.
     */
    interface OnCrossClickListener {
        fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?)

        fun onPrimaryCtaClicked()

        fun reAttemptQuestions()
    }

    /**
     * Used here only to pass the submitted result to the host when the sheet is closed.
     */
    internal var model: CmeRoutingModel? = null
    private var moduleCode : String = ""

    private var cmeCode : String = ""

    private var isNextStepAvailable = false
    private var hasCalledGetNextStepForCompletion = false

    internal var analyticsInfo : AnalyticsUIInfo? = null

    private var nextStepModel: CmeParentModuleNextStepDataModel? = null

    private var onCrossClickListener: OnCrossClickListener? = null

    private var cmeResultPassViewStubBinding: CmeResultPassViewStubBinding? = null

    private var cmeMaxAttemptsReachedViewStubBinding : CmeMaxAttemptsReachedViewStubBinding? = null

    private var videoCmeResultCpdViewStubBinding : VideCmeResultCpdViewStubBinding? = null

    private var cmeDocumentUploadViewStubBinding : CmeDocumentUploadViewStubBinding? = null

    internal fun inflateCPDViewForVideoUnverified(data: SubmitQuestionDataModel?) {
        // A ViewStub can be inflated only once, so the binding is cached and reused on later
        // calls. The stub lives inside the pass layout, so nothing is shown while
        // cmeResultPassViewStubBinding is null.
        if (videoCmeResultCpdViewStubBinding == null) {
            cmeResultPassViewStubBinding?.videoCmeCpdViewStub?.inflate()?.let {
                videoCmeResultCpdViewStubBinding =
                    VideCmeResultCpdViewStubBinding.bind(it)
            }
        }
        videoCmeResultCpdViewStubBinding?.let{ cpdBinding->
            cpdBinding.root.makeVisible()
            // makeInvisible keeps the space of the view-answers link, so the layout does not shift
            // when answers are hidden.
            if (data != null && data.showAnswer){
                cpdBinding.layoutCorrectlyAnswered.tvViewAnswers.makeVisible()
            } else {
                cpdBinding.layoutCorrectlyAnswered.tvViewAnswers.makeInvisible()
            }

            showCreditIcon(cpdBinding, data?.rewardStatus)

            // In the embedded flow the explore link is removed, the top margin is reduced, and the
            // video-specific cross replaces the normal one.
            if (!isNormalFlow) {
                cpdBinding.ivCpd.apply {
                    val layoutParams = this.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.topMargin = this@CmeResultBottomSheetFragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_10dp)
                    }
                    // Reassigning layoutParams makes the view request a new layout, so the changed
                    // margin takes effect.
                    this.layoutParams = layoutParams
                }
                cpdBinding.tvExploreCmeLabel.makeGone()
                cpdBinding.ivCross.makeInvisible()
                cpdBinding.ivCrossVideo.makeVisible()
            }
            cpdBinding.tvTestPassed.text = getLocalKey(CMELocaleEnum.CONGRATULATIONS_PASSED_TEST)
            cpdBinding.tvPointsPassed.text = getLocalKey(CMELocaleEnum.NOTIFY_CREDITS_GRANTED)
            cpdBinding.layoutCorrectlyAnswered.apply {
                tvViewAnswers.text = getLocalKey(CMELocaleEnum.VIEW_ANSWERS)
                tvCorrectQuestions.text =
                    getCmeResultBottomSheetViewModel().correctlyAnsweredTextUiModel
                tvAnsweredCorrectly.text = getLocalKey(CMELocaleEnum.CORRECT_ANSWERS)
                val percentage = getCmeResultBottomSheetViewModel().percentage
                // The score is shown as a whole-number percent, e.g. 80 becomes "80%", and the
                // same value drives the progress ring.
                tvCmeScore.text = "$percentage%"
                tvCmeScoreLabel.text = getLocalKey(CMELocaleEnum.SCORED)
                cmeProgressCertificate.setProgress(percentage)
            }
            cpdBinding.tvCpdCount.text = getCmeResultBottomSheetViewModel().cpdScored.toString()
            cpdBinding.btnShareAchievement.text = getLocalKey(CMELocaleEnum.SHARE_ACHIEVEMENT)
            cpdBinding.btnViewCertificate.text = getLocalKey(CMELocaleEnum.VIEW_CERTIFICATE)
            cpdBinding.tvExploreCmeLabel.setOnClickListener {
                // The context is captured before finish() so the navigation target can still be
                // built from it.
                context?.let { context ->
                    activity?.finish()
                    navigationManager.navigate(
                        CmeResultNavigationTarget(
                            context = context
                        )
                    )
                }
            }

            setCpdVideoViewClickListeners()
            cpdBinding.btnUploadDocument.setOnClickListener {
                uploadDocumentAnalytics()
                // With null data the upload button opens no verification flow.
                data?.let { dataModel ->
                    openVerificationOrViewStatusNudge(
                        dataModel,
                        analyticsInfo
                    )
                }
            }
            // An explicit verification status takes precedence. The global-verified and
            // document-provided flags decide only when the status is not NA, PENDING or REJECTED.
            // Null data falls through to the verified layout below.
            val verificationStatus = data?.verificationStatusDataModel?.status

            if(verificationStatus == VerificationStatus.NA.id) {
                showUIForNotVerifiedVideo(cpdBinding)
            }
            else if(verificationStatus == VerificationStatus.PENDING.id) {
                showUIForPendingVideo(cpdBinding)
            }
            else if(verificationStatus == VerificationStatus.REJECTED.id) {
                showUIForRejectVideo(cpdBinding)
            }
            else if (data != null && data.isUserGlobalVerified.not() && data.isVerificationDocumentProvided.not()) {
                showUIForNotVerifiedVideo(cpdBinding)
            }
            else if (data != null && data.isUserGlobalVerified.not() && data.isVerificationDocumentProvided) {
                showUIForPendingVideo(cpdBinding)
            }
            else {
                // An empty module code means a standalone CME, which gets share and certificate
                // actions. Otherwise the module status row with a redirect button is shown.
                if(moduleCode.isEmptyOrNull()){
                    cpdBinding.btnShareAchievement.makeVisible()
                    cpdBinding.btnViewCertificate.makeVisible()
                    cpdBinding.uploadLayout.makeGone()
                    cpdBinding.tvExploreCmeLabel.makeVisible()
                    cpdBinding.tvExploreCmeLabelLine.makeVisible()
                }
                else{
                    cpdBinding.btnShareAchievement.makeGone()
                    cpdBinding.btnViewCertificate.makeGone()
                    cpdBinding.bottomStatusLayout.makeVisible()
                    cpdBinding.tvExploreCmeLabel.makeGone()
                    cpdBinding.tvExploreCmeLabelLine.makeGone()

                    // Module is finished when there is no next step and the current step is this
                    // CME. If the server has not yet marked all steps completed, the next step is
                    // fetched once more so the status can be refreshed.
                    if(nextStepModel?.nextStep == null && cmeCode == nextStepModel?.currentStep?.entityCode)
                    {
                        cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                        cpdBinding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                        isNextStepAvailable = false
                        // Same one-time completion re-check as the branch above, for the case
                        // where no step information is present.
                        if(nextStepModel?.allStepsCompleted != true && !hasCalledGetNextStepForCompletion) {
                            if (!moduleCode.isEmptyOrNull()) {
                                // The flag is set before the request so this fragment sends the
                                // completion re-check at most once, even when this method runs
                                // again after the result arrives.
                                hasCalledGetNextStepForCompletion = true
                                getCmeResultBottomSheetViewModel().getNextStep(moduleCode, cmeCode, false)
                            }
                        }
                    }
                    else if (nextStepModel?.nextStep !=null ) {
                        cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                        cpdBinding.btnRedirect.text = getCta()
                        isNextStepAvailable = true
                    }
                    else if (nextStepModel?.currentStep != null) {
                        cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                        cpdBinding.btnRedirect.text = getCta()
                        isNextStepAvailable = true
                    }
                    else {
                        cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                        cpdBinding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                        isNextStepAvailable = false
                        if(nextStepModel?.allStepsCompleted != true && !hasCalledGetNextStepForCompletion) {
                            if (!moduleCode.isEmptyOrNull()) {
                                hasCalledGetNextStepForCompletion = true
                                getCmeResultBottomSheetViewModel().getNextStep(moduleCode, cmeCode, false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showUIForRejectVideo(cpdBinding: VideCmeResultCpdViewStubBinding) {
        cpdBinding.apply {
            btnShareAchievement.makeGone()
            btnViewCertificate.makeGone()
            uploadLayout.makeVisible()
            tvExploreCmeLabel.makeGone()
            tvExploreCmeLabelLine.makeGone()
            btnUploadDocument.text = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
            tvLabel.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
            tvSubheading.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
            tvSubheading.visibility = View.VISIBLE
        }
    }

    private fun showUIForPendingVideo(cpdBinding: VideCmeResultCpdViewStubBinding) {
        cpdBinding.apply {
            btnShareAchievement.makeGone()
            btnViewCertificate.makeGone()
            uploadLayout.makeVisible()
            tvExploreCmeLabel.makeGone()
            tvExploreCmeLabelLine.makeGone()
            btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
            tvLabel.text = getLocalKey(CMELocaleEnum.CREDITS_CURRENTLY_LOCKED)
            tvSubheading.text = getLocalKey(CMELocaleEnum.AVAILABLE_ONCE_VERIFICATION_COMPLETE)
            // The upload layout stays visible to carry the messages, but there is nothing to
            // upload while verification is pending.
            btnUploadDocument.makeGone()
        }
    }

    private fun showUIForNotVerifiedVideo(cpdBinding: VideCmeResultCpdViewStubBinding) {
        cpdBinding.apply {
            btnShareAchievement.makeGone()
            btnViewCertificate.makeGone()
            uploadLayout.makeVisible()
            tvExploreCmeLabel.makeGone()
            tvExploreCmeLabelLine.makeGone()
            // Only NO_REWARD and REGULAR set texts here. Any other credit status leaves the labels
            // as they already were.
            when (getCmeResultBottomSheetViewModel().creditStatus) {
                CmeRewardStatus.NO_REWARD -> {
                    tvLabel.text = getLocalKey(CMELocaleEnum.UPLOAD_YOUR_CERTIFICATE)
                    tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_CERTIFICATE)
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT_CERT)
                    tvSubheading.visibility = View.VISIBLE
                }

                CmeRewardStatus.REGULAR -> {
                    tvLabel.text = getLocalKey(CMELocaleEnum.UPLOAD_YOUR_DOCUMENT)
                    tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT)
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
                    tvSubheading.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun uploadDocumentAnalytics() {
    }

    private fun setCpdVideoViewClickListeners() {
        videoCmeResultCpdViewStubBinding?.apply {
            btnRedirect.setOnClickListener {
                if(moduleCode.isEmptyOrNull()){

                }
                else{
                    // When a host listener is attached it handles the primary action, and no
                    // navigation happens here.
                    if(onCrossClickListener != null){
                        onCrossClickListener?.onPrimaryCtaClicked()
                        return@setOnClickListener
                    }

                    // isNextStepAvailable is set while rendering the module status. It chooses
                    // between opening the next CME and opening module details.
                    if(isNextStepAvailable) {
                        navigationManager.navigate(
                            CMENavigationTarget(
                                    moduleCode = moduleCode, cmeCode = cmeCode, fromForYou = false,openSnapshots=false
                            )
                        )
                        activity?.finish()
                    } else {
                        navigationManager.navigate(
                                ModuleDetailsNavigationTarget(
                                        moduleCode = moduleCode, fragmentType = 1, openSnapshots = false
                                )
                        )
                        activity?.finish()
                    }
                }
            }

            ivCrossVideo.setOnClickListener {
                // Closing first pops any child fragment. Only with an empty child back stack does
                // it finish the activity in the normal flow or hand the submitted result to the
                // host.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    if(isNormalFlow){
                        requireActivity().finish()
                    }
                    else{
                        onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                    }
                }
            }
            btnViewCertificate.setOnClickListener {
                goToCmeListing()
            }
        }
    }

    /**
     * Defaults to false, so the embedded behaviour applies unless the host sets this before the
     * result view is built. It is read both while rendering and when the cross is clicked.
     */
    internal var isNormalFlow: Boolean = false

    private fun inflateCmeAttemptExaustedViewStub() {
        if (cmeMaxAttemptsReachedViewStubBinding == null) {
                binding?.cmeMaxAttemptsReachedViewStub?.inflate()?.let {
                    cmeMaxAttemptsReachedViewStubBinding =
                        CmeMaxAttemptsReachedViewStubBinding.bind(it)
                }
        }

        cmeMaxAttemptsReachedViewStubBinding?.let { maxBinding->
            maxBinding.root.makeVisible()
            maxBinding.apply {
                tvMainLabel.text = getLocalKey(CMELocaleEnum.SORRY_REGISTRATION_FULL)
                tvSubheading.text = getLocalKey(CMELocaleEnum.SLOTS_FULL)
                tvSubheading2.text = getLocalKey(CMELocaleEnum.CONTINUE_READING_GAIN_INSIGHTS)
                btnExploreCme.text = getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME)
                ivCross.setOnClickListener {
                    // Same close rule as the video cross: pop the child back stack first, then
                    // finish or notify the host.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                    } else {
                        if(isNormalFlow){
                            requireActivity().finish()
                        }
                        else{
                            onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                        }
                    }

                }
                btnExploreCme.setOnClickListener {
                    goToCmeListing()
                }
            }
        }
    }

    private fun inflateCmeDocumentUploadViewStub(data: SubmitQuestionDataModel?) {
        if (cmeDocumentUploadViewStubBinding == null) {
                binding?.cmeDocumentUploadViewStub?.inflate()?.let {
                    cmeDocumentUploadViewStubBinding =
                        CmeDocumentUploadViewStubBinding.bind(it)
                }
        }
        cmeDocumentUploadViewStubBinding?.let { dataBinding->
            dataBinding.root.makeVisible()
            dataBinding.apply {
                ivCross.setOnClickListener {
                    // The document upload sheet closes through the activity's back handling, not
                    // through the cross rule used elsewhere.
                    activity?.onBackPressed()
                }
                btnUploadDocument.setOnClickListener {
                    uploadDocumentAnalytics()
                    data?.let { dataModel ->
                        openVerificationOrViewStatusNudge(dataModel, analyticsInfo)
                    }
                }

                // Texts follow the verification status first. The document-provided flags only
                // matter when the status matches none of these, and any other combination keeps
                // the texts from the layout.
                if(data?.verificationStatusDataModel?.status == VerificationStatus.NA.id) {
                    tvHeading.text = getLocalKey(CMELocaleEnum.UPLOAD_YOUR_DOCUMENT)
                    if(data?.rewardStatus == CmeRewardStatus.NO_REWARD) {
                        tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_CERTIFICATE)
                    } else {
                        tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT)
                    }
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
                }
                else if(data?.verificationStatusDataModel?.status == VerificationStatus.PENDING.id) {
                    tvHeading.text = getLocalKey(CMELocaleEnum.RESULT_CURRENTLY_LOCKED)
                    tvSubheading.text =  if(data?.rewardStatus == CmeRewardStatus.NO_REWARD ) {
                        getLocalKey(CMELocaleEnum.AVAILABLE_ONCE_VERIFICATION_COMPLETE)
                    } else {
                        getLocalKey(CMELocaleEnum.AVAILABLE_ONCE_VERIFICATION_COMPLETE)
                    }
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
                    btnUploadDocument.makeGone()

                }
                else if(data?.verificationStatusDataModel?.status == VerificationStatus.REJECTED.id) {
                    tvHeading.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED)
                    tvSubheading.text = getLocalKey(CMELocaleEnum.DOCUMENT_VERIFICATION_FAILED_MSG)
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.RE_UPLOAD_DOCUMENT)
                }
                else if (data != null && !data.isUserGlobalVerified && data.isVerificationDocumentProvided) {
                    tvHeading.text = getLocalKey(CMELocaleEnum.RESULT_CURRENTLY_LOCKED)
                    tvSubheading.text = getLocalKey(CMELocaleEnum.AVAILABLE_ONCE_VERIFICATION_COMPLETE)
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
                    btnUploadDocument.makeGone()
                }
            }
        }
    }

}
