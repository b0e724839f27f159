package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import androidx.core.view.isVisible
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.composite.grandround.constants.BookmarkActionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.databinding.CmePreviewLayoutViewStubBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmeDetailFragment : Hilt_CmeDetailFragment<CmeDetailFragmentBinding>() {
    internal lateinit var cmeCode: String
    private var isDetailEntryEventTriggered = false
    private var isCmeExpired = false
    private var analyticsTabIdentifier: String? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var questionaireAnalyticsInfo: AnalyticsUIInfo? = null
    private var cmePreviewLayoutViewStubBinding: CmePreviewLayoutViewStubBinding? = null
    private var isQuestionEntryEventTriggered = false

    companion object {

        private const val ARG_FRAGMENT = "arg_fragment"
        private const val ARG_ANALYTICS_INFO = "analyticsInfo"
        /**
         * Both values are stored as Serializable arguments, and analyticsInfo may be null.
         */
        fun newInstance(routingModel: CmeRoutingModel, analyticsInfo: AnalyticsUIInfo?): CmeDetailFragment {
            val fragment = CmeDetailFragment()
            val args = Bundle()
            args.putSerializable(ARG_FRAGMENT, routingModel)
            args.putSerializable(ARG_ANALYTICS_INFO, analyticsInfo)
            fragment.arguments = args
            return fragment
        }
    }

    internal fun sendClickAnalyticsForBookMark(cmeCode: String, actionOn: String, ctaType: String, screenName: String, type: String) {
        // Only the DELETE action reports "UNSAVED". Every other type value reports "SAVED".
        var addStatus = if (type == BookmarkActionType.DELETE.id) "UNSAVED"  else "SAVED"

       val builder = MiscHelpers.createEventBuilder("CLICK",screenName)
        builder.entityType(GRProductType.CME.id)
            .entityCode(cmeCode)
            .ctaType("ICON")
            .actionType("CLICK")
            .actionOn(actionOn)
            .transactionType("RESPONSE_TYPE")
        CalendarTextHelper.putExtra("BOOKMARK_STATUS", addStatus, builder)

        var event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(applyPurpleDreMeta(builder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)    }

    private fun sendClickAnalyticsForShareReport(cmeId: String, actionOn: String, ctaType: String, screenName: String) {
        val builder = MiscHelpers.createEventBuilder("CLICK",screenName)
        builder.entityType(GRProductType.CME.id)
            .entityCode(cmeId)
            .ctaType("ICON")
            .actionType("CLICK")
            .actionOn(actionOn)
            .transactionType("RESPONSE_TYPE")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(builder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    /**
     * Entry and exit are paired through isDetailEntryEventTriggered. Entry fires at most once
     * until an exit resets the flag. No entry or exit is logged while the result screen is open.
     */
    private fun sendDetailEntryEvent() {
        if (cmeQuestionsBottomSheetSharedViewModel.getResultScreenOpened().not()) {
        // Known listing tabs map to their listing screen names, matched without regard to case.
        // For example, "live" becomes "LIVE_TAB_LISTING_CME". Any other tab is only upper-cased,
        // so "saved" becomes "SAVED". A null tab adds no source screen.
        val tabId = analyticsTabIdentifier?.let {
            when (it.uppercase()) {
                "ALL" -> "ALL_TAB_LISTING_CME"
                "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
                "LIVE" -> "LIVE_TAB_LISTING_CME"
                "UPCOMING" -> "UPCOMING_TAB_LISTING_CME"
                else -> it.uppercase()
            }
        }
            // An empty screenNameFromCmeType falls back to the standalone detail screen name.
            val screenName = screenNameFromCmeType.takeIf { it.isNotEmpty() } ?:"STANDALONE_CME_DETAIL"
            if(isDetailEntryEventTriggered.not()) {
                val builder = MiscHelpers.createEventBuilder("DETAIL_ENTRY", screenName)
                CalendarTextHelper.setEntityType(GRProductType.CME,builder)
                    .entityCode(cmeCode)
                    .extra(mapOf("legacy_id" to legacyId.toString()))
                    .transactionType("RESPONSE_TYPE")
                tabId?.let {
                    builder.sourceScreenName(it)
                }
                // The tab is consumed by the first entry, so a later entry in the same fragment
                // carries no source screen.
                analyticsTabIdentifier = null
                val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(builder))
                    .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build()

                // The start time returned by logEvent is kept for the exit event. If analyticsInfo
                // is null, nothing is stored and the exit sends an empty start time.
                analyticsInfo = analyticsInfo?.copy(startTime = AnalyticsManagerPurple.logEvent(event, context)?.startTime)

                isDetailEntryEventTriggered = true
            }
        }
    }
    private fun sendDetailExitEvent() {
        if (cmeQuestionsBottomSheetSharedViewModel.getResultScreenOpened().not()) {
            val screenName = screenNameFromCmeType.takeIf { it.isNotEmpty() } ?:"STANDALONE_CME_DETAIL"
            // The exit is sent only after a matching entry. Resetting the flag lets the next entry
            // fire again.
            if (isDetailEntryEventTriggered) {
                // Clears the second property of the info; the start time is kept for the exit event
                analyticsInfo = analyticsInfo?.let { it.copy(it.component1(), null) }
                val builder =
                    MiscHelpers.createEventBuilder("DETAIL_EXIT", screenName)
                CalendarTextHelper.setEntityType(GRProductType.CME, builder)
                    .entityCode(cmeCode)
                    .extra(mapOf("legacy_id" to legacyId.toString()))
                    .transactionType("RESPONSE_TYPE")
                    .startTime(analyticsInfo?.startTime.orEmpty())
                val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(builder))
                    .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(event, context)

                isDetailEntryEventTriggered = false
            }
            // The expired-screen exit does not depend on the detail entry flag. It fires on every
            // exit call while isCmeExpired is set and the result screen is closed.
            if (isCmeExpired) {
                val bld =
                    MiscHelpers.createEventBuilder("EXIT", "CME_EXPIRED_SCREEN")
                CalendarTextHelper.setEntityType(GRProductType.CME, bld)
                    .entityCode(cmeCode)
                    .transactionType("RESPONSE_TYPE")

                val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(bld))
                    .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(event, context)
            }
        }
    }
    internal fun sendEntryClickAnlaytics() {
        val mEventName = "ENTRY"
        val screenName = screenNameFromCmeType.takeIf { name -> name.isNotEmpty() } ?:"STANDALONE_CME_DETAIL"

        val langId = sharedPrefManager.getCurrentLang()

        val cmeType = cmeViewModel.getCmeDetailUiModel()?.type
        // The event is logged against the media carousel screen. The detail screen name goes in as
        // the source screen.
        val builder = MiscHelpers.createEventBuilder( mEventName,"MEDIA_CAROUSEL")
        CalendarTextHelper.setEntityType(GRProductType.CME, builder)
            .entityCode(cmeCode)
            .startTime(analyticsInfo?.startTime ?: "")
            .sourceScreenName(screenName)
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(builder))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    private fun sendQuestionEntryEvent(){
        // The result-screen check and the isQuestionEntryEventTriggered flag keep question entry
        // to once per entry/exit pair.
        if (cmeQuestionsBottomSheetSharedViewModel.getResultScreenOpened().not() && isQuestionEntryEventTriggered.not()){
            // A visible preview stub marks the preview questionnaire. An uninflated stub counts as
            // not visible.
            val screenName = if(cmePreviewLayoutViewStubBinding?.root?.isVisible == true) "CME_QUESTIONAIRE_PREVIEW" else "CME_QUESTIONAIRE"
            val builder = MiscHelpers.createEventBuilder("ENTRY",screenName)
            CalendarTextHelper.setEntityType(GRProductType.CME, builder)
                .entityCode(cmeCode)
            CalendarTextHelper.putExtra("LEGACY_ID", legacyId.toString(), builder)
                .sourceScreenName(questionaireAnalyticsInfo?.sourceScreenName ?:"")

            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(applyPurpleDreMeta(builder))
                .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                .build()

            // Same start-time capture as the detail entry. A null questionaireAnalyticsInfo leaves
            // the exit start time empty.
            questionaireAnalyticsInfo = questionaireAnalyticsInfo?.copy(startTime = AnalyticsManagerPurple.logEvent(event, context)?.startTime)
            isQuestionEntryEventTriggered = true
        }
    }
    private fun sendQuestionExitEvent(screenName:String?) {
        if (cmeQuestionsBottomSheetSharedViewModel.getResultScreenOpened().not() && isQuestionEntryEventTriggered){
            // Clears the second property of the info; the start time is kept for the exit event
            questionaireAnalyticsInfo = questionaireAnalyticsInfo?.let { it.copy(it.component1(), null) }
            // An explicit screen name wins. Otherwise it follows stub visibility at exit time,
            // which may differ from what it was at entry.
            val scNam = screenName ?: if(cmePreviewLayoutViewStubBinding?.root?.isVisible == true) "CME_QUESTIONAIRE_PREVIEW" else "CME_QUESTIONAIRE"
            val builder = UtilityDispatcher.buildEvent("EXIT")
                .screenName(scNam)
            CalendarTextHelper.setEntityType(GRProductType.CME, builder)
                .entityCode(cmeCode)
                .extra(mapOf("legacy_id" to legacyId.toString()))
                .startTime(questionaireAnalyticsInfo?.startTime ?: "")
            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(applyPurpleDreMeta(builder))
                .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(event, context)
            // Resetting allows the next question entry to be logged.
            isQuestionEntryEventTriggered = false
        }
    }
    private fun setBottomButtonUiInProgress(component: CmeDetailUiModel) {
        binding?.run {
            // The bottom layout is only hidden here, when no retakes remain. A null binding leaves
            // the view untouched.
            if (component.retakeCount == 0) {
                bottomLayout.makeGone()
            }
        }
    }

}
