package com.qualetro.feature.composite.webinar.screens.detail

import android.os.SystemClock
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CallbackHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    internal var webinarId: String? = null
    internal var lastLoggedPositionMs: Long = 0L

    /**
     * Null means no live baseline yet. The first live call only sets this value, so its range
     * starts at the following call.
     */
    private var lastLoggedElapsedMs: Long? = null

    private var status: WebinarStatus? = null
    // Source screen for analytics.
    private var sourceScreen: String? = null
    private var legacyId: Int? = null
    /**
     * Sends one watched range per call. Live streams are measured by device uptime between calls,
     * and recorded content by player position. Nothing is sent when the player is not an
     * ExoPlayer.
     */
    internal fun sendCurrentPlaybackLog() {
        val controller = playerController
        val exoPlayer = controller.player as? ExoPlayer ?: return

        if (isTrueLiveStream) {
            // For live webinars: track wall-clock elapsed time using SystemClock.elapsedRealtime().
            val nowMs = SystemClock.elapsedRealtime()
            val lastMs = lastLoggedElapsedMs

            // If elapsedRealtime appears to have jumped backwards, re‑anchor the baseline
            // but do NOT emit a log this tick.
            if (lastMs != null && nowMs < lastMs) {
                lastLoggedElapsedMs = nowMs
                return
            }

            if (lastMs == null) {
                // Initialize on first live tick; no log yet.
                lastLoggedElapsedMs = nowMs
                return
            }

            // Integer division drops the sub-second part, and the anchor is left alone when the
            // result is 0, so short gaps add up across ticks. For example, lastMs 10_400 and nowMs
            // 10_900 give 0 and nothing is sent. A later tick at 11_500 gives 1 and sends 10..11.
            val elapsedSeconds = ((nowMs - lastMs) / 1000L).toInt()

            // Only send logs when we have a positive watched duration for this tick.
            if (elapsedSeconds > 0) {
                // Convert the previous anchor and current time to whole seconds.
                val startSeconds: Int = (lastMs / 1000L).toInt()
                val endSeconds: Int = (nowMs / 1000L).toInt()
                viewModel.postVideoWatchLog(startSeconds, endSeconds)

                // Move the anchor to the current time.
                lastLoggedElapsedMs = nowMs
            }
        } else {
            // For recorded/VOD content: use the player position.
            val currentPosition = exoPlayer.currentPosition
            val lastPositionSeconds = (lastLoggedPositionMs / 1000).toInt()
            val currentPositionSeconds = (currentPosition / 1000).toInt()

            // Only send log if there is a positive delta in whole seconds.
            if (currentPositionSeconds > lastPositionSeconds) {
                viewModel.postVideoWatchLog(lastPositionSeconds, currentPositionSeconds)
                // The raw milliseconds are stored, not the truncated seconds, so the next
                // comparison keeps the fractional part. For example, 4_700 ms is kept as 4_700,
                // not 4_000.
                lastLoggedPositionMs = currentPosition
            }
        }
    }
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var analyticsUIInfoPIP: AnalyticsUIInfo? = null /* start time of the PIP entry event */
    private var detailEntryStartTime: String? = null /* detail page entry start time, sent with DETAIL_EXIT */

    /**
     * The source screen is cleared before the exit event is built, so later events from this
     * screen do not carry the old source.
     */
    private fun sendDetailExitPageAnalytics() {
        val entryInfo = analyticsUIInfo
        analyticsUIInfo = entryInfo?.copy(sourceScreenName = null)
        sourceScreen = null
        // The entity code uses the non-legacy id, and the legacy id goes in the extra map as a
        // string.
        val code = getWebinarEffectiveId(isLegacyId = false)
        try {
            val p = EventPurple.Builder()
                .eventName("DETAIL_EXIT")
                .screenName(currentScreenName)
                .entityType(27)
                .entityCode(code)
                .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true).toString()))
                .startTime(detailEntryStartTime ?: "")
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendFullscreenEntryAnalytics(status: WebinarStatus) {
        try {
            val model = viewModel?.webinarData
            // Any status other than LIVE is reported as a past webinar.
            val screenName = when (status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_FULL_SCREEN_VIEW"
                else -> "PAST_WEBINAR_FULL_SCREEN_VIEW"
            }
            val p = EventPurple.Builder().eventName("ENTRY").entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false)).screenName(screenName)
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendFullscreenExitAnalytics(status: WebinarStatus) {
        try {
            val model = viewModel.webinarData
            // Any status other than LIVE is reported as a past webinar.
            val screenName = when (status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_VIDEO"
                else -> "PAST_WEBINAR_VIDEO"
            }
            val p = EventPurple.Builder().eventName("EXIT").entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false))
                .startTime(detailEntryStartTime ?: "")
                .screenName(screenName)
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendFullscreenIconClickAnalytics(actionOn: String) {
        try {
            val model = viewModel?.webinarData
            val screenName = when (model?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_VIDEO"
                else -> "PAST_WEBINAR_VIDEO"
            }
            val p = EventPurple.Builder().eventName("CLICK").entityType(27)
                .entityCode(model?.code ?: webinarId ?: "")
                .screenName(screenName)
                .actionOn(actionOn).actionType("CLICK").ctaType("ICON")
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendLandscapeCommentIconAnalytics() {
        try {
            val status = viewModel?.webinarData?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_FULL_SCREEN_VIEW" else "PAST_WEBINAR_FULL_SCREEN_VIEW"
            val p = EventPurple.Builder().eventName("CLICK").entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false))
                .screenName(screenName).actionOn("COMMENT").actionType("CLICK").ctaType("BUTTON").transactionType("RESPONSE_TYPE")
            val payload = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendLandscapeNudgeClickAnalytics(nudgeType: String) {
        try {
            val model = viewModel?.webinarData
            val status = model?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_FULL_SCREEN_VIEW" else "PAST_WEBINAR_FULL_SCREEN_VIEW"
            // The entity code falls back from the model code to webinarId to an empty string.
            val entityCode = model?.code ?: webinarId ?: ""
            
            val p = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(entityCode)
                .screenName(screenName)
                .actionOn("LANDSCAPE_NUDGE")
                .actionType("CLICK")
                .transactionType("RESPONSE_TYPE")
            
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendLandscapeNudgeCloseClickAnalytics(nudgeType: String) {
        try {
            val model = viewModel?.webinarData
            val status = model?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_FULL_SCREEN_VIEW" else "PAST_WEBINAR_FULL_SCREEN_VIEW"
            val entityCode = model?.code ?: webinarId ?: ""
            
            val p = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(entityCode)
                .screenName(screenName)
                .actionOn("LANDSCAPE_NUDGE_CLOSE")
                .actionType("CLICK")
                .transactionType("RESPONSE_TYPE")
            
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    /**
     * Nothing is sent for a null item. This send has no try block, so an exception from
     * requireContext or the logger reaches the caller.
     */
    private fun sendLikeListPopupAnalytics(webinarInfoItem: WebinarUiModel?) {
        val item = webinarInfoItem ?: return
        // Any status other than the three listed falls back to the generic detail page name.
        val screen = when (item.status) {
            WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
            WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
            else -> "WEBINAR_DETAIL_PAGE"
        }
        val p = CallbackHelper.createEventBuilder(27, "ITEM_TRIGGERED")
            .entityCode(item.entityCode ?: "")
            .screenName(screen)
            .actionType("ITEM_TRIGGERED")
            .ctaType("BUTTON")
            .transactionType("LIKE_LIST_POP_UP")
        val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(p))
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(payload, requireContext())
    }

    /**
     * Same rules as the detail-model variant, for a list item: null sends nothing, and exceptions
     * reach the caller.
     */
    private fun sendLikeListPopupAnalyticsForListItem(webinarInfoItem: WebinarListItemUiModel?) {
        val item = webinarInfoItem ?: return
        val screen = when (item.status) {
            WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
            WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
            else -> "WEBINAR_DETAIL_PAGE"
        }
        val p = CallbackHelper.createEventBuilder(27, "ITEM_TRIGGERED")
            .entityCode(item.entityCode ?: "")
            .screenName(screen)
            .actionType("ITEM_TRIGGERED")
            .ctaType("BUTTON")
            .transactionType("LIKE_LIST_POP_UP")
        val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(p))
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(payload, requireContext())
    }

    private fun sendNextStepAnalytics(action: StepCompletionAction, entityType: String) {
        try {
            // MoveToBack is logged as VIEW_DETAILS and every other action as NEXT_STEP.
            val actionOn = if (action is StepCompletionAction.MoveToBack) "VIEW_DETAILS" else "NEXT_STEP"
            val screenName = currentScreenName
            val p = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(action.entityType.numVal) // Use the entityType from the action
                .entityCode(action.productCode)
                .screenName(screenName)
                .actionOn(actionOn)
                .ctaType("BUTTON")
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(payload, requireContext())
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendOldNotifyMeAnalytics(actionOn: String) {
        try {
            val model = viewModel.webinarData
            // Ask-question actions are not logged here.
            if (actionOn != "ASK_A_QUESTION" && actionOn != "ASK_QUESTION") {
                val p = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(legacyId?.toString() ?: model?.code ?: "")
                    .screenName("WEBINAR_DETAIL")
                    .actionOn("REGISTER")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("RESPONSE_TYPE")
                    .extra(mapOf("WEBINAR TITLE" to (model?.title ?: "")))
                val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(detailPurpleWithSessionDre(p))
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(payload, requireContext())
            }
        } catch (e: Exception) { /* ignore */ }
    }

    private fun sendPipEntryAnalytics() {
        try {
            val model = viewModel?.webinarData
            val p = EventPurple.Builder()
                .eventName("ENTRY")
                .sourceScreenName(currentScreenName)
                .screenName("PIP_MODE")
                .entityType(27)
                .entityCode(getWebinarEffectiveId(isLegacyId = false))
            val payload = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(detailPurpleWithSessionDre(p))
                .sendToServer(true)
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            val purple: EventPurple? = AnalyticsManagerPurple.logEvent(payload, requireContext())
            // The start time returned by the logged entry event is kept for the PIP session. A new
            // info object is created when none exists, and the start time is null if logEvent
            // returns null.
            analyticsUIInfoPIP = analyticsUIInfoPIP?.copy(startTime = purple?.startTime) ?: AnalyticsUIInfo(startTime = purple?.startTime)
        } catch (e: Exception) { /* ignore */ }
    }
}
