/*
 * Shows the outcome of a submitted CME test inside a host screen. On view creation it reads its
 * arguments, submits the answers through the view model, and renders each view state by inflating
 * one of several view stubs: pass, CPD card, failure, document upload, attempts exhausted, error
 * or survey limit. The CPD card depends on the verification status and on the module's next step
 * model. Next step data can arrive later and trigger a re-render, so nextStepModel,
 * isNextStepAvailable and the cached stub bindings are shared by all renderers. Child screens
 * (answer preview, certificate) go into frame_layout on the child back stack, which back presses
 * and close icons pop before the screen itself closes.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.extensions.isDocumentProvided
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeQuestionDataWrapper
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeResultBottomSheetViewState
import com.qualetro.feature.composite.cme.viewmodels.CmeResultBottomSheetViewModel
import com.qualetro.feature.composite.databinding.CmeDocumentUploadViewStubBinding
import com.qualetro.feature.composite.databinding.CmeMaxAttemptsReachedViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultCpdViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultFailureViewStubBinding
import com.qualetro.feature.composite.databinding.CmeResultPassViewStubBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.composite.databinding.SurveyMaxAttemptsReachedViewStubBinding
import com.qualetro.feature.composite.databinding.VideCmeResultCpdViewStubBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.extensions.animateProgressBar
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MultiHelper
import com.qualetro.obfuscated.ProductTypeEventHelper
import com.qualetro.util.core.isEmptyOrNull
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

private const val ARG_SHOW_RESULT_TO_UNVERIFIED = "showResultToUnverified"
private const val ARG_CHECK_VERIFICATION_NUDGE = "checkVerificationNudge"
private const val ARG_FRAGMENT = "arg_fragment"
private const val ARG_IS_NORMAL = "is_normal"

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_COURSE_NAME = "courseName"
private const val ARG_SPONSOR_CODE = "sponsorCode"
private const val ARG_SURVEY_ERROR_CODE = "surveyErrorCode"
private const val ARG_SURVEY_ERROR_MSG = "surveyErrorMsg"
private const val ARG_IS_FROM_MODULE = "isFromModule"
private const val ARG_SHOW_SURVEY_MAX_RESPONDENT = "showSurveyMaxRespondent"
private const val ARG_MI = "mi"
private const val ARG_ANALYTICS_INFO = "analyticsInfo"
private const val ARG_TOPIC_COMMUNITY_FLAG = "topicCommunityFlag"


/**
 * Hilt-injected fragment whose base class receives the binding's inflate function and exposes the
 * result as a nullable binding. That is why every view access here goes through binding?, and why
 * it does nothing once the view is gone.
 */
@AndroidEntryPoint
class CmeResultBottomSheetFragment :
    Hilt_CmeResultBottomSheetFragment<FragmentCmeResultBottomSheetBinding>(FragmentCmeResultBottomSheetBinding::inflate) {
    /**
     * Used for every in-app move to the listing, the retake flow and the current step, and for the
     * module-detail deep link.
     */
    @Inject
    lateinit var navigationManager: NavigationManager
    /**
     * Dagger Lazy, so the use case is created only when openGlobalVerificationFlow first calls
     * get().
     */
    @Inject
    lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>
    /**
     * Holds the stored result (cmeResultDataModel), score values and certificate lookups. It emits
     * the uiStates that initObservers turns into layouts.
     */
    private val cmeResultBottomSheetViewModel: CmeResultBottomSheetViewModel by viewModels()
    /**
     * Entity code sent with every analytics event and compared with step entity codes to decide
     * whether this CME is the module's current step. If the arguments leave it empty,
     * onViewCreated takes it from the nested routing model's code.
     */
    var cmeCode: String = ""
    private var sectionCode: String = ""
    /**
     * -1 stays only when there are no arguments at all. A missing key reads as 0 through getInt,
     * and newInstance stores 0 for a null value. onViewCreated copies any value other than -1 into
     * cmeId.
     */
    var mi: Int = -1
    private var courseName: String = ""
    private var sponsorCode: String = ""
    /**
     * Replaced in onResume by a copy that carries the start time returned by the ENTRY event.
     * onPause reads that start time for the EXIT event.
     */
    var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * getArgs sets this from a "== true" check, so a bundle without the key (every newInstance
     * bundle) makes it false. Only newSurveyMaxRespondentInstance can set it to true.
     */
    private var isFromModule: Boolean = true
    private var checkForVerificationNudge: Boolean = true
    /**
     * Null when the caller passed no flag: newInstance writes the key only for a non-null value,
     * and getArgs checks containsKey. The value is forwarded unchanged to the certificate screen
     * and the share call.
     */
    private var topicCommunityFlag: Int? = null
    @Inject
    lateinit var imageLoader: Lazy<ImageLoader>
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>
    /**
     * Cached after the first inflate, like the other stub bindings below.
     */
    private var surveyMaxAttemptsReachedViewStubBinding: SurveyMaxAttemptsReachedViewStubBinding? =
        null
    @Inject
    lateinit var sharedPrefManager: Lazy<SharedPrefManager>
    /**
     * Empty for a standalone CME. A non-empty code turns on the module bottom bar (next chapter or
     * completed course) and allows getNextStep requests.
     */
    internal var moduleCode = ""
    /**
     * Passed to GlobalEventHelper.updateNextStep whenever next step data arrives for a module.
     */
    private var nextStepCode = ""
    /**
     * Comes first from the routing arguments, then is replaced by each NextStepData state. Its
     * currentStep and nextStep decide the bottom bar label and where btnRedirect goes.
     */
    var nextStepModel: CmeParentModuleNextStepDataModel? = null
    /**
     * True: closing finishes the activity and navigation goes through navigationManager. False:
     * closing, the primary CTA and retakes are handed to onCrossClickListener. getArgs reads a
     * missing "is_normal" key as false.
     */
    var isNormalFlow = true
    /**
     * Written by each bottom-bar renderer and read when btnRedirect is clicked. True goes to the
     * current or next step; false opens the module detail.
     */
    var isNextStepAvailable = false
    /**
     * Set once a renderer or the allStepsCompleted branch has acted. It stops the video CPD path
     * from requesting the next step again on every re-render, and stops a completed module from
     * rendering twice.
     */
    private var hasCalledGetNextStepForCompletion = false
    /**
     * When true, a passed result shows the pass stub even if the verification checks in
     * showAppropriateLayout would otherwise show the document upload screen.
     */
    private var showResultToUnverified:Boolean = false
    /**
     * When true, initViews submits nothing and shows only the survey-limit stub.
     */
    private var showSurveyMaxRespondentLayout = false
    /**
     * Set to "" when the argument is absent. The code "E027003" switches the survey stub to its
     * already-submitted form and routes its button to the survey list.
     */
    private var errorCode: String? = null
    private var errorMsg: String? = null
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>
    /**
     * Routing model passed in the arguments. Its metaData may hold another CmeRoutingModel, and
     * getArgs, initViews and onViewCreated read that nested one first.
     */
    var model: CmeRoutingModel? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * initViews runs again on error retry. This flag keeps a second back-stack listener from being
     * added.
     */
    private var isBackStackListenerAdded = false
    /**
     * Host callback used outside the normal flow. It receives close with the current submit data,
     * the primary CTA click and retake requests.
     */
    private var onCrossClickListener: OnCrossClickListener? = null
    /**
     * Used only to show a SURVEY step inside the host when isNormalFlow is false.
     */
    private var surveyCallback: CmeSurveyCallback? = null
    /**
     * A ViewStub can inflate only once, so every stub binding is cached and null-checked before
     * inflate. The CPD and video CPD stubs live inside this pass binding.
     */
    private var cmeResultPassViewStubBinding: CmeResultPassViewStubBinding? = null
    var cmeResultFailureViewStubBinding: CmeResultFailureViewStubBinding? = null
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    private var cmeDocumentUploadViewStubBinding: CmeDocumentUploadViewStubBinding? = null
    private var videoCmeResultCpdViewStubBinding: VideCmeResultCpdViewStubBinding? = null
    private var cmeResultCpdViewStubBinding: CmeResultCpdViewStubBinding? = null
    private var cmeMaxAttemptsReachedViewStubBinding: CmeMaxAttemptsReachedViewStubBinding? =
        null
    /**
     * Implemented by the host when the result is embedded (isNormalFlow false), in place of
     * finishing the activity.
     */
    interface OnCrossClickListener {
        fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?)

        fun onPrimaryCtaClicked()

        fun reAttemptQuestions()
    }

    /**
     * Logs the certificate overlay view (ITEM_TRIGGERED, VIEW_CERTIFICATE_OVERLAY) for cmeCode. It
     * is called only when the blocker overlay is added.
     */
    private fun certificateOverlayOpen() {
        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(
                eventType = PurpleEventType.EVENT
            )
                .setPropertiesPurple(
                    CalendarTextHelper.setEntityType(
                        GRProductType.CME,
                        MiscHelpers.createEventBuilder(
                            "ITEM_TRIGGERED",
                            "CME_TEST_RESULT"
                        )
                    )
                        .entityCode(cmeCode)
                        .transactionType("VIEW_CERTIFICATE_OVERLAY")
                )
                .sendToServer(true)
                .debug(debugValues = AnalyticsDebug(this::class.java.name))
                .build(),
            context = context
        )
    }

    /**
     * Puts a full-size transparent view over the result while the certificate screen is open, so
     * taps cannot reach the result's buttons underneath.
     */
    private fun addTouchBlockerOverlay() {
        // The root tag can track only one blocker, so any earlier one is removed first and
        // repeated opens never stack views.
        removeTouchBlockerOverlay()
        // Clickable and focusable, so it consumes touches even though it draws nothing.
        val blockerView = View(requireContext()).apply {
            setBackgroundColor(Color.TRANSPARENT)
            isClickable = true
            isFocusable = true
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Added just under frame_layout, so it is drawn above, and receives touches before, the
        // result's content, while the child screen in frame_layout stays on top.
        binding?.root?.let { it.addView(blockerView, it.indexOfChild(binding?.frameLayout)) }
        // Kept on the root so the overlay can be removed later
        binding?.root?.setTag(blockerView)

        // Logged here, so the overlay event fires on each certificate open.
        certificateOverlayOpen()
    }

    /**
     * Logs a CLICK on the test result screen, with actionOn naming the tapped element.
     */
    private fun clickViewAnsAnalytics(actionOn: String, ctaType: String){
        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(
                eventType = PurpleEventType.EVENT
            )
                .setPropertiesPurple(
                    CalendarTextHelper.setEntityType(
                        GRProductType.CME,
                        MiscHelpers.createEventBuilder("CLICK", "CME_TEST_RESULT")
                    )
                        .entityCode(cmeCode)
                        .transactionType("RESPONSE_TYPE")
                        .actionOn(actionOn)
                )
                .sendToServer(true)
                .debug(debugValues = AnalyticsDebug(this::class.java.name))
                .build(),
            context = context
        )


    }

    /**
     * Logs the EXPLORE_OTHER_CME click before the listing opens.
     */
    private fun exploreCmeAnalytics(){
        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(
                eventType = PurpleEventType.EVENT
            )
                .setPropertiesPurple(
                    CalendarTextHelper.setEntityType(
                        GRProductType.CME,
                        MiscHelpers.createEventBuilder("CLICK", "CME_TEST_RESULT")
                    )
                        .entityCode(cmeCode)
                        .transactionType("RESPONSE_TYPE")
                        .actionOn("EXPLORE_OTHER_CME")
                )
                .sendToServer(true)
                .debug(debugValues = AnalyticsDebug(this::class.java.name))
                .build(),
            context = context
        )


    }

    /**
     * Copies every argument into fields. It must run before initViews, which uses cmeCode, model
     * and the flags. Nothing changes when arguments are null.
     */
    private fun getArgs() {
        arguments?.let { arg ->
            cmeCode = arg.getString("cmeCode") ?: ""
            sectionCode = arg.getString("sectionCode") ?: ""
            // getInt returns 0 for a missing key, so -1 never survives when arguments exist.
            mi = arg.getInt("mi")
            courseName = arg.getString("courseName") ?: ""
            sponsorCode = arg.getString("sponsorCode") ?: ""
            analyticsInfo = arg.getSerializable("analyticsInfo") as? AnalyticsUIInfo
            checkForVerificationNudge = arg.getBoolean("checkVerificationNudge")
            // A missing key stays null, so "absent" is kept apart from any real value.
            topicCommunityFlag = if (arg.containsKey("topicCommunityFlag")) arg.getInt("topicCommunityFlag") else null
            // The remaining reads go through arguments?. again, although arg is the same bundle.
            model = arguments?.getSerializable("arg_fragment") as? CmeRoutingModel
            isNormalFlow = arguments?.getBoolean("is_normal") == true
            isFromModule = arguments?.getBoolean("isFromModule") == true
            showResultToUnverified = arguments?.getBoolean("showResultToUnverified") == true
            showSurveyMaxRespondentLayout = arg.getBoolean("showSurveyMaxRespondent", false)
            // Module fields come from the nested routing model first. If its nextStepDataModel is
            // null, the block below replaces all three with the outer model's values, even when
            // the nested model gave non-empty codes.
            moduleCode = (model?.metaData as? CmeRoutingModel)?.parentModuleCode ?: ""
            nextStepCode = (model?.metaData as? CmeRoutingModel)?.sectionCode ?: ""
            nextStepModel = (model?.metaData as? CmeRoutingModel)?.nextStepDataModel
            // Absent survey error values become "" rather than null.
            errorCode = arg.getString("surveyErrorCode") ?: ""
            errorMsg = arg.getString("surveyErrorMsg") ?: ""
            if (nextStepModel == null) {
                moduleCode = model?.parentModuleCode ?: ""
                nextStepCode = model?.sectionCode ?: ""
                nextStepModel = model?.nextStepDataModel
            }
        }
    }

    /**
     * Picks the label for btnRedirect. If this CME is the current step, the label comes from the
     * next step; otherwise it comes from the current step. The localized NEXT_STEP text fills any
     * gap. Example: with nextStepModel null, null differs from cmeCode, so the second branch runs
     * and, with no cta, returns NEXT_STEP.
     */
    private fun getCta(): String {
        return when {
            cmeCode == nextStepModel?.currentStep?.entityCode -> {
                nextStepModel?.nextStep?.cta ?: getLocalKey(CMELocaleEnum.NEXT_STEP)
            }
            cmeCode != nextStepModel?.currentStep?.entityCode -> {
                nextStepModel?.currentStep?.cta ?: getLocalKey(CMELocaleEnum.NEXT_STEP)
            }
            else -> getLocalKey(CMELocaleEnum.NEXT_STEP)

        }
    }

    /**
     * Finishes the host activity, then opens the listing. When the fragment is detached (context
     * null), neither happens.
     */
    private fun goToCmeListing() {
        context?.let {
            activity?.finish()
            navigationManager.navigate(
                GoToCmeListingAction(it)
            )
        }
    }

    /**
     * Reads a localized CME string. The Lazy manager is resolved on first use.
     */
    private fun getLocalKey(actionNames: CMELocaleEnum): String {
        return localizationManager.get().getLocaleString(actionNames)
    }

    /**
     * Opens a step according to its entityType string. A null step or an unknown type does
     * nothing.
     */
    private fun goToCurrentStep(currentStep: StepInfo?) {
        currentStep?.let { tempCurrentStep ->
            when (tempCurrentStep.entityType) {
                "CME" -> {
                    // A CME step finishes the current activity before navigating, so this result
                    // is not left underneath.
                    context?.let {
                        activity?.finish()
                        navigationManager.navigate(
                            GoToCurrentStepAction(tempCurrentStep, it, this)
                        )

                    }
                }

                "SURVEY" -> {
                    // Outside the normal flow the host shows the survey and the activity stays. In
                    // the normal flow the survey opens on top without finishing.
                    if (isNormalFlow.not()) {
                        surveyCallback?.onShowSurvey(tempCurrentStep.entityCode ?: "", "Survey")
                    } else {
                        context?.let {
                            navigationManager.navigate(
                                GoToCurrentStepSurveyAction(tempCurrentStep, it)
                            )
                        }
                    }
                }

                "WEBINAR" -> {
                    // finish() only schedules the activity's end, so requireActivity() below still
                    // returns it for opening the webinar detail.
                    context?.let {
                        activity?.finish()
                        val webinarNavigationInfo = WebinarNavigationInfo(
                            tempCurrentStep.entityCode ?: "",
                            null,
                            "UPCOMING",
                            "webinar_home_item_click"
                        ).apply {
                            this.toString()
                        }
                        grInteractor.get().openWebinarDetail(
                            requireActivity(),
                            webinarNavigationInfo
                        )
                    }
                }


            }
        } ?: return
    }

    /**
     * Turns the failure stub into the out-of-attempts form, with a literal "0" before the
     * localized attempts-left text and grey colouring.
     */
    private fun handleMaxAttemptsReached(failureBinding: CmeResultFailureViewStubBinding) {
        failureBinding.apply {
            attemptInfoLayout.makeGone()
            tvBetterLuck.text = getLocalKey(CMELocaleEnum.OUT_OF_ATTEMPTS)
            tvBetterLuckDescription.text = getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME_TO_CONTINUE)
            btnReattenptTest.text = getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME)
            tvReattempts.text = "0 ${getLocalKey(CMELocaleEnum.ATTEMPTS_LEFT)}"
            context?.resources?.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_400)?.let {
                tvReattempts.setTextColor(it)
            }
        }
    }

    /**
     * Bottom bar for the video CPD card in the reject case. It does something only inside a
     * module. Unlike inflateCPDViewForVideoUnverified, it does not check
     * hasCalledGetNextStepForCompletion, and it always passes isPassed = false.
     */
    private fun handleNudgeForModuleVideo(binding: VideCmeResultCpdViewStubBinding) {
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
                    // Asks for fresh next step data unless the model says every step is complete.
                    // The NextStepData state then re-renders the result.
                    if (nextStepModel == null || nextStepModel?.allStepsCompleted != true) {
                        if (moduleCode.isEmptyOrNull().not()) {
                            cmeResultBottomSheetViewModel.getNextStep(
                                moduleCode = moduleCode,
                                cmeCode = cmeCode,
                                isPassed = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the CPD card inside the pass stub, so the pass stub must already be inflated or
     * nothing is shown. It can run again on each re-render: texts and listeners are set again on
     * the cached binding. Verification status is checked before the global flags.
     */
    fun inflateCPDView(data: SubmitQuestionDataModel?) {
        // The inner stub inflates only on the first call. Later calls reuse the stored binding.
        var cpdBinding: CmeResultCpdViewStubBinding? = cmeResultCpdViewStubBinding
        if (cpdBinding == null) {
            cpdBinding = cmeResultPassViewStubBinding?.cmeCpdViewStub?.inflate()?.let {
                CmeResultCpdViewStubBinding.bind(it)
            }
            cmeResultCpdViewStubBinding = cpdBinding
        }
        cmeResultCpdViewStubBinding?.apply {
            root.makeVisible()
            // The answers link keeps its space (invisible, not gone) when answers may not be
            // shown.
            if (data != null && data.showAnswer) {
                layoutCorrectlyAnswered.tvViewAnswers.makeVisible()
            } else {
                layoutCorrectlyAnswered.tvViewAnswers.makeInvisible()
            }

            showCreditIcon(this, data?.rewardStatus)
            // Embedded flow: the credit icon moves down by 10dp, the explore link is hidden, and
            // the video-style close icon replaces the normal one.
            if (isNormalFlow.not()) {
                val layoutParams = ivCpd.layoutParams
                // The margin is changed only for MarginLayoutParams. Assigning the params back
                // makes the view lay out again.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_10dp)
                }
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
                    cmeResultBottomSheetViewModel.correctlyAnsweredTextUiModel
                tvAnsweredCorrectly.text = getLocalKey(CMELocaleEnum.CORRECT_ANSWERS)
                // One value drives both the text and the ring. A score of 80 shows "80%" and
                // progress 80.
                val score = cmeResultBottomSheetViewModel.correctAnswerPercentage
                tvCmeScore.text = score.toString() + "%"
                tvCmeScoreLabel.text = getLocalKey(CMELocaleEnum.SCORED)
                cmeProgressCertificate.setProgress(score)
            }
            tvCpdCount.text = cmeResultBottomSheetViewModel.cpdScored.toString()

            // Setting Button Text
            btnShareAchievement.text = getLocalKey(CMELocaleEnum.SHARE_ACHIEVEMENT)
            btnViewCertificate.text = getLocalKey(CMELocaleEnum.VIEW_CERTIFICATE)

            tvExploreCmeLabel.setOnClickListener {
                exploreCmeAnalytics()
                goToCmeListing()
            }

            // Registers the close, share, certificate, answers and redirect clicks on this same
            // cached binding.
            setCpdViewClickListeners()

            btnUploadDocument.setOnClickListener {
                uploadDocumentAnalytics()
                // Nothing opens when no result data was passed.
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
                // Verified user: a standalone CME shows share and certificate buttons, while a
                // module shows the bottom bar instead.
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
                    // Example: nextStep null and currentStep entityCode differs from cmeCode gives
                    // the next-chapter label with the current step's CTA. If currentStep equals
                    // cmeCode, the course-completed branch runs.
                    if (nextStepModel?.nextStep != null) {
                        tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                        btnRedirect.text = getCta()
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
                                // Only a PASSED attempt sends isPassed true.
                                cmeResultBottomSheetViewModel.getNextStep(
                                    moduleCode = moduleCode, cmeCode = cmeCode,
                                    isPassed = if (data?.attemptsStatus == CmeAttemptStatus.PASSED) true else false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Video variant of the CPD card, inflated from the stub inside the pass binding. It mirrors
     * inflateCPDView, but a standalone verified result also shows the explore link, and a
     * completed module requests the next step at most once through
     * hasCalledGetNextStepForCompletion.
     */
    internal fun inflateCPDViewForVideoUnverified(data: SubmitQuestionDataModel?) {
        if (videoCmeResultCpdViewStubBinding == null) {
            cmeResultPassViewStubBinding?.videoCmeCpdViewStub?.inflate()?.let {
                videoCmeResultCpdViewStubBinding =
                    VideCmeResultCpdViewStubBinding.bind(it)
            }
        }
        videoCmeResultCpdViewStubBinding?.let{ cpdBinding->
            cpdBinding.root.makeVisible()
            if (data != null && data.showAnswer){
                cpdBinding.layoutCorrectlyAnswered.tvViewAnswers.makeVisible()
            } else {
                cpdBinding.layoutCorrectlyAnswered.tvViewAnswers.makeInvisible()
            }

            showCreditIcon(cpdBinding, data?.rewardStatus)

            if (!isNormalFlow) {
                cpdBinding.ivCpd.apply {
                    val layoutParams = this.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.topMargin = this@CmeResultBottomSheetFragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_10dp)
                    }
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
                    cmeResultBottomSheetViewModel.correctlyAnsweredTextUiModel
                tvAnsweredCorrectly.text = getLocalKey(CMELocaleEnum.CORRECT_ANSWERS)
                val percentage = cmeResultBottomSheetViewModel.correctAnswerPercentage
                tvCmeScore.text = "$percentage%"
                tvCmeScoreLabel.text = getLocalKey(CMELocaleEnum.SCORED)
                cmeProgressCertificate.setProgress(percentage)
            }
            cpdBinding.tvCpdCount.text = cmeResultBottomSheetViewModel.cpdScored.toString()
            cpdBinding.btnShareAchievement.text = getLocalKey(CMELocaleEnum.SHARE_ACHIEVEMENT)
            cpdBinding.btnViewCertificate.text = getLocalKey(CMELocaleEnum.VIEW_CERTIFICATE)
            // Opens the listing directly. Unlike the CPD card, this path logs no explore event.
            cpdBinding.tvExploreCmeLabel.setOnClickListener {
                context?.let { context ->
                    activity?.finish()
                    navigationManager.navigate(
                        GoToCmeListingAction(context)
                    )
                }
            }

            setCpdVideoViewClickListeners()
            cpdBinding.btnUploadDocument.setOnClickListener {
                uploadDocumentAnalytics()
                data?.let { dataModel ->
                    openVerificationOrViewStatusNudge(
                        dataModel,
                        analyticsInfo
                    )
                }
            }
            // Read once and compared in the same order as in inflateCPDView: explicit NA, PENDING,
            // REJECTED, then the global flags.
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

                    // The completion case is checked first. Example: nextStep null and currentStep
                    // entityCode equal to cmeCode shows course completed with the VIEW_DETAILS
                    // button.
                    if(nextStepModel?.nextStep == null && cmeCode == nextStepModel?.currentStep?.entityCode)
                    {
                        cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                        cpdBinding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                        isNextStepAvailable = false
                        // The flag is set before the request, so later re-renders of this card do
                        // not repeat it.
                        if(nextStepModel?.allStepsCompleted != true && !hasCalledGetNextStepForCompletion) {
                            if (!moduleCode.isEmptyOrNull()) {
                                hasCalledGetNextStepForCompletion = true
                                cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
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
                                cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reject UI for the video card: the upload area gets the failed-verification texts, then the
     * module bottom bar is decided by handleNudgeForModuleVideo.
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

    /**
     * Pending: the credits-locked texts are shown and the upload button is hidden, since a
     * document is already under review. The module bottom bar is not set here.
     */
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
            btnUploadDocument.makeGone()
        }
    }

    /**
     * Not-verified UI for the video card. Texts follow the view model's stored result, which the
     * observer sets before rendering, not a parameter.
     */
    private fun showUIForNotVerifiedVideo(cpdBinding: VideCmeResultCpdViewStubBinding) {
        cpdBinding.apply {
            btnShareAchievement.makeGone()
            btnViewCertificate.makeGone()
            uploadLayout.makeVisible()
            tvExploreCmeLabel.makeGone()
            tvExploreCmeLabelLine.makeGone()
            // Only NO_REWARD and REWARDED set texts here. Any other credit status leaves the labels
            // as they already were.
            when (cmeResultBottomSheetViewModel.cmeResultDataModel?.rewardStatus) {
                CmeRewardStatus.NO_REWARD -> {
                    tvLabel.text = getLocalKey(CMELocaleEnum.UPLOAD_YOUR_CERTIFICATE)
                    tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT_CERTIFICATE)
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT_CERT)
                    tvSubheading.visibility = View.VISIBLE
                }

                CmeRewardStatus.REWARDED -> {
                    tvLabel.text = getLocalKey(CMELocaleEnum.UPLOAD_YOUR_DOCUMENT)
                    tvSubheading.text = getLocalKey(CMELocaleEnum.UPLOAD_REQUIRED_DOCUMENT)
                    btnUploadDocument.text = getLocalKey(CMELocaleEnum.UPLOAD_DOCUMENT)
                    tvSubheading.visibility = View.VISIBLE
                }

                else -> {}

            }
        }
    }

    /**
     * Logs the UPLOAD_DOCUMENT button click for cmeCode on the test result screen.
     */
    private fun uploadDocumentAnalytics() {
        val builder = MiscHelpers.createEventBuilder("CLICK", "CME_TEST_RESULT")

        val event = ProductTypeEventHelper.withProductType(GRProductType.CME, builder)
            .entityCode(cmeCode)
            .actionType("CLICK")
            .ctaType("BUTTON")
            .actionOn("UPLOAD_DOCUMENT")
            .transactionType("RESPONSE_TYPE")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(CmeResultBottomSheetFragment::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Click handling for the video CPD card. The redirect button acts only inside a module. A host
     * listener takes priority and ends the handling; otherwise the step or the module detail
     * opens.
     */
    private fun setCpdVideoViewClickListeners() {
        videoCmeResultCpdViewStubBinding?.apply {
            btnRedirect.setOnClickListener {
                if(moduleCode.isEmptyOrNull()){

                }
                else{
                    if(onCrossClickListener != null){
                        onCrossClickListener?.onPrimaryCtaClicked()
                        return@setOnClickListener
                    }

                    if(isNextStepAvailable) {
                        navigateToNextStep()
                        activity?.finish()
                    } else {
                        navigateToCmeDetailAndClearBackstack()
                    }
                }
            }

            // A child screen such as the certificate is closed first. Only with an empty child
            // back stack does the whole result close.
            ivCrossVideo.setOnClickListener {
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
            // In the video card this button opens the CME listing, which finishes the activity.
            btnViewCertificate.setOnClickListener {
                goToCmeListing()
            }
        }
    }

    /**
     * Shown for error code "E0210009". It tells the user registration is full and offers other
     * CMEs; close follows the same pop-then-close order as the other stubs.
     */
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

    /**
     * Upload screen shown in place of the result when verification blocks it. Its close goes
     * through the activity's back dispatch, so the callback from setupBackPressHandling handles
     * it. When no branch matches, no texts are set.
     */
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
                    activity?.onBackPressed()
                }
                btnUploadDocument.setOnClickListener {
                    uploadDocumentAnalytics()
                    data?.let { dataModel ->
                        openVerificationOrViewStatusNudge(dataModel, analyticsInfo)
                    }
                }

                // Texts depend on explicit status first, then on an unverified user who already
                // gave a document. A REWARDED or other reward status gets the plain
                // required-document subheading.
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
                    // A pending review leaves nothing to upload, so the button is hidden after its
                    // label is set.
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

    /**
     * Shows an error in the error stub. The old state is hidden first, the stub inflates once, and
     * the view reappears at the end with the new texts. An empty title leaves tvErrorTitle's
     * visibility as it was.
     */
    private fun inflateCmeErrorLayout(
        title: String,
        message: String,
        image: Int,
        buttonText: String,
        buttonType: String
    ) {
        errorLayoutViewStubBinding?.root?.makeGone()
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding =
                binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(image)
            if (title.isNotEmpty()) {
                tvErrorTitle.makeVisible()
            }
            tvErrorTitle.text = title
            tvErrorMesssage.text = message
            btnErrorRetry.text = buttonText
            // The retry button appears only with text. OnError passes "" so it has none, while
            // NoInternet passes "Try again".
            if (buttonText.isNotEmpty()) {
                btnErrorRetry.makeVisible()
            } else {
                btnErrorRetry.makeGone()
            }
            btnErrorRetry.setOnClickListener {
                onErrorRetryClick(buttonType)
            }
        }
        errorLayoutViewStubBinding?.root?.makeVisible()
    }

    /**
     * Both known types hide the error and run initViews again, which resubmits the answers unless
     * in survey mode. Any other type does nothing.
     */
    private fun onErrorRetryClick(buttonType: String) {
        when (buttonType) {
            "NO_INTERNET" -> {
                errorLayoutViewStubBinding?.root?.makeGone()
                initViews()
            }

            "TRY_AGAIN" -> {
                errorLayoutViewStubBinding?.root?.makeGone()
                initViews()
            }

        }
    }

    /**
     * Failure screen, chosen by retakesLeft: 0 (also for null data) gives out-of-attempts, 1..10
     * shows the count in red, above 10 hides the count. A negative value matches no branch, so
     * only the animation and close button are set.
     */
    private fun inflateCmeResultFailureViewStub(data: SubmitQuestionDataModel?) {
        if (cmeResultFailureViewStubBinding == null) {
            binding?.cmeResultFailureViewStub?.inflate()?.let {
                cmeResultFailureViewStubBinding = CmeResultFailureViewStubBinding.bind(it)
            }
        }
        cmeResultFailureViewStubBinding?.let { failureViewStubBinding ->
            failureViewStubBinding.root.makeVisible()
            val retakesLeft = data?.retakesLeft ?: 0
            failureViewStubBinding.ivBetterLuckNextTime.setAnimation(R.raw.test_failed_animation)
            failureViewStubBinding.ivBetterLuckNextTime.playAnimation()
            if (retakesLeft == 0) {
                failureViewStubBinding.attemptInfoLayout.makeGone()
                failureViewStubBinding.tvBetterLuck.text =
                    getLocalKey(CMELocaleEnum.OUT_OF_ATTEMPTS)
                failureViewStubBinding.tvBetterLuckDescription.text =
                    getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME_TO_CONTINUE)
                failureViewStubBinding.btnReattenptTest.text =
                    getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME)

                failureViewStubBinding.tvReattempts.text =
                    getLocalKey(CMELocaleEnum.NO_ATTEMPTS_LEFT)
                context?.resources?.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_400)?.let {
                    failureViewStubBinding.tvReattempts.setTextColor(it)
                }
                failureViewStubBinding.btnReattenptTest.setOnClickListener {
                    sendClickAnalytics("EXPLORE_OTHER_CME", "BUTTON")
                    goToCmeListing()
                }
            } else if ((retakesLeft) in 1..10) {
                failureViewStubBinding.attemptInfoLayout.makeVisible()
                failureViewStubBinding.tvAttemptInfo.text =
                    getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED)
                failureViewStubBinding.tvBetterLuck.text =
                    getLocalKey(CMELocaleEnum.YOU_WERE_CLOSE)
                failureViewStubBinding.tvBetterLuckDescription.text =
                    getLocalKey(CMELocaleEnum.GIVE_IT_ANOTHER_TRY)
                failureViewStubBinding.btnReattenptTest.text =
                    getLocalKey(CMELocaleEnum.REATTEMPT_CME)
                // The count comes from the view model's stored result. Every caller passes that
                // same stored object as data, so it matches retakesLeft. Example: 3 gives "3 "
                // plus the attempts-left text.
                failureViewStubBinding.tvReattempts.text = "${cmeResultBottomSheetViewModel.cmeResultDataModel?.retakesLeft} ${getLocalKey(
                    CMELocaleEnum.ATTEMPTS_LEFT
                )}"
                context?.resources?.getColor(com.qualetro.atomdesign.theme.R.color.color_error_red_dx)?.let {
                    failureViewStubBinding.tvReattempts.setTextColor(it)
                }
                if (retakesLeft > 10) {
                    failureViewStubBinding.tvReattempts.makeGone()
                }
                // Normal flow: finish, then start the retake through navigation. Embedded flow:
                // the host restarts the questions.
                failureViewStubBinding.btnReattenptTest.setOnClickListener {
                    if (isNormalFlow) {
                        activity?.finish()
                        context?.let {
                            navigationManager.navigate(RetakeCmeFromFailureAction(this, it))
                        }
                    } else {
                        onCrossClickListener?.reAttemptQuestions()
                    }
                }
            } else if (retakesLeft > 10) {
                failureViewStubBinding.attemptInfoLayout.makeVisible()
                failureViewStubBinding.tvAttemptInfo.text =
                    getLocalKey(CMELocaleEnum.MANY_LEARNERS_SUCCEED)
                failureViewStubBinding.tvBetterLuck.text =
                    getLocalKey(CMELocaleEnum.YOU_WERE_CLOSE)
                failureViewStubBinding.tvBetterLuckDescription.text =
                    getLocalKey(CMELocaleEnum.GIVE_IT_ANOTHER_TRY)
                failureViewStubBinding.btnReattenptTest.text =
                    getLocalKey(CMELocaleEnum.REATTEMPT_CME)
                failureViewStubBinding.tvReattempts.makeGone()
                failureViewStubBinding.btnReattenptTest.setOnClickListener {
                    if (isNormalFlow) {
                        activity?.finish()
                        context?.let {
                            navigationManager.navigate(RetakeCmeFromFailureAction(this, it))
                        }
                    } else {
                        onCrossClickListener?.reAttemptQuestions()
                    }
                }
            }

            failureViewStubBinding.ivCross.setOnClickListener {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else if (isNormalFlow) {
                    requireActivity().finish()
                } else onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
            }
        }
    }

    /**
     * Pass screen: greets the user by the saved name and animates the ring to the score. It then
     * hands the pass binding and data to showCmeResultPassAfterDelay in the fragment's
     * lifecycleScope, so the follow-up runs while the fragment lives.
     */
    private fun inflateCmeResultPassViewStub(data: SubmitQuestionDataModel?) {
        if (cmeResultPassViewStubBinding == null) {
            binding?.cmeResultPassViewStub?.inflate()?.let {
                cmeResultPassViewStubBinding = CmeResultPassViewStubBinding.bind(it)
            }
        }
        cmeResultPassViewStubBinding?.let { passViewStubBinding ->
            passViewStubBinding.root.makeVisible()

            passViewStubBinding.tvWellDone.text =
                getLocalKey(CMELocaleEnum.GREAT_JOB) + ", " + sharedPrefManager.get().userName + "!"
            passViewStubBinding.tvCmeResultUser.text =
                getLocalKey(CMELocaleEnum.SCORED_HIGHER_THAN_65_PERCENT)
            passViewStubBinding.circularProgressBar.animateProgressBar(
                cmeResultBottomSheetViewModel.correctAnswerPercentage,
                passViewStubBinding.tvProgress
            )
            lifecycleScope.launch {
                showCmeResultPassAfterDelay(passViewStubBinding, this@CmeResultBottomSheetFragment, data)
            }
        }
    }


    /**
     * Survey limit screen, shown without any submission. Texts depend on isFromModule, and
     * errorCode "E027003" then overrides them. Example: from a module with "E027003", the title is
     * hidden, errorMsg becomes the subheading and the button returns to the survey list.
     */
    private fun inflateSurveyMaxRespondentViewStub() {
        if (surveyMaxAttemptsReachedViewStubBinding == null) {
            binding?.surveyMaxAttemptsReachedViewStub?.inflate()?.let {
                surveyMaxAttemptsReachedViewStubBinding =
                    SurveyMaxAttemptsReachedViewStubBinding.bind(it)
            }
        }
        surveyMaxAttemptsReachedViewStubBinding?.let { maxRespondentViewStubBinding ->

            if (!isFromModule) {

                //Max Respondents ViewStub
                maxRespondentViewStubBinding.apply {
                    tvMainLabel.text = localizationManager.get().getLocaleString(WebinarLocalEnums.MAX_RESPONDENTS_REACHED)
                    tvSubheading.text = localizationManager.get().getLocaleString(WebinarLocalEnums.MAX_RESPONDENTS_REACHED_SUBTITLE)
                    tvSubheading2.makeGone()
                    btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.BACK_TO_SURVEY_LISTS)
                }
            } else {
                maxRespondentViewStubBinding.apply {
                    tvMainLabel.text = localizationManager.get().getLocaleString(WebinarLocalEnums.SURVEY_LIMIT_REACHED_TITLE)
                    tvSubheading.text = localizationManager.get().getLocaleString(WebinarLocalEnums.SURVEY_LIMIT_REACHED_SUBTITLE)
                    if (errorCode == "E027003") {
                        btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.BACK_TO_SURVEY_LISTS)
                    } else {
                        btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.EXPLORE_OTHER_CMES)
                    }
                }
            }

            //Already Submitted ViewStub
            if (errorCode == "E027003") {
                maxRespondentViewStubBinding.apply {
                    tvMainLabel.text =""
                    ivLogo.setImageResource(R.drawable.img_no_content_available)
                    tvMainLabel.makeGone()
                    tvSubheading.text =errorMsg
                    tvSubheading2.makeGone()
                    btnExploreCme.text = localizationManager.get().getLocaleString(WebinarLocalEnums.BACK_TO_SURVEY_LISTS)

                }
            }
            maxRespondentViewStubBinding.root.makeVisible()

            maxRespondentViewStubBinding.ivCross.setOnClickListener {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else if (isNormalFlow) {
                    requireActivity().finish()
                } else {
                    onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)

                    // Without a listener nothing else closes the screen
                    if (onCrossClickListener == null) {
                        requireActivity().finish()
                    }
                }
            }
            // The host is told first, if present. Then outside a module, or with "E027003", the
            // survey list opens; otherwise the CME listing opens and finishes the activity.
            maxRespondentViewStubBinding.btnExploreCme.setOnClickListener {
                onCrossClickListener?.onPrimaryCtaClicked()
                if (!isFromModule) {
                    context?.let { grInteractor.get().openSurveyList(it) }
                } else {
                    if (errorCode != "E027003") {
                        goToCmeListing()
                    } else {
                        context?.let { grInteractor.get().openSurveyList(it) }
                    }
                }
            }

        }
    }

    /**
     * Starts from mi or the nested model's mi (see onViewCreated). It is passed to the certificate
     * screen, sharing and the module deep link, and sent as legacy_id in the ENTRY event.
     */
    var cmeId: Int = 0
    /**
     * Collects global bus events in the fragment's lifecycleScope, so collection lasts until the
     * fragment is destroyed.
     */
    private fun initGlobalEventListeners() {
        lifecycleScope.launch {
            GlobalEventBus.events
                .collect(
                    CmeResultEventCollector(this@CmeResultBottomSheetFragment)
                )
        }
    }

    /**
     * Renders view-model states only while the lifecycle is at least STARTED. Collection stops
     * below that and restarts on return.
     */
    private fun initObservers() {
        cmeResultBottomSheetViewModel.uiStates.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is CmeResultBottomSheetViewState.OnLoading -> {
                    }

                    is CmeResultBottomSheetViewState.OnSubmittedStatusSuccess -> {
                        // In a module that is not fully complete, the next step is fetched first,
                        // and the result is shown when NextStepData arrives. Otherwise the result
                        // is stored in the view model and routing model and shown at once.
                        if (nextStepModel != null && nextStepModel?.allStepsCompleted != true && !moduleCode.isEmptyOrNull()) {
                            cmeResultBottomSheetViewModel.getNextStep(
                                moduleCode, cmeCode,
                                it.data?.attemptsStatus == CmeAttemptStatus.PASSED
                            )
                        } else {
                            it.data?.let { data ->
                                cmeResultBottomSheetViewModel.cmeResultDataModel = data
                                model?.submitQuestionDataModel = data
                                showAppropriateLayout(data)
                            }
                        }
                    }

                    is CmeResultBottomSheetViewState.NextStepData -> {
                        // The new model replaces the old one before rendering, so the bottom bar
                        // sees fresh steps.
                        nextStepModel = it.data
                        if (!moduleCode.isEmptyOrNull()) {
                            GlobalEventHelper.updateNextStep(
                                moduleCode,
                                nextStepCode,
                                it.isToCallNextApi
                            )
                        }
                        // A completed module renders once, guarded by the flag. Any other next
                        // step data re-renders the stored result each time.
                        if (it.data.allStepsCompleted == true) {
                            cmeResultBottomSheetViewModel.cmeResultDataModel?.let { data ->
                                if (!hasCalledGetNextStepForCompletion) {
                                    hasCalledGetNextStepForCompletion = true
                                    showAppropriateLayout(data)
                                }
                            }
                        } else {
                            cmeResultBottomSheetViewModel.cmeResultDataModel?.let {
                                showAppropriateLayout(
                                    it
                                )
                            }
                        }
                    }

                    is CmeResultBottomSheetViewState.OnError -> {
                        // "E0211001" and "E0210009" also ask for the CME detail to reload before
                        // showing their stubs. Every other code shows the message with no title
                        // and no retry button.
                        if (it.errorMsgCode == "E0211001") {
                            GlobalEventHelper.reloadCmeDetail(cmeCode)
                            showMaxAttemptsReachedFailure()
                        } else if (it.errorMsgCode == "E0210009") {
                            GlobalEventHelper.reloadCmeDetail(cmeCode)
                            inflateCmeAttemptExaustedViewStub()
                        } else if (it.errorMsgCode == "E0210005" || it.errorMsgCode == "E0210006") {
                            inflateCmeErrorLayout(
                                message = it.message,
                                image = com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                buttonText = "",
                                title = "",
                                buttonType = "NO_INTERNET"
                            )
                        } else {
                            inflateCmeErrorLayout(
                                message = it.message,
                                image = com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                buttonText = "",
                                title = "",
                                buttonType = "NO_INTERNET"
                            )
                        }
                    }

                    is CmeResultBottomSheetViewState.NoInternet -> {
                        inflateCmeErrorLayout(
                            message = "You're offline. Check your internet connection and try again.",
                            image = com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1,
                            buttonText = "Try again",
                            title = "No internet connection",
                            buttonType = "NO_INTERNET"
                        )
                    }
                }

            }.launchIn(lifecycleScope)
    }

    /**
     * Starts the loader animation and its text. In survey mode it shows the survey-limit stub;
     * otherwise it submits the answers, and the result arrives through initObservers.
     */
    private fun initViews() {
        binding?.let { binding ->
            binding.ivLoader?.let {
                imageLoader.get()
                    .size(
                        ImageSize()
                    )
                    .intoAsGifFromDrawable(it, R.drawable.star_loader_animation)
            }

            binding.tvAnalyseSubmission.text = getLocalKey(CMELocaleEnum.CALCULATING_YOUR_SCORE)
        }

        if (showSurveyMaxRespondentLayout) {
            binding?.loaderLayout?.makeGone()
            inflateSurveyMaxRespondentViewStub()
        } else {
            // When the child back stack empties, the touch blocker is removed and the child
            // container hidden, so the result below becomes usable again.
            if (!isBackStackListenerAdded) {
                isBackStackListenerAdded = true
                childFragmentManager.addOnBackStackChangedListener {
                    if (childFragmentManager.backStackEntryCount == 0) {
                        removeTouchBlockerOverlay()
                        binding?.frameLayout?.makeGone()
                    }
                }
            }

            val questionData =
                ((model?.metaData as? CmeRoutingModel)?.questionData) ?: model?.questionData
            // With no question data nothing is submitted, and the loader stays until some state
            // arrives.
            questionData?.let {
                val questionItems = it.map { wrapper ->
                    CmeQuestionDataWrapper.toQuestionItemRequestParam(wrapper)
                }
                cmeResultBottomSheetViewModel.submitQuestion(cmeCode, questionItems)
            }
        }
    }

    /**
     * Decides whether the user should be sent to verification. NA and REJECTED always are, PENDING
     * never is. VERIFIED or an unknown status depends on the flags: unverified and no document
     * gives true.
     */
    private fun isToOpenProfileNudge(data: SubmitQuestionDataModel?): Boolean {
        return when (data?.verificationStatusDataModel?.status) {
            VerificationStatus.NA.id -> true
            VerificationStatus.REJECTED.id -> true
            VerificationStatus.PENDING.id -> false
            VerificationStatus.VERIFIED.id -> data?.isUserGlobalVerified == false && !data.isVerificationDocumentProvided
            else -> {
                // Unknown or missing verification status
                data?.isUserGlobalVerified == false && !data.isVerificationDocumentProvided
            }
        }
    }

    /**
     * Finishes the activity, then opens the module detail by deep link, using moduleCode as both
     * model code and entity code, with cmeId.
     */
    private fun navigateToCmeDetailAndClearBackstack() {
        (context)?.let { context: Context ->
            activity?.finish()   // close parent activity

            navigationManager.navigate {
                Destination.DeepLink(
                    context = context,
                    link = DeeplinkType.INTENT_CME_DETAIL_2_0,
                    config = DeeplinkConfig(
                        model = CmeRoutingModel(code = moduleCode, id = cmeId),
                        entityCode = moduleCode
                    ),
                    sourceScreenName = this@CmeResultBottomSheetFragment.analyticsInfo?.sourceScreenName
                )
            }
        }
    }

    /**
     * If this CME is the module's current step, go to the next step; otherwise go back to the
     * current step. Example: current step is another CME, so that CME opens.
     */
    private fun navigateToNextStep() {
        when (cmeCode) {
            nextStepModel?.currentStep?.entityCode -> goToCurrentStep(nextStepModel?.nextStep)
            else -> goToCurrentStep(nextStepModel?.currentStep)
        }
    }

    /**
     * Shows the answer preview over the result. The back stack entry lets back and close pop it,
     * and missing counts are sent as 0.
     */
    private fun navigateToPreviewAnswersFragment() {
        binding?.frameLayout?.makeVisible()

        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            .replace(
                R.id.frame_layout,
                CmePreviewAnswersFragment.newInstance(
                    cmeCode = cmeCode,
                    correctAnswerGiven = cmeResultBottomSheetViewModel.cmeResultDataModel?.cag
                        ?: 0,
                    totalQuestionCount = cmeResultBottomSheetViewModel.cmeResultDataModel?.totalQuestionCount
                        ?: 0,
                    isNormal = isNormalFlow
                )
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Opens the certificate with isBottomSheet true, so its close pops this fragment's child back
     * stack. The blocker is added first so the result underneath takes no taps.
     */
    private fun navigateToViewCertificateFragment() {
        sendClickAnalytics("VIEW_CERTIFICATE", "BUTTON")
        addTouchBlockerOverlay()
        binding?.frameLayout?.makeVisible()
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right)
            .replace(
                R.id.frame_layout,
                CmeViewCertificateFragment.newInstance(cmeCode, sectionCode, cmeId, courseName, true, cmeResultBottomSheetViewModel.cmeResultDataModel?.certificateCode ?: "",
                    topicCommunityFlag,
                )
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Runs the mask use case with the mask-button event in lifecycleScope.
     */
    private fun openGlobalVerificationFlow() {
        lifecycleScope.launch {
            maskHandlerUseCase.get().execute(MaskHandlerUseCase.Param(CmeListAdapterViewState.OnMaskButtonClicked))
        }
    }

    /**
     * Acts only when isToOpenProfileNudge says so. NA or REJECTED open the document verification
     * flow with sponsorCode and the status document. The other nudge cases (unverified, no
     * document) start the global verification flow.
     */
    private fun openVerificationOrViewStatusNudge(
        data: SubmitQuestionDataModel,
        analyticsUIInfo: AnalyticsUIInfo?,
    ) {
        if (isToOpenProfileNudge(data)) {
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
     * Marks the stored result's verification as PENDING in place and renders again. With no stored
     * result, only the loader is hidden.
     */
    internal fun reloadResult() {
        val cmeResultData = cmeResultBottomSheetViewModel.cmeResultDataModel
        cmeResultData?.verificationStatusDataModel?.status = VerificationStatus.PENDING.id
        if (cmeResultData != null) {
            cmeResultBottomSheetViewModel.cmeResultDataModel = cmeResultData
        }
        showAppropriateLayout(cmeResultData)
    }

    /**
     * The blocker is found through the root tag set in addTouchBlockerOverlay. A tag that is not a
     * View is left alone.
     */
    private fun removeTouchBlockerOverlay() {
        binding?.root?.let { root ->
            (root.tag as? View)?.let { blockerView ->
                root.removeView(blockerView)
                root.tag = null // Remove tag reference
            }
        }
    }

    /**
     * Overload for module analytics: the entity code and the screen name are passed in instead of
     * taken from cmeCode and the result screen.
     */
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
        AnalyticsManagerPurple.logEvent(builder, context)
    }

    /**
     * Function to handle click configuration for different components.
     */
    private fun setCpdViewClickListeners() {
        // Every handler is set again on each render. Close and video close use the same order: pop
        // a child screen, else finish or notify the host.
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

            // The event is chosen by comparing the button text with the localized VIEW_DETAILS,
            // which the completion branches set. Any other text counts as NEXT_STEP.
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

    /**
     * Back follows the same order as the close icons. Registering with viewLifecycleOwner removes
     * the callback when the view is destroyed.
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
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }

    /**
     * Asks the view model for the certificate media, then shares its pre-signed URL. An empty
     * cmeCode and a blank certificate code are sent as null.
     */
    private fun shareCertificateClicked() {
        cmeResultBottomSheetViewModel.getCertificateMediaType { downloadObject ->
            context?.let { context ->
                grInteractor.get().shareCmeCertificate(
                    context,
                    cmeId,
                    downloadObject.preSignedUrl,
                    courseName,
                    "CME_RESULT",
                    topicCommunityFlag,
                    if (cmeCode.isEmpty()) null else cmeCode,
                    certificateKeeperCode = cmeResultBottomSheetViewModel.cmeResultDataModel?.certificateCode?.takeIf { it.isNotBlank() }
                )
            }
        }
    }

    /**
     * Picks the result screen from the attempt status. Before that, the verification flags on data
     * are overwritten from preferences; a verified user counts as having given a document. A null
     * or other status shows nothing beyond hiding the loader.
     */
    private fun showAppropriateLayout(data: SubmitQuestionDataModel?) {
        // The score is known: the loader ("Calculating your score...") gives way to the result.
        binding?.loaderLayout?.makeGone()
        data?.apply {
            isUserGlobalVerified = sharedPrefManager.get().isVerifiedUser()
            isVerificationDocumentProvided = isUserGlobalVerified || (sharedPrefManager.get()).isDocumentProvided()
        }

        when (data?.attemptsStatus) {
            // With showResultToUnverified false, NA, REJECTED or an unverified user without a
            // document get the upload screen. Example: status VERIFIED but preferences say
            // unverified and no document, so the upload screen shows.
            CmeAttemptStatus.PASSED ->
                if(showResultToUnverified.not() &&
                    (data.verificationStatusDataModel?.status == VerificationStatus.NA.id ||
                            data.verificationStatusDataModel?.status == VerificationStatus.REJECTED.id ||
                            data.isUserGlobalVerified.not() &&
                            data.isVerificationDocumentProvided.not())){
                    inflateCmeDocumentUploadViewStub(data)
                }else {
                    inflateCmeResultPassViewStub(data)
                }


            // A failure needing the profile nudge shows the upload screen and stops. Otherwise any
            // earlier upload screen is hidden before the failure stub.
            CmeAttemptStatus.FAILED -> {
                if (isToOpenProfileNudge(data)) {
                    inflateCmeDocumentUploadViewStub(data)
                    return
                }
                binding?.cmeDocumentUploadViewStub?.makeGone()
                inflateCmeResultFailureViewStub(data)
            }

            else -> Unit
        }
    }

    /**
     * Reject UI for the CPD card. Inside a module, the bottom bar shows the next chapter unless
     * this CME is the current step with no next step, or no steps are known; those cases show
     * course completed and fetch the next step.
     */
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
        if (moduleCode.isNotEmpty()) {
            cpdBinding.bottomStatusLayout.makeVisible()
            cpdBinding.tvExploreCmeLabel.makeGone()
            cpdBinding.tvExploreCmeLabelLine.makeGone()
            // The current step being this CME with no next step means the course is finished
            if (!(nextStepModel?.nextStep == null && cmeCode == nextStepModel?.currentStep?.entityCode) && (nextStepModel?.nextStep != null || nextStepModel?.currentStep != null)) {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                cpdBinding.btnRedirect.text = getCta()
                isNextStepAvailable = true
            } else {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                cpdBinding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                isNextStepAvailable = false
                if ((nextStepModel?.allStepsCompleted != true && moduleCode.isEmptyOrNull().not())) {
                    cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
                }
            }
        }
    }

    /**
     * Pending UI: certificate-locked texts and no upload button. The module bottom bar follows the
     * same rule as showUIForReject.
     */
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
            if (!(nextStepModel?.nextStep == null && cmeCode == nextStepModel?.currentStep?.entityCode) && (nextStepModel?.nextStep != null || nextStepModel?.currentStep != null)) {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.UNLOCKED_NEXT_CHAPTER)
                cpdBinding.btnRedirect.text = getCta()
                isNextStepAvailable = true
            } else {
                cpdBinding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                cpdBinding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                isNextStepAvailable = false
                if ((nextStepModel?.allStepsCompleted != true && moduleCode.isEmptyOrNull().not())) {
                    cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
                }
            }
        }
    }

    /**
     * Not-verified UI: certificate-locked texts with the upload button. The module bottom bar
     * follows the same rule as showUIForReject.
     */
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
                binding.btnRedirect.text = getCta()
                isNextStepAvailable = true
            } else {
                binding.tvLabel.text = getLocalKey(CMELocaleEnum.COMPLETED_COURSE)
                binding.btnRedirect.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                isNextStepAvailable = false
                if ((nextStepModel?.allStepsCompleted != true && moduleCode.isEmptyOrNull().not())) {
                    cmeResultBottomSheetViewModel.getNextStep(moduleCode, cmeCode, false)
                }
            }
        }
    }

    /**
     * Icon and label by reward status. NO_REWARD and INPROGRESS hide the count but keep its space;
     * null or any other status looks like REWARDED.
     */
    private fun showCreditIcon(cpdBinding: CmeResultCpdViewStubBinding, creditType: CmeRewardStatus?) {
        when (creditType) {
            CmeRewardStatus.REWARDED -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.credit_result_2_0_icon)
                cpdBinding.tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_EARNED)
            }

            CmeRewardStatus.NO_REWARD -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.no_credit_result_page_2_0_icon)
                cpdBinding.tvCpdCount.makeInvisible()
                cpdBinding.tvCreditLabel.makeGone()
            }

            CmeRewardStatus.INPROGRESS -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.credit_in_progress_result_page_2_0_icon)
                cpdBinding.tvCpdCount.makeInvisible()
                cpdBinding.tvPointsPassed.makeVisible()
                cpdBinding.tvCreditLabel.text = getLocalKey(CMELocaleEnum.ASSURED_CREDITS)
            }

            else -> {
                cpdBinding.ivCpd.setImageResource(com.qualetro.feature.composite.R.drawable.credit_result_2_0_icon)
                cpdBinding.tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_EARNED)
            }
        }
    }

    /**
     * Used for error code "E0211001": the failure stub in its out-of-attempts form, whose button
     * goes to the CME listing.
     */
    private fun showMaxAttemptsReachedFailure() {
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
                if (this.childFragmentManager.backStackEntryCount > 0) {
                    this.childFragmentManager.popBackStack()
                } else if (isNormalFlow) {
                    requireActivity().finish()
                } else {
                    onCrossClickListener?.onCrossClick(model?.submitQuestionDataModel)
                }
            }
            it.btnReattenptTest.setOnClickListener {
                sendClickAnalytics("EXPLORE_OTHER_CME", "BUTTON")
                goToCmeListing()
            }
        }

    }

    companion object {

            /**
             * Builds the arguments read by getArgs. A null mi is stored as 0, and
             * topicCommunityFlag is written only when present. isFromModule is never written, so
             * getArgs reads it as false.
             */
            fun newInstance(
                code: String,
                sectionCode: String,
                mi: Int?,
                courseName: String,
                sponsorCode: String,
                analyticsUIInfo: AnalyticsUIInfo?,
                checkForVerificationNudge: Boolean = true,
                topicCommunityFlag: Int?,
                model: CmeRoutingModel,
                isNormal: Boolean = true,
                showResultToUnverified: Boolean = false,
                showSurveyMaxRespondentLayout: Boolean = false
            ): CmeResultBottomSheetFragment {
                val fragment = CmeResultBottomSheetFragment()
                val args = MultiHelper.createBundle(
                    "cmeCode", code,
                    "sectionCode", sectionCode
                )
                args.putInt("mi", mi ?: 0)
                args.putString("courseName", courseName)
                args.putString("sponsorCode", sponsorCode)
                args.putSerializable("analyticsInfo", analyticsUIInfo)
                args.putBoolean("checkVerificationNudge", checkForVerificationNudge)
                topicCommunityFlag?.let {
                    args.putInt("topicCommunityFlag", it)
                }
                args.putSerializable("arg_fragment", model)
                args.putBoolean("is_normal", isNormal)
                args.putBoolean("showResultToUnverified", showResultToUnverified)
                args.putBoolean("showSurveyMaxRespondent", showSurveyMaxRespondentLayout)
                fragment.arguments = args
                return fragment
            }

        /**
         * Survey-limit instance with no CME code or routing model. It is always embedded
         * (is_normal false), so close goes to the listener, or finishes the activity when none is
         * set.
         */
        fun newSurveyMaxRespondentInstance(
            isFromModule: Boolean,
            surveyErrorMsg: String = "",
            surveyErrorCode: String = "",
        ): CmeResultBottomSheetFragment {
            val fragment = CmeResultBottomSheetFragment()
            val args = Bundle().apply {
                putBoolean("showSurveyMaxRespondent", true)
                putBoolean("isFromModule", isFromModule)
                putBoolean("is_normal", false)
                putString("surveyErrorMsg", surveyErrorMsg)
                putString("surveyErrorCode", surveyErrorCode)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept only in memory, not in the arguments, so the host must set it on each new instance.
     */
    fun setOnCrossClickListener(listener: OnCrossClickListener) {
        this.onCrossClickListener = listener
    }

    fun setSurveyCallback(callback: CmeSurveyCallback) {
        this.surveyCallback = callback
    }

    /**
     * Same rules as the CPD overload, applied to the video card's views.
     */
    private fun showCreditIcon(cpdBinding: VideCmeResultCpdViewStubBinding, creditType: CmeRewardStatus?) {

        cpdBinding.apply {
            when (creditType) {
                CmeRewardStatus.REWARDED -> {
                    ivCpd.setImageResource(R.drawable.credit_result_2_0_icon)
                    tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_EARNED)
                }

                CmeRewardStatus.NO_REWARD -> {
                    ivCpd.setImageResource(R.drawable.no_credit_result_page_2_0_icon)
                    tvCpdCount.makeInvisible()
                    tvCreditLabel.makeGone()
                }

                CmeRewardStatus.INPROGRESS -> {
                    ivCpd.setImageResource(R.drawable.credit_in_progress_result_page_2_0_icon)
                    tvCpdCount.makeInvisible()
                    tvPointsPassed.makeVisible()
                    tvCreditLabel.text = getLocalKey(CMELocaleEnum.ASSURED_CREDITS)
                }

                else -> {
                    ivCpd.setImageResource(R.drawable.credit_result_2_0_icon)
                    tvCreditLabel.text = getLocalKey(CMELocaleEnum.CREDITS_EARNED)
                }
            }
        }
    }

    /**
     * Removes the blocker so the root tag does not keep a view that belongs to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeTouchBlockerOverlay()
    }

    /**
     * Sends EXIT with the start time that onResume stored in analyticsInfo. It is empty if
     * analyticsInfo was null.
     */
    override fun onPause() {
        super.onPause()

        // The stored start time from onResume is left in place for the EXIT event below.

        val builder = MiscHelpers.createEventBuilder("EXIT", "CME_TEST_RESULT")

        val event = ProductTypeEventHelper.withProductType(GRProductType.CME, builder)
            .entityCode(cmeCode)
            .startTime(analyticsInfo?.startTime ?: "")
            .transactionType("RESPONSE_TYPE")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(CmeResultBottomSheetFragment::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, context)

    }

    /**
     * Sends ENTRY with cmeId as legacy_id and keeps the start time the logger returns for the
     * matching EXIT event. With a null analyticsInfo, the time is dropped.
     */
    override fun onResume() {
        super.onResume()

        val builder = MiscHelpers.createEventBuilder("ENTRY", "CME_TEST_RESULT")

        val event = ProductTypeEventHelper.withProductType(GRProductType.CME, builder)
            .entityCode(cmeCode)
            .extra(mapOf("legacy_id" to cmeId.toString()))
            .sourceScreenName("CME_TEST")
            .transactionType("RESPONSE_TYPE")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(CmeResultBottomSheetFragment::class.java.name))
            .build()

        val logEvent = AnalyticsManagerPurple.logEvent(config, context)
        analyticsInfo = analyticsInfo?.copy(startTime = logEvent?.startTime)
    }

    /**
     * Arguments come first because the rest reads them. Example for cmeId: newInstance stored 0
     * for a null mi, so cmeId becomes 0 and is then taken from the nested model's mi. Back
     * handling and bus listening start last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        if (cmeCode.isEmptyOrNull()) {
            cmeCode = (model?.metaData as? CmeRoutingModel)?.code?.toString() ?: ""
        }
        if (mi != -1) {
            cmeId = mi
        }
        if (cmeId == 0) {
            cmeId = (model?.metaData as? CmeRoutingModel)?.mi?.toInt() ?: 0
        }
        initViews()
        initObservers()
        setupBackPressHandling()
        initGlobalEventListeners()
    }

    /**
     * Short overload: entity code is cmeCode and the screen is the test result screen.
     */
    private fun sendClickAnalytics(
        actionOn: String,
        ctaType: String
    ) {
        val builder = MiscHelpers.createEventBuilder("CLICK", "CME_TEST_RESULT")

        val event = ProductTypeEventHelper.withProductType(GRProductType.CME, builder)
            .entityCode(cmeCode)
            .transactionType("RESPONSE_TYPE")
            .actionOn(actionOn)

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(CmeResultBottomSheetFragment::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }
}
