package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel
import com.qualetro.obfuscated.CallbackHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    companion object {
        /**
         * Sent as entityType on every event here, and also as subEntityType on suggestion-card
         * clicks.
         */
        private const val ITEM_TYPE_WEBINAR = 27
        /**
         * Passed to CallbackHelper.createEventBuilder as the action for suggestion-card clicks.
         */
        private const val ACTION_CLICK_SUB = "CLICK_SUB"
        /**
         * Transaction type for direct user responses such as taps on icons, buttons, cards and the
         * player.
         */
        private const val TRANSACTION_TYPE_RESPONSE = "RESPONSE_TYPE"
        /**
         * Transaction type for the survey nudge events: the nudge being shown and its start
         * button.
         */
        private const val TRANSACTION_TYPE_NUDGE = "NUDGE_SURVEY"
    }

    /**
     * Public so the host can set it. The analytics senders read status from viewModel.webinarData
     * instead.
     */
    var status: WebinarStatus? = null

    /**
     * Fallback entityCode used when the view model has no webinar data or that data has no code.
     */
    var webinarId: String? = null

    /**
     * Holds the start time for the PIP EXIT event. It is cleared after a successful send, so a
     * repeated exit without a new start reports an empty startTime.
     */
    private var analyticsUIInfoPIP: com.qualetro.feature.core.analytics.AnalyticsUIInfo? = null

    /**
     * Sends PIP_MODE EXIT with the stored start time so the backend can pair it with the start of
     * the session.
     */
    private fun sendPipExitAnalytics() {
        try {
            viewModel?.webinarData
            val builder = com.qualetro.feature.core.analytics.EventPurple.Builder()
                .eventName("EXIT").screenName("PIP_MODE").entityType(ITEM_TYPE_WEBINAR).entityCode(getWebinarEffectiveId())

            val startTime = analyticsUIInfoPIP?.startTime
            // With no stored PIP session the start time is sent as an empty string rather than
            // null.
            val builder1 = builder.startTime(startTime ?: "")

            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(builder1))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            // requireContext throws if the fragment is detached. The catch below swallows that
            // too, so the event is simply dropped.
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
            // Cleared only after logEvent returns. If logging throws, the old start time is kept
            // for the next exit.
            analyticsUIInfoPIP = null
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    /**
     * Internal rather than private so other classes in this module can report the PIP icon tap.
     */
    internal fun sendPipIconClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val status = webinarData?.status
            // Any status other than LIVE, including null and UPCOMING, is reported as
            // PAST_WEBINAR_VIDEO.
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("PIP_ICON")
                        .actionType("CLICK")
                        .ctaType("ICON")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendRecommendationClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val status = webinarData?.status
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("RECOMMENDED_VIDEO_ICON")
                        .actionType("CLICK")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    /**
     * actionOn is supplied by the caller, so one sender covers every registration button.
     */
    private fun sendRegistrationEvent(actionOn: String) {
        try {
            val webinarData = viewModel.webinarData
            val screenName = currentScreenName
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn(actionOn)
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                        .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
                )).sendToServer(true)
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendSaveAnalytics(isCurrentlyBookmarked: Boolean) {
        try {
            // Describes the state before the toggle: true means the tap removes the bookmark.
            val actionType = if (isCurrentlyBookmarked) "BOOKMARK_REMOVED" else "BOOKMARK"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(getWebinarEffectiveId())
                        .screenName(currentScreenName)
                        .actionOn("BOOKMARK")
                        .actionType(actionType)
                        .ctaType("ICON")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                        .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendStartSurveyAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            // A null or unrecognized status falls back to the generic WEBINAR_DETAIL_PAGE screen
            // name.
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("START_SURVEY")
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                        .transactionType(TRANSACTION_TYPE_NUDGE)
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendSubtitleIconClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val screenName = if (webinarData?.status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("SUBTITLE_ICON")
                        .actionType("CLICK")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * The clicked suggestion is the entity. The webinar being viewed is sent as the sub-entity.
     */
    private fun sendSuggestionCardClickAnalytics(model: WebinarSuggestionUiModel) {
        // A null or unrecognized status is reported as PAST_WEBINAR, the same as PAST.
        val actionOn = when (model.status) {
            WebinarStatus.LIVE -> "LIVE_WEBINAR"
            WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR"
            WebinarStatus.PAST -> "PAST_WEBINAR"
            else -> "PAST_WEBINAR"
        }
        val screenName = currentScreenName
        val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(
                CallbackHelper.createEventBuilder(ITEM_TYPE_WEBINAR, ACTION_CLICK_SUB)
                    .entityCode(model.entityCode ?: "")
                    .subEntityType(ITEM_TYPE_WEBINAR)
                    .subEntityCode(getWebinarEffectiveId())
                    .screenName(screenName)
                    .actionOn(actionOn)
                    .ctaType("CARD")
                    .transactionType(TRANSACTION_TYPE_RESPONSE)
                    .extra(mapOf("legacy_id" to model.legacyId.toString()))
            ))
            .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
        com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Fired when the survey nudge appears, not on a tap, so no actionOn is set.
     */
    private fun sendSurveyNudgeTriggeredAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("ITEM_TRIGGERED")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionType("ITEM_TRIGGERED")
                        .ctaType("BUTTON")
                        .transactionType(TRANSACTION_TYPE_NUDGE)
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    private fun sendSurveyQuickActionButtonAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(webinarData?.code ?: webinarId ?: "")
                        .screenName(screenName)
                        .actionOn("SURVEY_QUICK_ACTION_BUTTON")
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

    /**
     * Start time of the temporary-issue error screen, read by sendTempIssueErrorExit to pair EXIT
     * with ENTRY.
     */
    private var analyticsUIInfoErrorState: com.qualetro.feature.core.analytics.AnalyticsUIInfo? = null

    /**
     * A null screenName defaults to TEMP_ISSUE_ERROR_SCREEN, the same name the EXIT event uses.
     */
    private fun sendTempIssueErrorEntry(screenName: String?) {
        try {
            val analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(
                com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(detailPurpleWithSessionDre(
                        com.qualetro.feature.core.analytics.EventPurple.Builder()
                            .eventName("ENTRY")
                            .entityType(ITEM_TYPE_WEBINAR)
                            .entityCode(getWebinarEffectiveId())
                            .sourceScreenName("WEBINAR_DETAIL_PAGE")
                            .screenName(screenName ?: "TEMP_ISSUE_ERROR_SCREEN")
                            .startTime(System.currentTimeMillis().toString())
                    ))
                    .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build(),
                requireContext()
            )
            // Keeps the start time that logEvent returns, which may be null, rather than the local
            // timestamp above.
            analyticsUIInfoErrorState = com.qualetro.feature.core.analytics.AnalyticsUIInfo(startTime = analyticsUIInfo?.startTime)
        } catch (e: Exception) { }
    }

    /**
     * EXIT sets no entityCode. It pairs with ENTRY only through the screen name and startTime.
     */
    private fun sendTempIssueErrorExit() {
        try {
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(
                com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(detailPurpleWithSessionDre(
                        com.qualetro.feature.core.analytics.EventPurple.Builder()
                            .eventName("EXIT")
                            .entityType(ITEM_TYPE_WEBINAR)
                            .screenName("TEMP_ISSUE_ERROR_SCREEN")
                            .startTime(analyticsUIInfoErrorState?.startTime ?: "")
                    ))
                    .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build(),
                requireContext()
            )
        } catch (e: Exception) { }
    }

    private fun sendVideoPauseClickAnalytics() {
        try {
            val webinarData = viewModel?.webinarData
            val status = webinarData?.status
            // Same mapping as the other player events: anything other than LIVE counts as a past
            // video.
            val screenName = if (status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(
                    com.qualetro.feature.core.analytics.EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(ITEM_TYPE_WEBINAR)
                        .entityCode(getWebinarEffectiveId())
                        .screenName(screenName)
                        .actionOn("VIDEO_PAUSE")
                        .actionType("CLICK")
                        .ctaType("MEDIA_PLAYER")
                        .transactionType(TRANSACTION_TYPE_RESPONSE)
                        .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
                ))
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(WebinarDetailFragment::class.java.name)).build()
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
            // Analytics — don't crash the app
        }
    }

}
