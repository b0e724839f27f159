package com.qualetro.feature.composite.webinar.screens.detail

import com.google.android.exoplayer2.C
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Detail screen for a webinar.
 *
 * Responsibilities:
 * - Provide ExoPlayer-based playback with custom controllers that adjust based on [WebinarStatus].
 * - Send click analytics and watch-time logging.
 * - Handle both portrait and landscape controls.
 */
@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    /**
     * Drives both the control layout and whether watch time is posted. Null is treated like any
     * non-LIVE status by the controls.
     */
    private var status: WebinarStatus? = null
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    /**
     * Fallback entity code for analytics when the loaded webinar data has no code.
     */
    internal var webinarId: String? = null

    /**
     * Logs a click on the video play control.
     */
    private fun sendVideoPlayClickAnalytics() {
        // Any exception, including requireContext() on a detached fragment, is swallowed so an
        // analytics failure never breaks the click.
        try {
            val webinar = viewModel?.getWebinarData()
            // Every status other than LIVE, including a null webinar, is reported as the
            // past-video screen.
            val screenName = if (webinar?.status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val eventProperties =
                EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(getWebinarEffectiveId())
                    .screenName(screenName)
                    .actionOn("VIDEO_PLAY")
                    .actionType("CLICK")
                    .ctaType("MEDIA_PLAYER")
                    .transactionType("RESPONSE_TYPE")
                    .extra(mapOf("legacy_id" to getWebinarEffectiveId(isLegacyId = true)))
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(detailPurpleWithSessionDre(eventProperties))
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    /**
     * Logs a click on the video settings icon.
     */
    private fun sendVideoSettingsClickAnalytics() {
        try {
            val webinar = viewModel?.getWebinarData()
            val screenName = if (webinar?.status == WebinarStatus.LIVE) "LIVE_WEBINAR_VIDEO" else "PAST_WEBINAR_VIDEO"
            val eventProperties =
                EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(webinar?.code ?: webinarId ?: "")
                    .screenName(screenName)
                    .actionOn("VIDEO_SETTINGS")
                    .actionType("CLICK")
                    .ctaType("ICON")
                    .transactionType("RESPONSE_TYPE")
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(detailPurpleWithSessionDre(eventProperties))
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    /**
     * Logs a click on the view-certificate button.
     */
    internal fun sendViewCertificateAnalytics() {
        try {
            val webinar = viewModel?.getWebinarData()
            val screenName =
                when (webinar?.status) {
                    WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                    WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                    WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                    else -> "WEBINAR_DETAIL_PAGE"
                }
            val eventProperties =
                EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(webinar?.code ?: webinarId ?: "")
                    .screenName(screenName)
                    .actionOn("VIEW_CERTIFICATE")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("WATCH_TIME_PASSED")
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(detailPurpleWithSessionDre(eventProperties))
                    .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    /**
     * Posts the ExoPlayer position of a past webinar once more than 5% of it has been watched.
     */
    private fun sendWatchTime() {
        // Watch time is posted only for past webinars. Live and upcoming sessions, or a null
        // status, post nothing.
        if (status == WebinarStatus.PAST) {
            // Without a player there is no position to report, so nothing is sent.
            val player = playerController.getPlayer() ?: return
            val currentPositionMs = player.currentPosition
            val durationMs = player.duration
            // An unknown (C.TIME_UNSET) or zero duration skips logging, because no percentage can
            // be formed from it.
            if (durationMs > 0 && durationMs != C.TIME_UNSET) {
                // Whole seconds
                val positionSeconds = (currentPositionMs / 1000).toFloat()
                val durationSeconds = (durationMs / 1000).toFloat()
                // Integer division truncates to whole seconds first, so a duration under 1000 ms
                // becomes 0 here and this return prevents a division by zero.
                if (durationSeconds <= 0f) return
                // Example: position 180_500 ms and duration 3_600_000 ms give 180 / 3600 = 5%,
                // which does not pass the strict > 5 check. Position 3_420_000 ms gives 95%, which
                // is posted with isCompleted = 1.
                val percentage = (positionSeconds / durationSeconds) * 100
                if (percentage > 5f) {
                    val isCompleted = if (percentage >= 95f) 1 else 0
                    viewModel.postWatchTimeVideoWatchLog(positionSeconds.toInt(), isCompleted)
                }
            }
        }
    }

    /**
     * Toggles portrait/landscape ExoPlayer controls based on [status] (LIVE vs the rest).
     */
    private fun setExoIconsVisibility() {
        if (status == WebinarStatus.LIVE) {
            // Each binding is accessed with a safe call, so an orientation whose controls are not
            // bound is simply skipped.
            portraitControlsBinding?.groupPortraitLiveTagUi?.apply { makeVisible() }
            portraitControlsBinding?.exoRecommendationIcon?.apply { makeGone() }
            // Invisible rather than gone keeps the space these controls take, so the layout does
            // not shift for live streams.
            portraitControlsBinding?.exoRewind?.apply { makeInvisible() }
            portraitControlsBinding?.exoForward?.apply { makeInvisible() }
            portraitControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            portraitControlsBinding?.group?.apply { makeInvisible() }
            portraitControlsBinding?.playPauseContainer?.makeInvisible()
            portraitControlsBinding?.liveFrame?.makeVisible()
            portraitControlsBinding?.exoProgress?.makeInvisible()
            // Position and watch time are shown as a mutually exclusive pair, chosen by
            // isTrueLiveStream().
            portraitControlsBinding?.exoPosition?.apply { toggleVisibility(!isTrueLiveStream()) }
            portraitControlsBinding?.exoWatchTime?.apply { toggleVisibility(isTrueLiveStream()) }
            portraitControlsBinding?.exoSeparator?.apply { makeGone() }
            portraitControlsBinding?.exoDuration?.apply { makeGone() }
            portraitControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.apply { makeVisible() }
            landscapeControlsBinding?.exoRecommendationIcon?.apply { makeVisible() }
            landscapeControlsBinding?.exoRewind?.apply { makeInvisible() }
            landscapeControlsBinding?.exoForward?.apply { makeInvisible() }
            landscapeControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            landscapeControlsBinding?.group?.makeVisible()
            landscapeControlsBinding?.groupBottomItems?.apply { makeVisible() }
            landscapeControlsBinding?.playPauseContainer?.makeInvisible()
            landscapeControlsBinding?.liveFrame?.apply { makeVisible() }
            landscapeControlsBinding?.exoProgress?.makeInvisible()
            landscapeControlsBinding?.exoPosition?.apply { toggleVisibility(!isTrueLiveStream()) }
            landscapeControlsBinding?.exoSeparator?.apply { makeGone() }
            landscapeControlsBinding?.exoDuration?.apply { makeGone() }
            landscapeControlsBinding?.exoWatchTime?.apply { toggleVisibility(isTrueLiveStream()) }
            landscapeControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
        } else {
            // This branch leaves rewind, forward, playPauseContainer, exoPosition, exoSeparator
            // and exoDuration as they were last set. A previous LIVE pass therefore still affects
            // them.
            portraitControlsBinding?.groupPortraitLiveTagUi?.apply { makeGone() }
            portraitControlsBinding?.exoRecommendationIcon?.apply { makeGone() }
            portraitControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            portraitControlsBinding?.group?.apply { makeInvisible() }
            portraitControlsBinding?.groupBottomItems?.apply { makeGone() }
            portraitControlsBinding?.exoProgress?.apply { makeVisible() }
            portraitControlsBinding?.liveFrame?.apply { makeInvisible() }
            portraitControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
            portraitControlsBinding?.exoWatchTime?.apply { makeGone() }
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.apply { makeGone() }
            landscapeControlsBinding?.exoRecommendationIcon?.apply { makeVisible() }
            landscapeControlsBinding?.exoForwardFlowIcon?.apply { makeGone() }
            landscapeControlsBinding?.group?.makeVisible()
            landscapeControlsBinding?.groupBottomItems?.apply { makeVisible() }
            landscapeControlsBinding?.exoProgress?.apply { makeVisible() }
            landscapeControlsBinding?.liveFrame?.makeInvisible()
            landscapeControlsBinding?.exoSubtitleIcon?.apply { makeGone() }
            landscapeControlsBinding?.exoWatchTime?.apply { makeGone() }
        }
    }
}
