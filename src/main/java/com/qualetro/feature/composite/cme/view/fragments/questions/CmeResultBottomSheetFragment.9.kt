package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.View
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.composite.databinding.VideCmeResultCpdViewStubBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MultiHelper
import com.qualetro.obfuscated.ProductTypeEventHelper
import com.qualetro.util.core.isEmptyOrNull

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CmeResultBottomSheetFragment : Hilt_CmeResultBottomSheetFragment<FragmentCmeResultBottomSheetBinding>() {
    companion object {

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
                // A null mi is stored as 0. onViewCreated then treats 0 as missing.
                args.putInt("mi", mi ?: 0)
                args.putString("courseName", courseName)
                args.putString("sponsorCode", sponsorCode)
                args.putSerializable("analyticsInfo", analyticsUIInfo)
                args.putBoolean("checkVerificationNudge", checkForVerificationNudge)
                // The key is written only when the flag is non-null, so the reader can tell
                // "absent" apart from any real value.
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
         * Builds the sheet for the survey-max-respondent case. The bundle has no cmeCode or
         * sectionCode, so cmeCode stays empty unless the routing model supplies one.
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
                // This is never the normal result layout, whatever the caller passes.
                putBoolean("is_normal", false)
                putString("surveyErrorMsg", surveyErrorMsg)
                putString("surveyErrorCode", surveyErrorCode)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host receives these callbacks. The submit model passed to onCrossClick may be null.
     */
    interface OnCrossClickListener {
        fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?)
        fun reAttemptQuestions()
        fun onPrimaryCtaClicked()
    }

    private var cmeCode: String = ""
    private var sectionCode: String = ""
    private var cmeId: Int = 0
    private var courseName: String = ""
    private var sponsorCode: String = ""
    private var isFromModule = false
    private var checkForVerificationNudge = false
    private var showResultToUnverified = false
    private var showSurveyMaxRespondentLayout = false

    private var topicCommunityFlag: Int? = null
    private var onCrossClickListener: OnCrossClickListener? = null
    private var surveyCallback: CmeSurveyCallback? = null
    var model: CmeRoutingModel? = null
    var nextStepModel: CmeParentModuleNextStepDataModel? = null

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var sharedPrefManager: Lazy<SharedPrefManager>

    var analyticsInfo: AnalyticsUIInfo? = null

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    @Inject
    internal lateinit var imageLoader: Lazy<ImageLoader>

    fun setOnCrossClickListener(listener: OnCrossClickListener) {
        this.onCrossClickListener = listener
    }

    fun setSurveyCallback(callback: CmeSurveyCallback) {
        this.surveyCallback = callback
    }

    /**
     * Sets the credit icon and label for the reward state. Null or any unlisted status falls
     * through to the same look as REWARDED.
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
                    // INVISIBLE keeps the count's space in the layout, while the label is removed
                    // entirely with GONE.
                    tvCpdCount.makeInvisible()
                    tvCreditLabel.makeGone()
                }

                CmeRewardStatus.INPROGRESS -> {
                    ivCpd.setImageResource(R.drawable.credit_in_progress_result_page_2_0_icon)
                    tvCpdCount.makeInvisible()
                    // Only the in-progress state shows the passed-points text.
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
     * The touch-blocker overlay is removed together with the view, so it cannot outlive it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeTouchBlockerOverlay()
    }

    /**
     * Logs a CLICK on UPLOAD_DOCUMENT, tagged as a BUTTON CTA for this CME's result screen.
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

    override fun onPause() {
        super.onPause()

        // The end time is cleared on every pause. The stored start time from onResume is left in
        // place for the EXIT event below.
        analyticsInfo = analyticsInfo?.copy(endTime = null)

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
     * Each resume logs ENTRY, and the start time returned by that log call is kept for the
     * matching EXIT in onPause.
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
        // This is only stored when analyticsInfo was supplied. With a null analyticsInfo the copy
        // is skipped and EXIT reports no start time.
        analyticsInfo = analyticsInfo?.copy(startTime = logEvent?.startTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so that the routing-model fallbacks below only fill in values
        // the bundle left empty.
        getArgs()
        // If no code was passed in the arguments, it is taken from the routing model's metadata,
        // when that metadata is itself a CmeRoutingModel.
        if (cmeCode.isEmptyOrNull()) {
            cmeCode = (model?.metaData as? CmeRoutingModel)?.code.toString()
        }
        // Zero counts as "not supplied", because newInstance stores a null mi as 0. A real id of 0
        // would also fall back to the metadata's mi.
        if (cmeId == 0) {
            // The metadata's mi is converted with toInt(). If it is missing, cmeId stays 0.
            cmeId = (model?.metaData as? CmeRoutingModel)?.mi?.toInt() ?: 0
        }
        initViews()
        initObservers()
        setupBackPressHandling()
        initGlobalEventListeners()
    }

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
