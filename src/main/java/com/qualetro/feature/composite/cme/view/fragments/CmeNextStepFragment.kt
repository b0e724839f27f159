/*
 * Shows the screen that follows a finished CME section and sends the user on to the next step.
 * Launch inputs come from the arguments bundle, the view model is started with the section and CME
 * codes, and its states drive a progress bar and the main content group. For NextStepData,
 * showDataOnUi compares sectionCode with the current step's entityCode to pick "unlock next
 * chapter" or "course completed" text, and stores the outcome in isNextStepAvailable. The go-back
 * button reads that flag: it logs a click event, then opens a CME, webinar or survey step, or
 * finishes the activity and reopens CME detail.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.states.CmeResultBottomSheetViewState
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeSurveyCallback
import com.qualetro.feature.composite.cme.viewmodels.CmeNextStepViewModel
import com.qualetro.feature.composite.databinding.FragmentCmeNextStepBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.navigation.model.TargetConfig
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.isEmptyOrNull
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CmeNextStepFragment :
    Hilt_CmeNextStepFragment<FragmentCmeNextStepBinding>(FragmentCmeNextStepBinding::inflate) {
    /**
     * Set by the host through setSurveyCallback; when it is null, SURVEY steps opened outside a
     * video page do nothing.
     */
    private var surveyCallback: CmeSurveyCallback? = null
    /**
     * Read from arguments in getArgs and used for CME detail navigation and analytics; an empty
     * value makes the close icon also open a CME detail deeplink after finishing.
     */
    private var cmeCode = ""
    /**
     * Compared with the current step's entityCode to choose the layout, the analytics action and
     * which step to open.
     */
    private var sectionCode = ""
    /**
     * For SURVEY steps it chooses between the callback and a Target destination, and when true the
     * activity is kept open while navigating to the next step.
     */
    private var isFromVideoPage = false
    /**
     * When true, the close icon only invokes onCloseClick and does not finish the activity.
     */
    private var isFromWebinar = false
    /**
     * Assigned directly by newInstance as a field, unlike the other inputs, which travel in the
     * arguments bundle.
     */
    private var onCloseClick: ((CmeNextStepFragment) -> Unit)? = null
    /**
     * An empty value falls back to the default thank-you heading and also drives the subheading's
     * visibility.
     */
    private var thankYouMsg: String = ""
    private val viewModel: CmeNextStepViewModel by viewModels()
    /**
     * Optional extra button data with "text" and "deeplink" keys, read from the "primaryCtaButton"
     * argument.
     */
    private var filteredCta: Map<String, String>? = null
    /**
     * Written by showDataOnUi and read later by the go-back click listener; true means a step
     * exists to navigate to.
     */
    private var isNextStepAvailable = true

    @Inject lateinit var localizationManager: Lazy<LocalizationManager>
    @Inject internal lateinit var grInteractor: Lazy<GRInteractor>
    @Inject lateinit var navigationManager: NavigationManager

    fun setSurveyCallback(callback: CmeSurveyCallback) {
        surveyCallback = callback
    }

    companion object {

        /**
         * Returns a fragment whose inputs are read back by getArgs in onViewCreated, so the
         * argument keys here must match the ones read there.
         */
        fun newInstance(
            code: String,
            sectionCode: String,
            isFromVideoPage: Boolean = false,
            isFromWebinar: Boolean = false,
            onCloseClick: ((CmeNextStepFragment) -> Unit)? = null,
            thankYouMsg: String = "",
            filteredCta: Map<String, String>? = null,
        ): CmeNextStepFragment {
            val fragment = CmeNextStepFragment()
            val bundle = bundleOf(
                "cmeCode" to code,
                "sectionCode" to sectionCode,
            )
            bundle.putBoolean("isFromVideoPage", isFromVideoPage)
            bundle.putBoolean("isFromWebinar", isFromWebinar)
            bundle.putString("thankYouMsg", thankYouMsg)
            // Copying into a HashMap gives putSerializable a Serializable value; no entry is
            // stored when filteredCta is null.
            filteredCta?.let { bundle.putSerializable("primaryCtaButton", HashMap(it)) }
            fragment.arguments = bundle
            fragment.onCloseClick = onCloseClick
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before viewModel.init, which needs sectionCode and cmeCode already read from
        // the arguments.
        getArgs()
        viewModel.init(sectionCode, cmeCode)
        initObservers()

        binding?.ivCross?.setOnClickListener {
            if (isFromWebinar) {
                onCloseClick?.invoke(this)
                return@setOnClickListener
            } else {
                activity?.finish()
                if (cmeCode.isEmptyOrNull()) {
                    navigateToCmeDetailAndClearBackstack()
                }
            }
        }
    }

    /**
     * Missing strings become "", and missing booleans default to false through Bundle.getBoolean.
     */
    private fun getArgs() {
        arguments?.let { arg ->
            this@CmeNextStepFragment.cmeCode = arg.getString("cmeCode") ?: ""
            this@CmeNextStepFragment.sectionCode =
                arg.getString("sectionCode") ?: ""
            isFromVideoPage = arg.getBoolean("isFromVideoPage")
            isFromWebinar = arg.getBoolean("isFromWebinar")
            thankYouMsg = arg.getString("thankYouMsg").orEmpty()
            // A literal "null" in any letter case counts as no message; for example, "NULL"
            // becomes "" and the default heading is used.
            thankYouMsg = if (thankYouMsg.lowercase(Locale.ROOT) == "null") "" else thankYouMsg
            // The safe cast leaves filteredCta null when the key is absent or holds another type.
            filteredCta = arg.getSerializable("primaryCtaButton") as? HashMap<String, String>
        }
    }

    private fun initObservers() {
        // Collects only while the view is at least STARTED, in the view lifecycle scope, so
        // collection stops when the view is destroyed.
        viewModel.uiStates
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                when (state) {
                    is CmeResultBottomSheetViewState.NextStepData -> {
                        // The progress bar is hidden and the texts are filled before groupLayout
                        // is revealed.
                        binding?.pbMain?.makeGone()
                        showDataOnUi(state.data)
                        binding?.groupLayout?.makeVisible()
                    }

                    is CmeResultBottomSheetViewState.OnLoading -> {
                        binding?.pbMain?.makeVisible()
                    }

                    else -> binding?.pbMain?.makeGone()
                }
            }.flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns early when the step or its entityType is null, and any entityType other than CME,
     * WEBINAR or SURVEY does nothing.
     */
    private fun goToCurrentStep(currentStep: StepInfo?) {
        currentStep?.entityType ?: return
        currentStep.let {
            when (it.entityType) {
                "CME" -> {
                    context?.let { ctx ->
                        activity?.finish()
                        navigationManager.navigate {
                            Destination.DeepLink(
                                context = ctx,
                                link = DeeplinkType.INTENT_CME_DETAIL_2_0,
                                config = DeeplinkConfig(
                                    model = CmeRoutingModel(
                                        code = currentStep.entityCode,
                                    ),
                                    entityCode = currentStep.entityCode,
                                ),
                            )
                        }
                    }
                }

                "WEBINAR" -> {
                    context?.let { ctx ->
                        grInteractor.get().openWebinarDetail(
                            activity = requireActivity(),
                            webinarNavigationInfo = WebinarNavigationInfo(
                                currentStep.entityCode ?: "",
                                null,
                                "UPCOMING",
                                "webinar_home_item_click",
                            ).also {
                                it.toString()
                            },
                        )
                    }
                }

                "SURVEY" -> {
                    // Outside a video page the survey is handed to surveyCallback; from a video
                    // page the entityCode is opened as a Target URL titled "SURVEY".
                    if (!isFromVideoPage) {
                        surveyCallback?.onShowSurvey(currentStep.entityCode ?: "", "Survey")
                    } else {
                        context?.let { ctx ->
                            navigationManager.navigate {
                                Destination.Target(
                                    context = ctx,
                                    url = currentStep.entityCode,
                                    config = TargetConfig(title = "SURVEY"),
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Three cases decide the content. If sectionCode matches the current step and nextStep is
     * null, the "course completed" view with View details is shown. If it matches and nextStep
     * exists, or it differs and currentStep is non-null, the "unlock next chapter" view is shown
     * with getCta. If currentStep is null, the completed view is shown. Example: sectionCode "S1",
     * current step "S1", next step present gives unlock.
     */
    private fun showDataOnUi(data: CmeParentModuleNextStepDataModel) {
        binding?.apply {
            if (sectionCode == data.currentStep?.entityCode) {
                val defaultMainLabel =
                    thankYouMsg.ifEmpty { "Thank you for completing this survey" }
                if (data.nextStep == null) {
                    isNextStepAvailable = false
                    ivTopIcon.setImageResource(R.drawable.next_step_icon_2_0)
                    tvMainLabel.text = defaultMainLabel
                    tvSubheading.text = getLocalKey(CMELocaleEnum.SURVEY_WE_APPRECIATE)
                    tvLabel.text = getWebinarLocalKey(WebinarLocalEnums.COURSE_COMPLETED)
                    btnGoBack.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
                } else {
                    isNextStepAvailable = true
                    ivTopIcon.setImageResource(R.drawable.next_step_icon_2_0)
                    tvMainLabel.text = defaultMainLabel
                    tvSubheading.text = getLocalKey(CMELocaleEnum.SURVEY_WE_APPRECIATE)
                    tvLabel.text = getWebinarLocalKey(WebinarLocalEnums.UNLOCK_NEXT_CHAPTER)
                    btnGoBack.text = getCta(data)
                }
            } else if (sectionCode != data.currentStep?.entityCode && data.currentStep != null) {
                isNextStepAvailable = true
                val defaultMainLabel =
                    thankYouMsg.ifEmpty { "Thank you for completing this survey" }
                ivTopIcon.setImageResource(R.drawable.next_step_icon_2_0)
                tvMainLabel.text = defaultMainLabel
                tvSubheading.text = getLocalKey(CMELocaleEnum.SURVEY_WE_APPRECIATE)
                tvLabel.text = getWebinarLocalKey(WebinarLocalEnums.UNLOCK_NEXT_CHAPTER)
                btnGoBack.text = getCta(data)
            } else {
                isNextStepAvailable = false
                val defaultMainLabel =
                    thankYouMsg.ifEmpty { "Thank you for completing this survey" }
                ivTopIcon.setImageResource(R.drawable.next_step_icon_2_0)
                tvMainLabel.text = defaultMainLabel
                tvSubheading.text = getLocalKey(CMELocaleEnum.SURVEY_WE_APPRECIATE)
                tvLabel.text = getWebinarLocalKey(WebinarLocalEnums.COURSE_COMPLETED)
                btnGoBack.text = getLocalKey(CMELocaleEnum.VIEW_DETAILS)
            }
            // Visibility depends only on whether a custom thankYouMsg was supplied.
            tvSubheading.toggleVisibility(thankYouMsg.isEmptyOrNull())
            filteredCta?.let { cta ->
                val text = cta["text"]
                val deeplink = cta["deeplink"]

                // The button is only made visible when the text is non-empty; otherwise it keeps
                // the visibility set by the layout.
                if (text?.isNotEmpty() == true) {
                    btnPrimaryCta.text = text
                    btnPrimaryCta.makeVisible()
                }
            }

            // The deeplink is read at click time and opened in the default web view with an empty
            // toolbar title; a missing or empty deeplink does nothing.
            btnPrimaryCta.setOnClickListener { view ->
                if (filteredCta != null) {
                    val deeplink: String? = filteredCta!!.get("deeplink")
                    if (!deeplink.isNullOrEmpty()) {
                        context?.let {
                            navigationManager.navigate {
                                Destination.DeepLink(
                                    context = it,
                                    link = DeeplinkType.DEFAULT_WEB_VIEW,
                                    config = DeeplinkConfig(
                                        model = deeplink,
                                        toolBarTitle = "",
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // The analytics action uses the same conditions as the layout choice, so NEXT_STEP
            // matches the unlock layout and VIEW_DETAILS matches the completed one.
            btnGoBack.setOnClickListener {
                if (sectionCode == data.currentStep?.entityCode) {
                    if (data.nextStep == null) {
                        viewDetailClickAnalytics(cmeCode)
                    } else {
                        nextStepClickAnalytics(cmeCode)
                    }
                } else if (sectionCode != data.currentStep?.entityCode && data.currentStep != null) {
                    nextStepClickAnalytics(cmeCode)
                } else {
                    viewDetailClickAnalytics(cmeCode)
                }

                // From a video page the next step opens without finishing the activity; otherwise
                // the activity is finished first. With no next step, CME detail for cmeCode is
                // reopened.
                if (isNextStepAvailable) {
                    if (isFromVideoPage) {
                        navigateToNextStep(data)
                    } else {
                        activity?.finish()
                        navigateToNextStep(data)
                    }
                } else {
                    activity?.finish()
                    navigateToCmeDetailAndClearBackstack()
                }
            }
        }
    }

    /**
     * A matching section code means the user just finished the current step, so nextStep is
     * opened; otherwise currentStep is opened. Example: sectionCode "S1" with current step "S2"
     * opens S2. A null model reaches goToCurrentStep(null), which returns at once.
     */
    private fun navigateToNextStep(nextStepModel: CmeParentModuleNextStepDataModel?) {
        if (sectionCode == nextStepModel?.currentStep?.entityCode) {
            goToCurrentStep(currentStep = nextStepModel?.nextStep)
        } else if (sectionCode != nextStepModel?.currentStep?.entityCode) {
            goToCurrentStep(currentStep = nextStepModel?.currentStep)
        }
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun navigateToCmeDetailAndClearBackstack() {
        context?.let { ctx ->
            navigationManager.navigate {
                Destination.DeepLink(
                    context = ctx,
                    link = DeeplinkType.INTENT_CME_DETAIL_2_0,
                    config = DeeplinkConfig(
                        model = CmeRoutingModel(
                            code = cmeCode,
                        ),
                        entityCode = cmeCode
                    ),
                )
            }
        }
    }

    /**
     * Builds a CLICK event on screen CME_TEST_RESULT with actionOn NEXT_STEP, marked for the
     * server and logged immediately.
     */
    private fun nextStepClickAnalytics(cmeCode: String) {
        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                MiscHelpers.createEventBuilder(
                    eventName = "CLICK",
                    screenName = "CME_TEST_RESULT",
                ).entityType(
                    GRProductType.CME.id,
                ).entityCode(cmeCode)
                    .actionOn("NEXT_STEP").transactionType("RESPONSE_TYPE")
            ).debug(
                AnalyticsDebug(
                    className = this@CmeNextStepFragment::class.java.name,
                ),
            ).build().also {
                // The context is null when the binding is gone, and that null is passed on to
                // logEvent.
                AnalyticsManagerPurple.logEvent(it, context = binding?.root?.context)
            }
    }

    /**
     * Differs from nextStepClickAnalytics only in the VIEW_DETAILS action.
     */
    private fun viewDetailClickAnalytics(cmeCode: String) {
        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                MiscHelpers.createEventBuilder(
                    eventName = "CLICK",
                    screenName = "CME_TEST_RESULT",
                ).entityType(
                    GRProductType.CME.id,
                ).entityCode(cmeCode)
                    .actionOn("VIEW_DETAILS").transactionType("RESPONSE_TYPE"),
            ).debug(
                AnalyticsDebug(
                    className = this@CmeNextStepFragment::class.java.name,
                ),
            ).build().also {
                AnalyticsManagerPurple.logEvent(it, context = binding?.root?.context)
            }
    }

    /**
     * LocalizationManager is resolved lazily on the first call and then reused by both lookup
     * helpers.
     */
    private fun getLocalKey(cmele: CMELocaleEnum) =
        localizationManager.get().getLocaleString(cmele)

    private fun getWebinarLocalKey(cmele: WebinarLocalEnums) =
        localizationManager.get().getLocaleString(cmele)

    /**
     * Uses the next step's cta when sectionCode matches the current step, and the current step's
     * cta otherwise. A null cta falls back to the localized NEXT_STEP text; for example, a next
     * step with no cta shows that text.
     */
    private fun getCta(data: CmeParentModuleNextStepDataModel?) =
        if (sectionCode == data?.currentStep?.entityCode) {
            data?.nextStep?.cta ?: getLocalKey(
                CMELocaleEnum.NEXT_STEP,
            )
        } else if (sectionCode != data?.currentStep?.entityCode) {
            data?.currentStep?.cta ?: getLocalKey(
                CMELocaleEnum.NEXT_STEP,
            )
        } else {
            getLocalKey(
                CMELocaleEnum.NEXT_STEP,
            )
        }
}
