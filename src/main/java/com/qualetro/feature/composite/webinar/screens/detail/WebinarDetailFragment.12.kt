package com.qualetro.feature.composite.webinar.screens.detail

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarDetailConsentDataModel
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailUiState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.util.core.toBoolean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {
    internal var webinarId: String? = null
    private var legacyId: Int? = null
    private var isFullscreen = false
    private var isPipMode = false
    private var status : WebinarStatus? = null
    internal var isVideoPaused = false
    private var watchTimeSeconds = 0
    private var wasPlayingBeforeNavigation = false // Track if video was playing before navigation
    private var isNextStepApiTriggered = false // Track if nextStep API has been called to prevent duplicate calls
    private var savedCurrentPosition = 0L // Track playback position before navigation
    private var savedPlayWhenReady = false // Track playback state before navigation
    private var isPlayerPausedForNavigation = false // Track if player is paused due to navigation
    private var shouldResumePlayerAfterEmbeddedVideo = false // Resume only what was active before embedded web media started
    private var isEmbeddedWebViewVideoActive = false // Track whether a web view is currently owning media playback
    private var wasConsentBottomSheetShowingBeforePip = false // Track if consent bottom sheet was showing before PiP
    private var wasChannelTncDialogShowingBeforePip = false // Track if channel follow (TNC) dialog was showing before PiP
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null // Cached landscape video player view stub
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null // Cached portrait video player view stub
    /**
     * Token compared against the value captured when a PiP-exit restore was scheduled; a mismatch
     * means the restore is stale.
     */
    private var pipExitUiRestoreGeneration: Int = 0
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null

    enum class PollNudgeRenderReason {
        STATE_UPDATE,
        ORIENTATION_CHANGE,
        VIEW_READY,
    }

    private fun isWebinarLive(): Boolean = status == WebinarStatus.LIVE

    private fun isWebinarOrIsModuleWithNextStepData(): Boolean {
        val moduleStepData = viewModel.webinarData?.mdlDataModel
        return if (moduleStepData == null) {
            // If there's no module step data, it's a regular webinar and can be completed.
            true
        } else {
            // If there is module step data, check if nextStep is present.
            val moduleState = viewModel.moduleStepUiState.value
            // Once the next-step call has been made, the webinar still counts as completable even
            // if the next-step data is not present.
            moduleState.nextStepData != null || isNextStepApiTriggered
        }
    }

    private fun logAnalyticsForChannelFollowDialog(channelModel:ChannelUiModel){
        viewModel.webinarData?.let { webinarData ->
            val productId = (legacyId ?: webinarData.uid ?: 0).toString()
            // Session entry metadata is attached only while the loaded webinar's code matches the
            // current id, so metadata from a previous webinar is not reported against this one.
            val dreMeta = sessionEntryAnalyticsDreMeta?.takeIf { webinarId == webinarData.code }
            AnalyticsUtil.sendAnalyticsChannelFollowClick(
                activity = requireActivity(),
                data = AnalyticsUIInfo(
                    screen = getCurrentScreenName(),
                    item = GRProductType.CHANNEL.id,
                    itemId = channelModel.channelId.toString(),
                    pageType = GRProductType.WEBINAR.id,
                    itemName = "FOLLOW_CHANNEL",
                    shortCode = productId,
                    ctaType = "TEXT",
                    analyticsDreMeta = dreMeta,
                ),
            )
            // The pop-up event is sent only when the user is not yet subscribed to the channel.
            if(channelModel.isSubscribed==0){
                AnalyticsUtil.sendAnalyticsForChannelPopUp(
                    activity = requireActivity(),
                    data = AnalyticsUIInfo(
                        screen = getCurrentScreenName(),
                        item = GRProductType.CHANNEL.id,
                        itemId = channelModel.channelId.toString(),
                        analyticsDreMeta = dreMeta,
                    ),
                )
            }
        }
    }

    private fun navigateToWebinarDetail(
        webinarCode: String,
        webinarTitle: String,
        webinarStatus: WebinarStatus?,
        legacyIdNew: Int?
    ) {
        // Order matters: PiP is closed and the old state cleared before the ids change, and the
        // ids are updated before loading and sending the entry event, so analytics report the new
        // webinar.
        ensurePipClosedForReload("navigateToWebinarDetail")
        clearFragmentStateForNewWebinar(resetPlayer = true, isToSendAnalytics = true)
        updateIdForNewWebinar(webinarCode, legacyIdNew)
        this.viewModel.initWebinar(webinarCode,legacyIdNew)
        this.sendAnalyticsEntryEvent(true)
    }

    internal fun navigateToWebinarDashBoard() {
        activity?.finish()
    }

    private fun observePlayerForAutoplayOverlay() {
        // Only an ExoPlayer gets the state listener; any other player type leaves the overlay
        // unobserved.
        val exoPlayer = getPlayerController().player as? ExoPlayer ?: return
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                handlePlayerStateChange(state)
            }
        })
    }

    private fun oldSendVideoPlayClickAnalytics() {
        try {
            val dre = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode((viewModel.webinarData?.uid ?: 0).toString())
                .screenName("WEBINAR_DETAIL")
                .actionOn("VIDEO_PLAY")
                .actionType("CLICK")
                .ctaType("MEDIA_PLAYER")
                .transactionType("RESPONSE_TYPE")
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(dre))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            // Analytics errors are swallowed so a logging failure never interrupts video playback.
            AnalyticsManagerPurple.logEvent(eventConfig, requireContext())
        } catch (e: Exception) {
            // Silent failure for analytics
        }
    }

    /**
     * Pauses the exo player while an embedded web view plays media, remembering whether it
     * was playing so it can be resumed afterwards.
     */
    internal fun onEmbeddedWebViewMediaPlaybackStarted() {
        val player = getPlayerController().player ?: return
        // Capture the resume decision only on the first start. A second start while web media is
        // already active would see the player already paused here and overwrite the flag with
        // false, so playback would never come back.
        if (!isEmbeddedWebViewVideoActive) {
            shouldResumePlayerAfterEmbeddedVideo = player.isPlaying
        }
        if (shouldResumePlayerAfterEmbeddedVideo && player.isPlaying) {
            player.pause()
        }
        isEmbeddedWebViewVideoActive = true
    }

    /** Resumes the exo player if it was paused for embedded web view media and has not ended. */
    internal fun onEmbeddedWebViewMediaPlaybackStopped() {
        val player = getPlayerController().player
        // Resume only when this fragment did the pausing, nothing has restarted the player since,
        // and the media has not reached its end. Either way both flags are cleared below so the
        // next embedded session starts fresh.
        if (isEmbeddedWebViewVideoActive && player != null && shouldResumePlayerAfterEmbeddedVideo &&
            !player.isPlaying && player.playbackState != Player.STATE_ENDED
        ) {
            player.play()
        }
        shouldResumePlayerAfterEmbeddedVideo = false
        isEmbeddedWebViewVideoActive = false
    }

    /** Re-shows the channel follow dialog that was open before entering PiP. */
    private fun restoreChannelAlertAfterPipExit() {
        try {
            showChannelAlert()
        } catch (_: Throwable) {
        }
        // The flag is cleared even if the dialog fails to show, so the restore is not attempted
        // again.
        wasChannelTncDialogShowingBeforePip = false
    }

    /** Re-opens the consent flow that was showing before entering PiP. */
    private fun restoreConsentFlowAfterPipExit() {
        try {
            proceedWithConsentFlow()
        } catch (_: Throwable) {
        }
        // Cleared even on failure, for the same reason as the channel dialog restore.
        wasConsentBottomSheetShowingBeforePip = false
    }

    /**
     * Re-binds the player view for the current orientation after leaving PiP.
     * Skipped when a newer restore request has been issued since [generation].
     */
    private fun restorePlayerViewAfterPipExit(generation: Int) {
        // Each PiP exit bumps the generation, so a restore queued for an earlier exit is dropped
        // instead of rebinding a view that may no longer match the orientation.
        if (generation != pipExitUiRestoreGeneration) return
        val playerView: PlayerView? = if (isFullscreen) {
            landscapeVideoPlayerViewStub?.playerView
        } else {
            portraitVideoPlayerViewStub?.playerView
        }
        if (playerView != null) {
            clearAndSetPlayerView(playerView)
            setupVideoControls()
            playerView.useController = true
            playerView.setControllerShowTimeoutMs(3000)
            playerView.setControllerHideOnTouch(true)
            if (playerView.useController) {
                playerView.showController()
                // Shows the controller a second time after 500 ms, only if no newer restore has
                // been issued and the controller is still enabled.
                view?.postDelayed({
                    if (generation == pipExitUiRestoreGeneration && playerView.useController) {
                        playerView.showController()
                    }
                }, 500L)
            }
        }
    }

    private fun onSurveyDiscarded(surveyUrl: String) {
        closeWebView()
    }

    private fun onSurveySavedForLater(surveyUrl: String) {
        closeWebView()
    }

    private fun onVideoStartedPlaying() {
        // Watch time is reset only at the first start, so later resumes keep accumulating.
        if (watchTimeSeconds == 0) {
            resetWatchTime()
        }
        viewModel.markLivePlaybackActive()
    }

    private fun openNewWebinar(webinarCode: String?) {
        if (webinarCode != null) {
            activity?.finish()
            navigateToWebinarDetail(webinarCode, "", WebinarStatus.UPCOMING, null)
        }
    }

    private fun pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent: Boolean) {
        // Only mandatory consent interrupts playback; optional consent leaves the video running.
        if (!isMandatoryConsent) return
        (getPlayerController().player as? ExoPlayer)?.let { exo ->
            exo.pause()
            isVideoPaused = true
        }
    }

    private fun proceedWithConsentFlow() {
        // Nothing happens when the webinar has no consent data.
        val consent = viewModel.webinarData?.consent ?: return
        val onConsentClick = ConsentAdapterViewState.OnConsentClick(
            !consent.status.toBoolean(),
            consent.mandatory,
            consent.type
        )
        // Safe extraction of a glitch-free single ConsentUiModel using first()
        val consentUiModel = (viewModel.uiState.value as WebinarDetailUiState).webinarItems
            .filterIsInstance<ConsentUiModel>().first()

        // Mandatory consent blocks viewing, so playback stops before the consent UI opens.
        if (consent.mandatory) {
            //pause the player
            getPlayerController().player?.pause()
        }

        handleDynamicConsent(onConsentClick,consentUiModel)
    }

    /**
     * Pauses the player when navigating away.
     * Saves the current state so it can be resumed when returning to the fragment.
     * In PiP mode, lets playback continue so PiP player does not stop.
     */
    internal fun pausePlayerForNavigationIfNeeded(reason: String) {
        // In PiP the player keeps running, so nothing is recorded as paused and nothing is resumed
        // later.
        if (isPipMode) {
            wasPlayingBeforeNavigation = false
            isPlayerPausedForNavigation = false
            return
        }
        (getPlayerController().player as? ExoPlayer)?.let { player ->
            // Check if player was playing before we pause it
            // Save the state BEFORE pausing to accurately track if it was playing
            val isCurrentlyPlaying = player.isPlaying
            // Counts as playing even when isPlaying is false, as long as playback is requested and
            // the player is ready.
            val isReadyToPlay = player.playWhenReady && player.playbackState == Player.STATE_READY

            // Only consider it as "was playing" if:
            // 1. Player is currently playing, OR
            // 2. Player is ready to play (playWhenReady=true and state is READY)
            // Also check that webinar is not UPCOMING
            wasPlayingBeforeNavigation = (isCurrentlyPlaying || isReadyToPlay) &&
                status != WebinarStatus.UPCOMING

            // Save current position before pausing
            savedCurrentPosition = player.currentPosition
            // Saved with the position so the exact playback request can be restored on return,
            // independently of the UPCOMING check above.
            savedPlayWhenReady = player.playWhenReady

            // Always track that we paused it for navigation
            isPlayerPausedForNavigation = true

            // Pause the player
            player.pause()
            // Pauses through the controller too, so its own paused state matches the player.
            getPlayerController().pause()
            isVideoPaused = true
        } ?: run {
            // Player is null, try to pause via control
            try {
                // Without a player, the controller is still asked to pause; a failure here is
                // ignored.
                getPlayerController().pause()
                isVideoPaused = true
            } catch (e: Exception) {
                e.message
            }
        }
    }

    private fun proceedWithRegistrationFlow(consent: WebinarDetailConsentDataModel? = null) {
        // Static consent is granted directly with "1"; dynamic consent goes through the form flow.
        // No visible consent also registers directly.
        if (consent != null && consent.consentVisibilty) {
            if (consent.type == "STATIC") {
                viewModel.provideConsent("1", { registerStateUpdate(true, false) }, {} )
            } else {
                // Safe extraction of a glitch-free single ConsentUiModel using first()
                val consentUiModel = (viewModel.uiState.value as WebinarDetailUiState).webinarItems
                    .filterIsInstance<ConsentUiModel>().first()

                handleFormFlowForDynamicConsent(
                    ConsentAdapterViewState.OnConsentClick(true, consentUiModel.isMandatory, consentUiModel.consentType ),
                    consentUiModel,
                    null
                )
            }
        } else {
            viewModel.provideConsent("1", { registerStateUpdate(true, false) }, {} )
        }
    }
}
