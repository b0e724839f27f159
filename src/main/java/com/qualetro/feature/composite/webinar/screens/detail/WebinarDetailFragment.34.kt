package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import dagger.hilt.android.AndroidEntryPoint

// This part of the class holds the pip-mode exit handling and the fragment lifecycle callbacks
// (pause, resume, start, stop) of the webinar detail screen, plus the state they keep.
// Members used here but declared in other parts of the class:
//   val binding: FragmentWebinarDetailBinding?
//   val playerController: PlayerController
//   private val playerOrientationController: PlayerOrientationController
//   val viewModel: WebinarDetailViewModel
//   private fun detachPlayerViews()
//   private fun hideSystemUI()
//   private fun hideVideoPlayer()
//   private fun reattachPlayerToVisibleView(reason: String)
//   private fun releasePlayer()
//   private fun renderLatestPollNudgeState(reason: PollNudgeRenderReason)
//   private fun restorePlayerState()
//   private fun resumePlayerAfterNavigationIfNeeded()
//   private fun safeReloadAfterInactivity(gapMs: Long)
//   private fun savePlayerState()
//   private fun sendAnalyticsEntryEvent(isFromReload: Boolean)
//   fun sendCurrentPlaybackLog()
//   private fun sendDetailExitPageAnalytics()
//   private fun sendPipExitAnalytics()
//   private fun sendTempIssueErrorExit()
//   private fun sendWatchTime()
//   private fun setupToolbar()
//   private fun shouldPreservePlayer(): Boolean
//   private fun shouldSendPipExitAnalytics(): Boolean
//   private fun stopPeriodicLogging()
//   private fun stopWatchTimeTimer(reason: String)
//   private fun updateToolBar()
@AndroidEntryPoint
class WebinarDetailFragment : BaseFragment() {

    enum class PollNudgeRenderReason {
        STATE_UPDATE, ORIENTATION_CHANGE, VIEW_READY
    }

    // ExoPlayer related
    private var savedCurrentMediaItem: String? = null
    private var savedCurrentPosition: Long = 0L
    private var savedPlayWhenReady: Boolean = false
    private var isFullscreen: Boolean = false
    private var isVideoPaused = false
    private var isPipMode: Boolean = false

    // PIP state tracking
    private var wasPlayingBeforePip: Boolean = false
    private var playWhenReadyBeforePip: Boolean = false
    private var wasConsentBottomSheetShowingBeforePip = false
    private var wasChannelTncDialogShowingBeforePip = false

    // Status variable
    private var status: WebinarStatus? = null
    // Fullscreen UI state
    private var landscapeNudgeContainer: View? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var surveyNudgePortrait: SurveyNudgePortraitView? = null
    private var surveyNudgePortraitShown: Boolean = false
    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null
    private var timerNudgeShown: Boolean = false
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null
    private var pipExitUiRestoreGeneration: Int = 0

    private var lastPlaybackPosition: Long = 0L
    private var lastBackgroundedElapsedMs: Long? = null
    /**
     * 24 h × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private val inactivityReloadThresholdMs: Long = 24 * 60 * 60 * 1000L
    private var hasDispatchedDocumentVerificationEvent: Boolean = false
    override fun onPause() {
        super.onPause()
        playerOrientationController.onPause()
        if (errorLayoutBinding?.errorLayout?.visibility == View.VISIBLE) {
            sendTempIssueErrorExit()
        }

        sendDetailExitPageAnalytics()

        // Either flag is enough, in case isPipMode and the activity's own PiP state disagree at
        // this moment.
        val isInPip = isPipMode || (activity?.isInPictureInPictureMode == true)

        // Saved before the pause below and also in PiP, so the stored state reflects actual
        // playback.
        savePlayerState()


        // In PiP the player keeps running, so pausing and closing the logging and watch-time
        // session happen only outside PiP.
        if (!isInPip) {
            (playerController.player as? ExoPlayer)?.let {
                it.pause()
                isVideoPaused = true
            }
            sendCurrentPlaybackLog()
            stopPeriodicLogging()
            sendWatchTime()
            stopWatchTimeTimer("onPause")
            viewModel.markLivePlaybackInactive()
            // Set only outside PiP, so time spent in picture-in-picture never counts toward the
            // inactivity reload.
            lastBackgroundedElapsedMs = SystemClock.elapsedRealtime()
        }

        // If PIP is active, keep player alive
    }

    override fun onStart() {
        super.onStart()
        // Cleared on every start, so the verification event can be dispatched again after each
        // return to the foreground.
        hasDispatchedDocumentVerificationEvent = false
        reattachPlayerToVisibleView("onStart")
    }

    override fun onResume() {
        super.onResume()
        playerOrientationController.onResume()
        val isInPip = isPipMode || (activity?.isInPictureInPictureMode == true)
        // The gap uses elapsedRealtime, which counts device sleep, so a phone left asleep
        // overnight still reaches the threshold. The mark is cleared right away, so one background
        // gap can trigger at most one reload.
        val bgDurationMs = lastBackgroundedElapsedMs?.let { SystemClock.elapsedRealtime() - it }
        lastBackgroundedElapsedMs = null
        // A gap over the threshold hands everything to safeReloadAfterInactivity, so entry
        // analytics, toolbar setup and player resume below are all skipped.
        if (bgDurationMs != null && bgDurationMs > inactivityReloadThresholdMs) {
            safeReloadAfterInactivity(bgDurationMs)
            return
        }
        sendAnalyticsEntryEvent(isFromReload = false)

        // Always refresh toolbar state first
        setupToolbar()
        updateToolBar()

        reattachPlayerToVisibleView("onResume")

        // Enforce immersive mode when returning to fullscreen from background
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && isFullscreen) {
            hideSystemUI()
            binding?.toolbar?.makeGone()
        }

        // A saved media item takes priority over status, so a PiP restore also applies to upcoming
        // webinars.
        if (!isInPip) {
            when {
                // After PIP exit, restore saved state
                savedCurrentMediaItem != null -> {
                    restorePlayerState()
                }

                // Upcoming webinar - don't auto-play
                status == WebinarStatus.UPCOMING -> {
                    // Do nothing
                }

                // Normal resume for live/completed
                else -> {
                    (playerController.player as? ExoPlayer)?.let { p ->
                        if (p.playWhenReady) {
                            // Resumes only a player that was meant to play; one the user paused
                            // stays paused.
                            p.play()
                        }
                    }
                }
            }
            // Runs for every branch above, including upcoming webinars.
            resumePlayerAfterNavigationIfNeeded()
        }
    }

    override fun onStop() {
        super.onStop()
        // In PiP the views stay attached and the player keeps going. Otherwise a preserved player
        // only loses its views, and a non-preserved one is released after the final logs.
        if (shouldPreservePlayer()) {
            if (isPipMode) {
                return
            }
            detachPlayerViews()
        } else {
            sendCurrentPlaybackLog()
            stopPeriodicLogging()
            sendWatchTime()
            releasePlayer()
        }

    }

    /**
     * PIP mode exit
     */
    fun onExitPipMode() {

        try {
            if (shouldSendPipExitAnalytics()) {
                sendPipExitAnalytics()
            }
            if (activity?.isFinishing == true) {
                sendWatchTime()
                releasePlayer()
                isPipMode = false
                return
            }
            // A CREATED or DESTROYED activity has no visible UI to restore into, so the player is
            // released just as when it is finishing.
            if (activity?.lifecycle?.currentState == Lifecycle.State.CREATED ||
                activity?.lifecycle?.currentState == Lifecycle.State.DESTROYED
            ) {
                sendWatchTime()
                releasePlayer()
                isPipMode = false
                return
            }

            // Save current playback state
            val exoPlayer = playerController.player as? ExoPlayer
            if (exoPlayer != null) {
                savedCurrentPosition = exoPlayer.currentPosition
                savedPlayWhenReady = exoPlayer.playWhenReady
                // Keeps the earlier URL when the view model has none. A non-null value sends the
                // next onResume into restorePlayerState.
                savedCurrentMediaItem = viewModel.currentMediaItem?.url ?: savedCurrentMediaItem
                lastPlaybackPosition = savedCurrentPosition
                wasPlayingBeforePip = exoPlayer.isPlaying
                playWhenReadyBeforePip = exoPlayer.playWhenReady

            }

            // Always restore base fragment chrome first.
            binding?.toolbar?.isVisible = true
            binding?.recyclerView?.isVisible = true
            // Posted so the dialog opens after the view settles. The flag is cleared even if the
            // fragment is detached, so the dialog is not retried.
            if (wasChannelTncDialogShowingBeforePip) {
                view?.post {
                    if (isAdded) checkForTncDailog()
                    wasChannelTncDialogShowingBeforePip = false
                }
            }
            if (wasConsentBottomSheetShowingBeforePip) {
                view?.post {
                    if (isAdded) displayConsentBottomSheetIfNeeded()
                    wasConsentBottomSheetShowingBeforePip = false
                }
            }

            // True only when the webinar is not upcoming and the stream URL is non-null and
            // non-blank.
            val shouldShowVideo = status != WebinarStatus.UPCOMING && viewModel.webinarData?.stream?.url?.isNullOrBlank() == false

            if (shouldShowVideo) {
                renderLatestPollNudgeState(PollNudgeRenderReason.STATE_UPDATE)
                if (surveyNudgePortraitShown) surveyNudgePortrait?.isVisible = true
                if (timerNudgeShown) timerNudgeLandscape?.isVisible = true
                landscapeNudgeContainer?.isVisible = true

                if (isFullscreen) {
                    // Restore landscape layout
                    binding?.landscapeContainer?.isVisible = true
                    
                    // Force portrait to GONE
                    portraitVideoPlayerViewStub?.playerView?.isVisible = false
                    
                    // Restore fullscreen player
                    landscapeVideoPlayerViewStub?.playerView?.let { pv ->
                        pv.isVisible = true
                        pv.useController = true
                        // Controls hide after 3000 ms (3 s) without interaction.
                        pv.controllerShowTimeoutMs = 3000
                        pv.controllerHideOnTouch = true
                        pv.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        val p = playerController.player
                        if (p is ExoPlayer) {
                            pv.player = p
                            pv.showController()
                        }
                    }
                } else {
                    setupToolbar()
                    updateToolBar()
                    // Restore portrait layout
                    binding?.landscapeContainer?.isVisible = false
                    
                    // Restore portrait player
                    portraitVideoPlayerViewStub?.playerView?.let { pv ->
                        pv.isVisible = true
                        pv.useController = true
                        pv.controllerShowTimeoutMs = 3000
                        pv.controllerHideOnTouch = true
                        pv.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        val p = playerController.player
                        if (p is ExoPlayer) {
                            pv.player = p
                            pv.showController()
                        }
                    }
                    // Force landscape to GONE
                    landscapeVideoPlayerViewStub?.playerView?.isVisible = false
                }

            } else {
                hideVideoPlayer()
                binding?.landscapeContainer?.isVisible = false
            }
            // Cleared before the delayed reattach, so later lifecycle callbacks take the non-PiP
            // paths.
            isPipMode = false
            // Trigger another reattach after a short delay.
            if (shouldShowVideo) {
                // The delayed restore acts only if the fragment is still added and
                // pipExitUiRestoreGeneration still equals the value read here; a changed counter
                // means the runnable is stale and does nothing.
                val currentGeneration = pipExitUiRestoreGeneration
                view?.postDelayed({
                    if (isAdded && currentGeneration == pipExitUiRestoreGeneration) {
                        // Re-render only when the timer nudge should be shown but its view is
                        // still not visible.
                        if (timerNudgeShown && timerNudgeLandscape?.isVisible != true) {
                            renderLatestPollNudgeState(PollNudgeRenderReason.STATE_UPDATE)
                        }
                        reattachPlayerToVisibleView("onExit_delayed")
                    }
                }, 100)
            }

        } catch (e: Exception) {
            // Any failure still leaves PiP mode off, and the player is released only when the
            // activity is finishing.
            isPipMode = false
            if (activity?.isFinishing == true) {
                releasePlayer()
            }
        }
    }

    /**
     * PIP mode state changed (enter/exit)
     */
    fun onPictureInPictureStateChanged(isInPipMode: Boolean) {
        val exoPlayer = playerController.player as? ExoPlayer
        if (exoPlayer != null) {
            if (isInPipMode) {
                lastPlaybackPosition = exoPlayer.currentPosition
                wasPlayingBeforePip = exoPlayer.isPlaying
                playWhenReadyBeforePip = exoPlayer.playWhenReady
            } else {
                // On exit the live position and play flag also go into the saved fields, so a
                // later restorePlayerState resumes from where PiP ended. On entry the saved fields
                // are left as they were.
                val currentPos = exoPlayer.currentPosition
                val currentPlaying = exoPlayer.isPlaying
                val currentReady = exoPlayer.playWhenReady
                lastPlaybackPosition = currentPos
                wasPlayingBeforePip = currentPlaying
                playWhenReadyBeforePip = currentReady
                savedCurrentPosition = currentPos
                savedPlayWhenReady = currentReady
            }
        }
    }

}
