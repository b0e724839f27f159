package com.qualetro.feature.composite.cme.view.fragments.questions

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.cme.CmeRoutingModel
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
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmeResultBottomSheetFragment :
    Hilt_CmeResultBottomSheetFragment<FragmentCmeResultBottomSheetBinding>(FragmentCmeResultBottomSheetBinding::inflate) {
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Injected as Lazy so the instance is only created on the first get().
     */
    @Inject
    lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>
    private val cmeResultBottomSheetViewModel: CmeResultBottomSheetViewModel by viewModels()
    private var cmeCode: String = ""
    private var sectionCode: String = ""
    var mi: Int = -1
    private var courseName: String = ""
    private var sponsorCode: String = ""
    var analyticsInfo: AnalyticsUIInfo? = null

    private var isFromModule: Boolean = true
    private var checkForVerificationNudge: Boolean = true
    private var topicCommunityFlag: Int? = null

    @Inject
    lateinit var imageLoader: Lazy<ImageLoader>

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    private var surveyMaxAttemptsReachedViewStubBinding: SurveyMaxAttemptsReachedViewStubBinding? =
        null

    @Inject
    lateinit var sharedPrefManager: Lazy<SharedPrefManager>
    private var moduleCode = ""
    private var nextStepCode = ""
    private var nextStepModel: CmeParentModuleNextStepDataModel? = null
    var isNormalFlow = true
    private var isNextStepAvailable = false
    private var hasCalledGetNextStepForCompletion = false
    private var showResultToUnverified:Boolean = false
    private var showSurveyMaxRespondentLayout = false
    private var errorCode: String? = null
    private var errorMsg: String? = null

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>
    var model: CmeRoutingModel? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    private var onCrossClickListener: OnCrossClickListener? = null
    private var surveyCallback: CmeSurveyCallback? = null
    /**
     * One nullable binding per result layout; each stays null until it is assigned.
     */
    private var cmeResultPassViewStubBinding: CmeResultPassViewStubBinding? = null
    private var cmeResultFailureViewStubBinding: CmeResultFailureViewStubBinding? = null
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    private var cmeDocumentUploadViewStubBinding: CmeDocumentUploadViewStubBinding? = null
    private var videoCmeResultCpdViewStubBinding: VideCmeResultCpdViewStubBinding? = null
    private var cmeResultCpdViewStubBinding: CmeResultCpdViewStubBinding? = null
    private var cmeMaxAttemptsReachedViewStubBinding: CmeMaxAttemptsReachedViewStubBinding? =
        null

    /**
     * Implemented by the host to react to closing the sheet, retrying the questions, and the
     * primary button.
     */
    interface OnCrossClickListener {
        fun onCrossClick(submitResponseDataModel: SubmitQuestionDataModel?)
        fun reAttemptQuestions()
        fun onPrimaryCtaClicked()
    }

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
                .debug(debug = AnalyticsDebug(this::class.java.name))
                .build(),
            context = context
        )
    }


    /**
     * Any earlier blocker is removed first so repeated calls never stack more than one overlay on
     * the root.
     */
    private fun addTouchBlockerOverlay() {
        removeTouchBlockerOverlay()
        // A transparent, clickable and focusable view filling the parent consumes touches, so
        // nothing beneath it reacts while it is shown.
        val blockerView = View(requireContext()).apply {
            setBackgroundColor(Color.TRANSPARENT)
            isClickable = true
            isFocusable = true
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Added as the root's last child, so it is drawn above, and receives touches before, the
        // existing content.
        binding?.root?.addView(blockerView)
        // Kept on the root so the overlay can be removed later
        binding?.root?.setTag(blockerView)

        // The certificate-overlay event is sent every time a blocker is added, including after a
        // replacement.
        certificateOverlayOpen()
    }


    /**
     * Logs a click on the test result with the given actionOn value; exploreCmeAnalytics sends the
     * same event with actionOn fixed to EXPLORE_OTHER_CME.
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
                .debug(debug = AnalyticsDebug(this::class.java.name))
                .build(),
            context = context
        )


    }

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
                .debug(debug = AnalyticsDebug(this::class.java.name))
                .build(),
            context = context
        )


    }





    private fun getArgs() {
        arguments?.let { arg ->
            cmeCode = arg.getString("cmeCode") ?: ""
            sectionCode = arg.getString("sectionCode") ?: ""
            // Bundle.getInt yields 0 for a missing key, so mi stays -1 only when there are no
            // arguments at all.
            mi = arg.getInt("mi")
            courseName = arg.getString("courseName") ?: ""
            sponsorCode = arg.getString("sponsorCode") ?: ""
            analyticsInfo = arg.getSerializable("analyticsInfo") as? AnalyticsUIInfo
            // A missing key reads as false, replacing the field's default of true.
            checkForVerificationNudge = arg.getBoolean("checkVerificationNudge")
            // Never null after this line: a missing key becomes 0.
            topicCommunityFlag = arg.getInt("topicCommunityFlag")
            model = arguments?.getSerializable("arg_fragment") as? CmeRoutingModel
            // A missing key or missing arguments both give false, so the default true of
            // isNormalFlow only survives when arguments are null.
            isNormalFlow = arguments?.getBoolean("is_normal") == true
            isFromModule = arguments?.getBoolean("isFromModule") == true
            showResultToUnverified = arguments?.getBoolean("showResultToUnverified") == true
            showSurveyMaxRespondentLayout = arg.getBoolean("showSurveyMaxRespondent", false)
            // Step data comes from the routing model's metaData when that is itself a
            // CmeRoutingModel.
            moduleCode = (model?.metaData as? CmeRoutingModel)?.parentModuleCode ?: ""
            nextStepCode = (model?.metaData as? CmeRoutingModel)?.sectionCode ?: ""
            nextStepModel = (model?.metaData as? CmeRoutingModel)?.nextStepDataModel
            // Absent error values are stored as empty strings, so both fields are non-null
            // whenever arguments exist.
            errorCode = arg.getString("surveyErrorCode") ?: ""
            errorMsg = arg.getString("surveyErrorMsg") ?: ""
            // If metaData gives no next-step model, all three fields are re-read from the routing
            // model itself, discarding any codes already taken from metaData.
            if (nextStepModel == null) {
                moduleCode = model?.parentModuleCode ?: ""
                nextStepCode = model?.sectionCode ?: ""
                nextStepModel = model?.nextStepDataModel
            }
        }
    }

    private fun getCta(): String {
        return when {
            // When this CME is the current step it has just been finished, so the next step's
            // label is shown; otherwise the current step's label is shown. With no next-step model
            // the second branch applies and the localized NEXT_STEP text is used.
            cmeCode == nextStepModel?.currentStep?.entityCode -> {
                nextStepModel?.nextStep?.cta ?: getLocalKey(CMELocaleEnum.NEXT_STEP)
            }
            cmeCode != nextStepModel?.currentStep?.entityCode -> {
                nextStepModel?.currentStep?.cta ?: getLocalKey(CMELocaleEnum.NEXT_STEP)
            }
            else -> getLocalKey(CMELocaleEnum.NEXT_STEP)

        }
    }

    private fun goToCmeListing() {
        context?.let {
            // The activity is finished before navigating; the captured context is still used to
            // start the listing. Nothing happens when the fragment has no context.
            activity?.finish()
            navigationManager.navigate(
                CmeListingNavigation(it)
            )
        }
    }

    private fun getLocalKey(actionNames: CMELocaleEnum): String {
        return localizationManager.get().getLocaleString(actionNames)
    }

    private fun goToCurrentStep(currentStep: StepInfo?) {
        // A null step, or an entity type other than CME, SURVEY or WEBINAR, leads to no
        // navigation.
        currentStep?.let { tempCurrentStep ->
            when (tempCurrentStep.entityType) {
                "CME" -> {
                    context?.let {
                        activity?.finish()
                        navigationManager.navigate(
                            CmeStepNavigation(currentStep = tempCurrentStep, context = it,this)
                        )

                    }
                }

                "SURVEY" -> {
                    // Outside the normal flow the survey is handed to the host callback rather
                    // than opened as a new screen, and the activity is kept.
                    if (isNormalFlow.not()) {
                        // A null entity code is passed on as an empty string.
                        surveyCallback?.onShowSurvey(tempCurrentStep.entityCode ?: "", "Survey")
                    } else {
                        context?.let {
                            navigationManager.navigate(
                                SurveyStepNavigation(
                                    currentStep = tempCurrentStep,
                                    context = it
                                )
                            )
                        }
                    }
                }

                "WEBINAR" -> {
                    context?.let {
                        // As with a CME step, the current activity is closed before the webinar
                        // detail opens.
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

}
