package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.states.TimerNudgeInput
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.TimerNudgeState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.media.player.states.PlayerState
import com.qualetro.obfuscated.EntityEventBuilderFactory
import com.qualetro.obfuscated.EventBuilderFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {
    private var currentNudgeState: TimerNudgeState? = null
    private var detailEntryStartTime: String? = null
    private var hasAppliedResumeOffset: Boolean = false
    private var isPipMode: Boolean = false
    private var isPlayerPausedForNavigation: Boolean = false
    private var isPlayerReleased: Boolean = false
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    private var lastLoggedElapsedMs: Long? = null
    internal var lastLoggedPositionMs: Long = 0L
    private var legacyId: Int? = null
    private var savedCurrentMediaItem: String? = null
    private var savedCurrentPosition: Long = 0L
    private var savedPlayWhenReady: Boolean = false
    private var savedPlayerState: PlayerState? = null
    private var sourceScreen: String? = null
    var status: WebinarStatus? = null
    private var surveyNudgePortraitShown: Boolean = false
    private var wasPlayingBeforeNavigation: Boolean = false
    internal var webinarId: String? = null

    enum class PollNudgeRenderReason {
        STATE_UPDATE,
        ORIENTATION_CHANGE,
        VIEW_READY
    }

    private fun restoreNudgeStateAfterOrientationChange() {
        // Landscape hides every portrait nudge as well as the landscape ones, while portrait
        // clears only the landscape ones. Both paths start from no landscape nudges, so the
        // delayed re-render below draws only for the new orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.nudgeView?.makeGone()
            hidePollNudgePortrait()
            if (surveyNudgePortraitShown) {
                hideSurveyNudgePortrait()
            }
            landscapeNudgeManager?.hideAllNudges()
        } else {
            landscapeNudgeManager?.hideAllNudges()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Give the new layout time to settle before re-rendering nudges
            delay(150L)
            currentNudgeState?.let { state ->
                state.toString()
                state.toString()
                updateNudge(state)
            }
            val value = viewModel.currentNudge.value
            // Timer inputs are skipped here because the timer nudge is redrawn from
            // currentNudgeState just above.
            if (value != null && value !is TimerNudgeInput) {
                handleNudgeUpdate(value)
            }
            renderLatestPollNudgeState(PollNudgeRenderReason.ORIENTATION_CHANGE)
        }
    }

    private fun restorePlaybackStateInPip(
        player: ExoPlayer,
        wasPlaying: Boolean,
        playWhenReady: Boolean,
        activePlayerView: PlayerView?
    ) {
        // Posting defers the change until the view's queue runs. With a null view, no playback
        // state is restored at all.
        activePlayerView?.post {
            try {
                // A live webinar always resumes, whatever the saved flags say. Otherwise it plays
                // only if it was playing and playWhenReady was set.
                if (isWebinarLive()) {
                    player.playWhenReady = true
                    player.play()
                } else if (wasPlaying && playWhenReady) {
                    player.playWhenReady = true
                    player.play()
                } else if (playWhenReady) {
                    player.playWhenReady = true
                } else {
                    player.playWhenReady = false
                }
                player.isPlaying
                player.playWhenReady
            } catch (e: Exception) {
            }
        }
    }

    private fun restorePlayerState() {
        // The saved URL wins over the view model's current item. If neither is known, the player
        // is left untouched.
        val mediaUrl = savedCurrentMediaItem ?: viewModel.currentMediaItem?.url ?: return
        initPlayerViews()
        val player: Player? = playerController.player as? ExoPlayer
        if (player != null) {
            isPlayerReleased = false
            val currentUrl = player.currentMediaItem?.localConfiguration?.uri?.toString()
            // Media is reloaded only when the player is empty or holds a different URL. The seek
            // below then applies to the item that was just set.
            if (player.mediaItemCount == 0 || currentUrl != mediaUrl) {
                setupVideoMedia(KeeperMediaModel(mediaUrl, KeeperFileType.VIDEO))
            }
            val position = savedCurrentPosition
            if (position > 0L) {
                player.seekTo(position)
            }
            // An upcoming webinar is never auto-played, even if it was set to play when saved.
            if (savedPlayWhenReady && status != WebinarStatus.UPCOMING) {
                player.playWhenReady = true
                player.play()
            }
        }
    }

    private fun resumePlaybackAfterPipFullscreen(shouldResume: Boolean) {
        if (!shouldResume) {
            return
        }
        val resumeAction: () -> Unit = {
            val player: Player? = playerController.player as? ExoPlayer
            if (player != null && !player.isPlaying) {
                player.playWhenReady = true
                player.play()
            }
        }
        // When the view exists, resuming waits for its pending work. Without a view it runs at
        // once.
        val rootView = view
        if (rootView != null) {
            rootView.post { resumeAction() }
            return
        }
        resumeAction()
    }

    private fun resumePlayerAfterNavigationIfNeeded() {
        // In PiP nothing happens and the flags stay set, so a later call can still resume.
        if (isPlayerPausedForNavigation && !isPipMode) {
            val player: Player? = playerController.player as? ExoPlayer
            if (player != null) {
                // An upcoming webinar just clears the flags, with no seek or play.
                if (status == WebinarStatus.UPCOMING) {
                    isPlayerPausedForNavigation = false
                    wasPlayingBeforeNavigation = false
                    return
                }
                val position = savedCurrentPosition
                if (position > 0L) {
                    player.seekTo(position)
                }
                if (wasPlayingBeforeNavigation) {
                    player.playWhenReady = true
                    player.play()
                }
                // The flags are cleared only when a player exists. Without one they stay set for a
                // later call.
                isPlayerPausedForNavigation = false
                wasPlayingBeforeNavigation = false
            }
        }
    }

    // Reloads a live webinar from scratch after the app was in the background
    private fun safeReloadAfterInactivity(gapMs: Long) {
        // Either the fragment's status or the loaded data being LIVE is enough to reload.
        if (status != WebinarStatus.LIVE && viewModel.webinarData?.status != WebinarStatus.LIVE) {
            return
        }
        // With a null or blank id, no timer, logging or fragment state is reset.
        val id = webinarId ?: viewModel.webinarData?.code
        if (!id.isNullOrBlank()) {
            // Watch time and logging positions are reset before the state is cleared and the
            // webinar is re-initialised, so the reload counts from zero.
            stopWatchTimeTimer("background_gap_reload")
            resetWatchTime()
            stopPeriodicLogging()
            lastLoggedPositionMs = 0L
            lastLoggedElapsedMs = null
            hasAppliedResumeOffset = false
            ensurePipClosedForReload("background_gap_reload")
            clearFragmentStateForNewWebinar(true, false)
            viewModel.initWebinar(id, legacyId)
        }
    }

    private fun savePlayerState() {
        val player = playerController.player
        if (player != null && player is ExoPlayer) {
            // Buffering and ready both count as Prepared. Idle and any other state map to Idle.
            savedPlayerState = when (player.playbackState) {
                Player.STATE_BUFFERING, Player.STATE_READY -> PlayerState.Prepared
                Player.STATE_ENDED -> PlayerState.Stopped
                else -> PlayerState.Idle
            }
            savedCurrentPosition = player.currentPosition
            savedPlayWhenReady = player.playWhenReady
            // The view model's URL is preferred over the URI of the player's current item.
            savedCurrentMediaItem = viewModel.currentMediaItem?.url
                ?: player.currentMediaItem?.localConfiguration?.uri?.toString()
        }
    }

    private fun sendAnalyticsEntryEvent(isFromReload: Boolean) {
        val builder = EventBuilderFactory.forEvent("DETAIL_ENTRY")
        // On reload the source is the current screen itself. Otherwise it is sourceScreen, or an
        // empty string.
        val sourceScreenName = if (isFromReload) getCurrentScreenName() else sourceScreen ?: ""
        val purpleBuilder = builder.sourceScreenName(sourceScreenName)
            .screenName(getCurrentScreenName())
            .entityType(27)
            .entityCode(getWebinarEffectiveId())
            .extra(mapOf("legacy_id" to getWebinarEffectiveId(true).toString()))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(purpleBuilder))
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        val purple = AnalyticsManagerPurple.logEvent(config, context)
        // Stays null when logEvent returns no event.
        detailEntryStartTime = purple?.startTime
    }

    private fun sendCertificatePopupAnalytics() {
        try {
            val webinarData = viewModel.webinarData
            // Uses the loaded data's status rather than the fragment's status field. A null or
            // other status gives the generic screen name.
            val screenName = when (webinarData?.status) {
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "WEBINAR_DETAIL_PAGE"
            }
            val purpleBuilder = EventPurple.Builder()
                .eventName("ITEM_TRIGGERED")
                .entityType(27)
                .entityCode(webinarData?.code ?: webinarId ?: "")
                .screenName(screenName)
                .actionType("ITEM_TRIGGERED")
                .ctaType("BUTTON")
                .transactionType("CERTIFICATE_POP_UP")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(purpleBuilder))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            // requireContext throws on a detached fragment. The surrounding try keeps that from
            // propagating.
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    private fun sendChannelTabCardClickAnalytics(tabKey: String?) {
        // A null tabKey yields "CHANNEL_".
        val actionOn = "CHANNEL_" + (tabKey ?: "")
        val currentScreenName = getCurrentScreenName()
        val purpleBuilder = EntityEventBuilderFactory.forEntity(27, "CLICK")
            .entityCode(getWebinarEffectiveId())
            .screenName(currentScreenName)
            .actionOn(actionOn)
            .actionType("CLICK")
            .ctaType("TAB")
            .extra(mapOf("legacy_id" to getWebinarEffectiveId(true)))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(purpleBuilder))
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    private fun sendChapterEntryAnalytics() {
        val entityCode = getWebinarEffectiveId()
        val builder = EventBuilderFactory.forEvent("CHAPTER_ENTRY")
        val purpleBuilder = builder.sourceScreenName(sourceScreen ?: "")
            .screenName(getCurrentScreenName())
            .entityType(27)
            .entityCode(entityCode)
            .extra(mapOf("legacy_id" to getWebinarEffectiveId(true).toString()))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(purpleBuilder))
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }
}
