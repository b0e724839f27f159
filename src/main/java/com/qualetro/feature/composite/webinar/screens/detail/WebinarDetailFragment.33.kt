package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarDetailBinding
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    private val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
    }

    /* ─── runtime state ─────────────────────────────────────────── */
    private var countdownTimer: CountDownTimer? = null
    private var isFullscreen = false
    private var status: WebinarStatus? = null
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null

    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var _binding: FragmentWebinarDetailBinding? = null

    private var wasPlayingBeforePip = false
    private var playWhenReadyBeforePip = false
    private var lastPlaybackPosition: Long = 0L
    private var savedCurrentPosition: Long = 0L

    // Controls binding accessors
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null

    // Landscape nudge manager
    private var landscapeNudgeManager: LandscapeNudgeManager? = null

    // Landscape nudge container translation state
    private var isNudgeContainerTranslated = false
    private var currentPollFragment: PollBottomSheetFragment? = null
    private var currentCertificateFragment: androidx.fragment.app.Fragment? = null
    private var currentCommentFragment: androidx.fragment.app.Fragment? = null
    private var currentCommentFragmentIsLive = false
    private var shouldShowCommentAfterOrientationChange = false

    /* ─── PiP state ─────────────────────────────────────────────── */
    private var isPipMode = false
    private var isPlayerInitialized = false
    private var isPlayerStateObserverAttached = false

    val isInPipMode: Boolean
        get() = isPipMode

    // Callback interface for PiP actions
    interface PipActionCallback {
        fun onPlayPause()
        fun onFullscreen()
        fun onLiveIndicator()
        fun onForward()
        fun onRewind()
        fun onClose()
    }

    private var pipActionCallback: PipActionCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pipActionCallback = context as? PipActionCallback
    }

    fun handleDynamicConsent(consent: ConsentAdapterViewState.OnConsentClick, consentUiModel: ConsentUiModel) {
        if (consent.isChecked) {
            val consentData = getConsentData(consent, consentUiModel) ?: return
            // The submit action passes itself along so it can be retried
            var submitConsent: (() -> Unit)? = null
            submitConsent = {
                viewModel.provideDynamicConsent(consent, consentData, onRetry = { submitConsent?.invoke() })
            }
            submitConsent.invoke()
        } else {
            val showRevokeConsentSheet = {
                createRevokeConsentBottomSheet(
                    { viewModel.revokeDynamicConsent(consent) },
                    {},
                    {}
                ).show(childFragmentManager, "RevokeBottomSheetFragment")
            }
            showRevokeConsentSheet()
        }
    }

    fun handleDynamicConsentOnViewCreated() {
        val webinarData = viewModel.webinarData ?: return
        val consent = webinarData.consent ?: return
        // When consent is hidden, only the channel alert is shown and no consent flow starts.
        if (!consent.consentVisibilty) {
            showChannelAlert()
            return
        }
        // For STATIC consent, read-only users see nothing. The follow alert appears only when the
        // publisher is present and not followed.
        if (consent.type == "STATIC") {
            if (!checkUserIsReadOnly()) {
                val publisher = webinarData.publisher
                if (publisher != null && !publisher.isFollowed) {
                    showChannelAlertWithConsentCallback()
                }
            }
        } else if (consent.status != 1) {
            val isFollowed = webinarData.publisher?.isFollowed ?: false
            if (checkUserIsReadOnly() || isFollowed) {
                proceedWithConsentFlow()
            } else {
                showChannelAlertWithConsentCallback()
            }
        }
    }

    /**
     * Handles PIP action button clicks
     */
    fun handlePipAction(action: String) {
        try {
            // This returns silently when no player exists or the player is not an ExoPlayer.
            val p = playerController.player as? ExoPlayer ?: return

            when (action) {
                "com.qualetro.action.PLAY_PAUSE" -> {
                    p.isPlaying
                    if (p.isPlaying) {
                        p.pause()
                        p.playWhenReady = false
                    } else {
                        p.playWhenReady = true
                        p.play()
                    }

                    // In PiP, the toggled state is copied into the saved fields so restoring after
                    // PiP uses the new play state, not the one from PiP entry.
                    if (isInPipMode) {
                        wasPlayingBeforePip = p.isPlaying
                        playWhenReadyBeforePip = p.playWhenReady
                        p.currentPosition.also {
                            lastPlaybackPosition = it
                            savedCurrentPosition = it
                        }
                    }
                    updatePipActions(p.isPlaying)
                }

                "com.qualetro.action.FULLSCREEN" -> {
                    // This is read before onExitPipMode runs, so the resume decision reflects
                    // playback as it was inside PiP.
                    val wasPlaying = (playerController.player as? ExoPlayer)?.isPlaying == true
                    onExitPipMode()
                    if (!isFullscreen) {
                        playerOrientationController.requestFullscreenFromPip()
                    }
                    resumePlaybackAfterPipFullscreen(wasPlaying)
                }

                "com.qualetro.action.LIVE_INDICATOR" -> {
                    context?.let { Toast.makeText(it, "🔴 LIVE Webinar", Toast.LENGTH_SHORT).show() }
                }

                "com.qualetro.action.FORWARD" -> {
                    val current = p.currentPosition
                    handleSeekDiscontinuity(current)
                    // An unknown duration (ExoPlayer reports a negative value) leaves the seek
                    // uncapped. For example, 55_000 + 10_000 with a duration of 60_000 lands on
                    // 60_000.
                    val duration = p.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
                    val target = (current + 10_000).coerceAtMost(duration)
                    p.seekTo(target)
                    lastLoggedPositionMs = target.coerceAtLeast(0L)
                    if (isInPipMode) {
                        lastPlaybackPosition = target
                        savedCurrentPosition = target
                    }
                    // A seek does not start a paused player, so playback resumes only if it was
                    // already meant to play.
                    if (p.playWhenReady) {
                        p.play()
                    }
                }

                "com.qualetro.action.REWIND" -> {
                    val current = p.currentPosition
                    handleSeekDiscontinuity(current)
                    // The rewind is clamped at the start, so 4_000 - 10_000 becomes 0.
                    val target = maxOf(0L, current - 10_000)
                    p.seekTo(target)
                    lastLoggedPositionMs = target.coerceAtLeast(0L)
                    if (isInPipMode) {
                        lastPlaybackPosition = target
                        savedCurrentPosition = target
                    }
                    if (p.playWhenReady) {
                        p.play()
                    }
                }

                "com.qualetro.action.CLOSE" -> {
                    // A failure while pausing is swallowed so onExitPipMode still runs.
                    try {
                        p.pause()
                        p.playWhenReady = false
                    } catch (_: Throwable) {}
                    onExitPipMode()
                }
            }
        } catch (_: Exception) {
            // Safely ignore errors
        }
    }

    fun handleRegisterClick() {
        val webinarData = viewModel.webinarData
        val consent = webinarData?.consent
        // Missing webinar or publisher data counts as not followed, which leads to the alert.
        val isFollowed = webinarData?.publisher?.isFollowed ?: false
        if (isFollowed) {
            proceedWithRegistrationFlow(consent)
            return
        }
        showChannelAlertWithRegistrationCallback()
    }

    fun handleStaticConsent(consent: ConsentAdapterViewState.OnConsentClick, consentUiModel: ConsentUiModel) {
        val webinarData = viewModel.webinarData ?: return
        if (consent.isChecked) {
            // An upcoming webinar only updates the registration state and keeps its current
            // isNotified value. Otherwise consent "1" is sent and the UI updates on success.
            if (webinarData.status == WebinarStatus.UPCOMING) {
                registerStateUpdate(webinarData.actions.isNotified, true)
                return
            }
            viewModel.provideConsent("1", { registerStateUpdate(true, true) }, {})
            return
        }
        // Disabled consent cannot be revoked, so unchecking it does nothing.
        if (!consentUiModel.isDisabled) {
            // This is captured when the sheet opens, so confirming uses the status from that
            // moment.
            val isUpcoming = webinarData.status == WebinarStatus.UPCOMING
            createRevokeConsentBottomSheet(
                {
                    if (isUpcoming) {
                        registerStateUpdate(webinarData.actions.isNotified, false)
                    } else {
                        viewModel.provideConsent("0", { registerStateUpdate(true, false) }, {})
                    }
                },
                {},
                {}
            ).show(childFragmentManager, "RevokeBottomSheetFragment")
        }
    }

    /**
     * Checks if the player is actually a true live stream vs regular video
     */
    fun isTrueLiveStream(): Boolean {
        val p = playerController.player as? ExoPlayer ?: return false

        val timeline = p.currentTimeline
        // With an empty timeline nothing is loaded, so it is not live. Only window 0 is checked.
        if (timeline.isEmpty) return false

        val window = Timeline.Window()
        timeline.getWindow(0, window)

        return window.isLive // ExoPlayer's definition of live
    }

    // Last playback position sent in a log
    private var lastLoggedPositionMs: Long = -1L

    fun navigateToSpeakerActivity(speakerId: String) {
        // This sits outside the try, so a detached fragment throws to the caller instead of being
        // ignored.
        requireActivity()
        try {
            dismissBottomSheetChain()
            pausePlayerForNavigationIfNeeded("speaker page navigation")
            startActivity(SpeakerActivity.newIntent(requireContext(), speakerId, "SOURCE_BOTTOM_SHEET"))
        } catch (_: Exception) {
        }
    }

    fun isInFullscreen(): Boolean {
        return isFullscreen
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playerOrientationController.onConfigurationChanged(newConfig.orientation)

        // Landscape controls are refreshed only when a video may be playing, that is, when the
        // webinar is not upcoming.
        if (status != WebinarStatus.UPCOMING) {
            updateLandscapeVideoControls()
        }

        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                closeRecommendationsPanel()
                resetNudgeContainerTranslation()
                if (shouldShowCommentAfterOrientationChange) {
                    // The flag is cleared before launching, so a further orientation change cannot
                    // queue a second sheet.
                    shouldShowCommentAfterOrientationChange = false
                    // This runs in the fragment's lifecycleScope, so it is cancelled when the
                    // fragment is destroyed, not when the view is.
                    lifecycleScope.launch {
                        delay(300)
                        showCommentAsBottomSheet(isLive = false)
                    }
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                setupPlayerControlsVisibilityListener()
                // Move all timer nudges up in landscape
                if (!isNudgeContainerTranslated) {
                    translateNudgeContainerUp()
                }
            }
        }
        // Refresh poll/survey nudge state for the current orientation
        renderLatestPollNudgeState(PollNudgeRenderReason.ORIENTATION_CHANGE)
        restoreNudgeStateAfterOrientationChange()
        // The layout request is posted so it runs after the current configuration pass finishes.
        view?.post {
            view?.requestLayout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebinarDetailBinding.inflate(inflater, container, false)
        // The binding is non-null only between onCreateView and onDestroyView.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.isFinishing
        playerOrientationController.onDestroyView()
        WebinarPipManager.clearFragment(this)
        resetTimerNudgeTracking()
        errorLayoutBinding = null
        updateKeepScreenOn(false)
        // The decision is made before savePlayerState. A retained player outlives the view and
        // only has its views detached.
        val retainPlayerSession = shouldPreservePlayer()
        savePlayerState()
        if (retainPlayerSession) {
            detachPlayerViews()
        } else {
            releasePlayer()
            // The flags are reset so the next view creation initializes the player and observer
            // again.
            isPlayerInitialized = false
            isPlayerStateObserverAttached = false
        }
        stopWatchTimeTimer("idle")
        countdownTimer?.cancel()
        // Periodic logging stops first, then a final position log and watch time are sent once.
        stopPeriodicLogging()
        sendCurrentPlaybackLog()
        sendWatchTime()

        // View references are cleared only after the player teardown above, which may still touch
        // them.
        portraitVideoPlayerViewStub = null
        landscapeVideoPlayerViewStub = null
        _binding = null
        portraitControlsBinding = null
        landscapeControlsBinding = null
        currentCommentFragment = null
        currentCommentFragmentIsLive = false
        currentPollFragment = null
        currentCertificateFragment = null
        childFragmentManager.removeOnBackStackChangedListener(backStackChangeListener)
        landscapeNudgeManager?.forceHideAll()
        resetSurveyNudgeState()
        hidePollNudgePortrait()
        hideSurveyNudgePortrait()
        resetNudgeContainerTranslation()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        countdownTimer = null
        stopWatchTimeTimer("idle")
        // The player is released here even if it was retained when the view was destroyed.
        releasePlayer()
        isPipMode = false
        playerOrientationController.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the host is no longer referenced after detach. It is null anyway if the host
        // never implemented PipActionCallback.
        pipActionCallback = null
    }

    enum class PollNudgeRenderReason {
        STATE_UPDATE,
        ORIENTATION_CHANGE,
        VIEW_READY
    }

}
