package com.qualetro.feature.composite.cme.view.fragments.questions

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeResultCpdViewStubBinding
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.composite.databinding.VideCmeResultCpdViewStubBinding
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.MiscHelpers
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CmeResultBottomSheetFragment : Hilt_CmeResultBottomSheetFragment<FragmentCmeResultBottomSheetBinding>() {
    internal var model: CmeRoutingModel? = null
    private var onCrossClickListener: OnCrossClickListener? = null
    private var cmeResultCpdViewStubBinding: CmeResultCpdViewStubBinding? = null
    private var videoCmeResultCpdViewStubBinding: VideCmeResultCpdViewStubBinding? = null

    private var isNextStepAvailable: Boolean = false
    private var backPressedCallback: OnBackPressedCallback? = null

    private var topicCommunityFlag : Int ?= null

    private var isNormalFlow = false

    /**
     * Stays 0 until assigned, and that 0 would be passed on to sharing and the certificate screen.
     */
    private var cmeId: Int = 0

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned. Sharing, certificate navigation, analytics and the verification flow all read
     * them.
     */
    private lateinit var cmeCode: String
    private lateinit var sectionCode: String

    private lateinit var courseName: String
    private lateinit var sponsorCode: String

    private fun navigateToViewCertificateFragment() {
        sendClickAnalytics("VIEW_CERTIFICATE", "BUTTON")
        addTouchBlockerOverlay()
        binding?.frameLayout?.makeVisible()
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right)
            .replace(
                R.id.frame_layout,
                CmeViewCertificateFragment.newInstance(cmeCode, sectionCode, cmeId, courseName, true, getCmeResultBottomSheetViewModel().cmeResultDataModel?.certificateCode ?: "",
                    topicCommunityFlag,
                    isFromPreview = false,
                )
            )
            .addToBackStack(null)
            .commit()
    }

    private fun openGlobalVerificationFlow() {
        // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed before it
        // finishes.
        lifecycleScope.launch {
            maskHandlerUseCase.get().execute(MaskHandlerUseCase.Param(CmeListAdapterViewState.OnMaskButtonClicked))
        }
    }

    private fun openVerificationOrViewStatusNudge(
        data: SubmitQuestionDataModel,
        analyticsUIInfo: AnalyticsUIInfo?,
    ) {
        if (isToOpenProfileNudge(data)) {
            // NA or REJECTED opens the document verification flow, with an empty doc when none is
            // present. Any other status opens the global flow only when the user is neither
            // globally verified nor has given a document. Otherwise nothing opens.
            if (data.verificationStatusDataModel?.status == VerificationStatus.NA.id || data.verificationStatusDataModel?.status == VerificationStatus.REJECTED.id) {
                grInteractor.get()
                    .openVerificationFlow(
                        parentFragmentManager,
                        sponsorCode,
                        data.verificationStatusDataModel?.doc ?: "",
                        analyticsUIInfo?.analyticsScreenName
                    )
            } else if (!data.isUserGlobalVerified && !data.isVerificationDocumentProvided) {
                openGlobalVerificationFlow()
            }
        }
    }

    /**
     * Marks the verification as PENDING on the held result and redraws. When there is no result
     * data, nothing is changed and the layout is still asked to render null.
     */
    internal fun reloadResult() {
        val cmeResultData = getCmeResultBottomSheetViewModel().cmeResultDataModel
        // The status is changed in place. This does nothing when the result or its verification
        // model is null.
        cmeResultData?.verificationStatusDataModel?.status = VerificationStatus.PENDING.id
        if (cmeResultData != null) {
            getCmeResultBottomSheetViewModel().cmeResultDataModel = cmeResultData
        }
        showAppropriateLayout(cmeResultData)
    }

    /**
     * The blocker view is kept in root.tag. The tag is cleared after removal, so a second call
     * finds no View and does nothing.
     */
    private fun removeTouchBlockerOverlay() {
        binding?.root?.let { root ->
            (root.tag as? View)?.let { blockerView ->
                root.removeView(blockerView)
                root.tag = null // Remove tag reference
            }
        }
    }

    private fun sendClickAnalytics(code: String, actionOn: String, ctaType: String, screenName: String) {
        val purpleProperties = MiscHelpers.createEventBuilder("CLICK", screenName)
            .entityType(GRProductType.CME.id)
            .entityCode(code)
            .actionType("CLICK")
            .ctaType(ctaType)
            .actionOn(actionOn)
            .transactionType("RESPONSE_TYPE")
        val builder = AnalyticsEventConfig.Builder(
            PurpleEventType.EVENT,
        )
            .sendToServer(true)
            .setPropertiesPurple(purpleProperties)
            .debug(AnalyticsDebug(CmeResultBottomSheetFragment::class.java.name))
            .build()
        // The context is null once the fragment is detached, and it is passed through as null.
        AnalyticsManagerPurple.logEvent(builder, context)
    }

    /**
     * Function to handle click configuration for different components.
     */
    private fun setCpdViewClickListeners() {
        cmeResultCpdViewStubBinding?.let { stubBinding ->

            stubBinding.ivCross.setOnClickListener { view ->
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    if (isNormalFlow) {
                        requireActivity().finish()
                    } else {
                        onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                    }
                }
            }

            stubBinding.ivCrossVideo.setOnClickListener { view ->
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    if (isNormalFlow) {
                        requireActivity().finish()
                    } else {
                        onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                    }
                }
            }

            stubBinding.btnShareAchievement.setOnClickListener { view ->
                sendClickAnalytics("SHARE_ACHIEVEMENT", "BUTTON")
                shareCertificateClicked()
            }

            stubBinding.btnViewCertificate.setOnClickListener { view ->
                navigateToViewCertificateFragment()
            }

            stubBinding.layoutCorrectlyAnswered.tvViewAnswers.setOnClickListener { view ->
                clickViewAnsAnalytics(
                    "VIEW_ANSWERS",
                    "BUTTON",
                )
                navigateToPreviewAnswersFragment()
            }

            stubBinding.btnRedirect.setOnClickListener { view ->
                if (stubBinding.btnRedirect.text.toString() == getLocalKey(CMELocaleEnum.VIEW_DETAILS)) {
                    sendClickAnalytics(
                        cmeCode,
                        "VIEW_DETAILS",
                        "BUTTON",
                        "MODULE_CME_DETAIL",
                    )
                } else {
                    sendClickAnalytics(
                        cmeCode,
                        "NEXT_STEP",
                        "BUTTON",
                        "MODULE_CME_DETAIL",
                    )
                }
                if (isNextStepAvailable) {
                    navigateToNextStep()
                } else {
                    navigateToCmeDetailAndClearBackstack()
                }
            }
        }
    }

    private fun setCpdVideoViewClickListeners() {
        videoCmeResultCpdViewStubBinding?.let { stubBinding ->
            stubBinding.ivCross.setOnClickListener {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    if (isNormalFlow) {
                        requireActivity().finish()
                    } else {
                        onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                    }
                }
            }

            stubBinding.ivCrossVideo.setOnClickListener {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    if (isNormalFlow) {
                        requireActivity().finish()
                    } else {
                        onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                    }
                }
            }

            // The video layout logs REPOST for sharing. Its answer and redirect buttons send no
            // click analytics.
            stubBinding.btnShareAchievement.setOnClickListener {
                sendClickAnalytics("REPOST", "BUTTON")
                shareCertificateClicked()
            }

            stubBinding.btnViewCertificate.setOnClickListener {
                navigateToViewCertificateFragment()
            }
            stubBinding.layoutCorrectlyAnswered.tvViewAnswers.setOnClickListener {
                navigateToPreviewAnswersFragment()
            }
            stubBinding.btnRedirect.setOnClickListener {
                if (isNextStepAvailable) {
                    navigateToNextStep()
                } else {
                    navigateToCmeDetailAndClearBackstack()
                }
            }
        }
    }

    /**
     * Back is handled in a fixed order: first pop any child screen (certificate or answer
     * preview), then finish the activity in the normal flow, otherwise hand the result to the
     * listener. The cross buttons repeat this order and must stay in step with it.
     */
    private fun setupBackPressHandling() {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    if (isNormalFlow) {
                        requireActivity().finish()
                    } else {
                        onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                    }
                }
            }
        }
        backPressedCallback?.let {
            // Registered against viewLifecycleOwner, so the callback is dropped when the view is
            // destroyed and is not added twice when the view is recreated.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }

    private fun shareCertificateClicked() {
        // This callback may run after the fragment is detached. The null check on context skips
        // the share in that case.
        getCmeResultBottomSheetViewModel().getCertificateMediaType { downloadObject ->
            context?.let { context ->
                grInteractor.get().shareCmeCertificate(
                    context,
                    cmeId,
                    downloadObject.preSignedUrl,
                    courseName,
                    "CME_RESULT",
                    topicCommunityFlag,
                    if (cmeCode.isEmpty()) null else cmeCode,
                    certificateCode = getCmeResultBottomSheetViewModel().cmeResultDataModel?.certificateCode?.takeIf { it.isNotBlank() }
                )
            }
        }
    }

    /**
     * Receives the cross or back action when this screen is not in the normal flow and has no
     * child screen open.
     */
    interface OnCrossClickListener {
        fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?)
        fun reAttemptQuestions()
        fun onPrimaryCtaClicked()
    }
}
