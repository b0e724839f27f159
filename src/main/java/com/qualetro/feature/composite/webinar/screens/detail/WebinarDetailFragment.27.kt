package com.qualetro.feature.composite.webinar.screens.detail

import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.extensions.switchPlayerView
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.onError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class WebinarDetailFragment : Hilt_WebinarDetailFragment() {
  private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

  private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

  private var portraitControlsBinding: ExoPlayerControlsBinding? = null

  private var landscapeControlsBinding: ExoPlayerControlsBinding? = null

  private var landscapeNudgeManager: LandscapeNudgeManager? = null

  private var timerNudgeLandscape: TimerNudgeLandscapeView? = null

  private var landscapeNudgeContainer: View? = null

  private var isNudgeContainerTranslated: Boolean = false

  private var watchAccumulatedMs: Long = 0L

  private var watchSessionStartElapsedMs: Long? = null

  private var watchTimeUpdateJob: Job? = null

  private var autoplayOverlay: View? = null

  private var autoplayOverlayLandscape: View? = null

  private var autoNavigateJob: Job? = null

  private var countdownTimer: CountDownTimer? = null

  private var isFullscreen: Boolean = false

  private var hadFrameLayoutFragmentBeforeFullscreen: Boolean = false

  private var isUserClickedRetry: Boolean = false

  private var periodicLogJob: Job? = null

  private var timerNudgeShown: Boolean = false

  private var currentNudgeState: TimerNudgeState? = null

  private var shouldShowCommentAfterOrientationChange: Boolean = false

  private fun startAutoNavigation(webinarId: String) {
    autoNavigateJob = lifecycleScope.launch {
      delay(3000)
      // Checked only after the 3 s wait, so a retry tapped during the delay cancels the
      // navigation.
      if (!isUserClickedRetry) {
        context?.let { ctx ->
          activity?.finish()
          navigation.navigate { openWebinarDetail(ctx, webinarId, this@WebinarDetailFragment) }
        }
      }
    }
  }

  private fun startAutoPlay() {
    try {
      (playerController.getPlayer() as? ExoPlayer)?.let { exoPlayer ->
        portraitVideoPlayerViewStub?.playerView?.post {
          exoPlayer.setPlayWhenReady(true)
          exoPlayer.play()
          exoPlayer.isPlaying
        }
      }
    } catch (_: Exception) { }
  }

  private fun startCountdownAndPlay() {
    // Cancelling first keeps two countdowns from running and calling startAutoPlay twice.
    countdownTimer?.cancel()

    val portraitCountdownTextView =
        autoplayOverlay?.findViewById<TextView>(R.id.autoplay_overlay_countdown)
    val landscapeCountdownTextView =
        autoplayOverlayLandscape?.findViewById<TextView>(R.id.autoplay_overlay_countdown)

    // Overlay buttons stay disabled for the whole countdown and are enabled again only in
    // onFinish.
    setOverlayButtonsEnabled(enabled = false)

    countdownTimer = object : CountDownTimer(3000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so a tick at 2999 ms shows 2.
        val seconds = (millisUntilFinished / 1000).toInt()
        portraitCountdownTextView?.text = getString(R.string.common_autoplay_countdown_format, seconds)
        landscapeCountdownTextView?.text = getString(R.string.common_autoplay_countdown_format, seconds)
      }

      override fun onFinish() {
        startAutoPlay()
        autoplayOverlay?.visibility = View.GONE
        autoplayOverlayLandscape?.visibility = View.GONE
        setOverlayButtonsEnabled(enabled = true)
      }
    }.start()
  }

  private fun startPeriodicLogging() {
    // A running log job is kept, so repeated calls never start a second one.
    if (periodicLogJob?.isActive == true) return

    val exoPlayer = playerController.getPlayer() as? ExoPlayer
    if (exoPlayer?.isPlaying == true) {
      // Logs every 10 s when a minimum watch time applies, otherwise every 60 s.
      val intervalMs = if (viewModel.getMinimumWatchTime() > 0) 10_000L else 60_000L
        periodicLogJob = lifecycleScope.launch { viewModel.periodicLogging(
          delayTime = intervalMs,
          source = this@WebinarDetailFragment
        ) }
    }
  }

  private fun startPlayback() {
    val exoPlayer = playerController.getPlayer() as? ExoPlayer
    exoPlayer?.seekTo(0)
    exoPlayer?.play()
  }

  private fun startWatchTimeTimer() {
    val nowMs = SystemClock.elapsedRealtime()
    // Only set when no session is open, so repeated starts do not discard the time already
    // running.
    if (watchSessionStartElapsedMs == null) {
      watchSessionStartElapsedMs = nowMs
    }

    if (watchTimeUpdateJob?.isActive == true) return

    // Scoped to the view lifecycle, so the one-second loop ends when the view is destroyed.
    watchTimeUpdateJob = viewLifecycleOwner.lifecycleScope.launch {
      while (isActive) {
        updateWatchTimeFromElapsed()
        delay(1000)
      }
    }
  }

  private fun stopPeriodicLogging() {
    periodicLogJob?.cancel()
    periodicLogJob = null
  }

  private fun stopRewardUnlockProcedure() {
    resetTimerNudgeTracking()
    binding?.nudgeView?.makeGone()
    timerNudgeLandscape?.hideNudge()
    landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
    updateNudgeContainerVisibility()
    currentNudgeState = null
    timerNudgeShown = false
  }

  private fun stopWatchTimeTimer(reason: String) {
    val nowMs = SystemClock.elapsedRealtime()
    val startMs = watchSessionStartElapsedMs
    if (startMs != null) {
      // Elapsed realtime keeps counting through deep sleep and is never set back, so the
      // difference cannot go wrong on a wall-clock change; coercing to zero still keeps a negative
      // span from shrinking the total. Starting at 10_000 and stopping at 25_500 adds 15_500 ms.
      watchAccumulatedMs += (nowMs - startMs).coerceAtLeast(0L)
    }
    // Cleared so a second stop without a new start adds nothing.
    watchSessionStartElapsedMs = null

    watchTimeUpdateJob?.cancel()
    watchTimeUpdateJob = null

    // Runs after the job is cancelled so the final total is shown once, with no loop tick racing
    // it.
    updateWatchTimeFromElapsed()
  }

  private fun submitWebinarItemsFull(webinarItems: List<DelegateAdapterItem>) {
    setupRecyclerView(webinarItems)
  }

  private fun submitWebinarItemsListOnly(webinarItems: List<DelegateAdapterItem>) {
    setupRecyclerView(webinarItems)
  }

  private fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean) {
    val channelId = channel.channelId.toString()
    // A missing image becomes an empty string because the parameter takes no null.
    val imageUrl = channel.channelSafeUrl.image ?: ""
    channelSubscribeUseCase.execute(
      ChannelSubscribeUseCase.Param(
        isSubscribed,
        imageUrl,
        channelId,
        emptyMap()
      )
    )
      .onStart {
        Log.d(
          "WebinarDetailFragment",
          "CHANNEL_SUBSCRIBE start: channelId=$channelId isSubscribed=$isSubscribed"
        )
      }
      .onError {
        Log.d(
          "WebinarDetailFragment",
          "CHANNEL_SUBSCRIBE error: channelId=$channelId isSubscribed=$isSubscribed"
        )
      }
      .flowOnIO()
      .launchIn(lifecycleScope)
  }

  private fun switchToFullscreen(
    exoPlayer: ExoPlayer,
    landscapeUi: ExoPlayerControlsBinding?,
    portraitUi: ExoPlayerControlsBinding?,
    status: WebinarStatus,
    triggeredByOrientation: Boolean = false,
  ) {
    try {
      isFullscreen = true

      // Hide the frame_layout container while a child fragment is attached to it
      val frameLayoutFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
      // Records whether a child fragment was attached, so leaving fullscreen can decide whether to
      // show the frame layout again.
      hadFrameLayoutFragmentBeforeFullscreen = frameLayoutFragment != null
      if (frameLayoutFragment != null) {
        binding?.frameLayout?.makeGone()
      }
      // Analytics failures are contained here so they cannot stop the switch to fullscreen.
      runCatching {
        sendFullscreenEntryAnalytics(status = status)
      }

      val binding = binding
      if (binding != null) {
        // Hide portrait UI and show the landscape container
        binding.toolbar.makeGone()
        binding.recyclerView.makeGone()
        binding.landscapeContainer.makeVisible()
        binding.ctPanel.makeGone()

        // Hide portrait player and show landscape player
        portraitVideoPlayerViewStub?.playerView?.makeGone()
        landscapeVideoPlayerViewStub?.playerView?.makeVisible()
        portraitVideoPlayerViewStub?.playerView?.let { portraitPlayerView ->
          landscapeVideoPlayerViewStub?.playerView?.let { landscapePlayerView ->
            switchPlayerView(exoPlayer, portraitPlayerView, landscapePlayerView)
            landscapePlayerView.apply {
              useController = true
              // Controls hide on their own after 3 s or on a touch.
              controllerShowTimeoutMs = 3000
              controllerHideOnTouch = true
              // Fills the whole view, stretching the video if the aspect ratios differ.
              resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
              showController()
            }
          }
        }

        // Switch controls visibility - hide portrait controls, show landscape
        portraitControlsBinding?.group?.makeGone() // Hide portrait controls
        landscapeControlsBinding?.group?.makeVisible() // Show landscape controls

        // Sync heading and resize mode
        portraitControlsBinding?.exoHeading?.text = viewModel.webinarData?.title ?: ""
        landscapeControlsBinding?.exoHeading?.text = viewModel.webinarData?.title ?: ""
        landscapeVideoPlayerViewStub?.playerView?.resizeMode =
          AspectRatioFrameLayout.RESIZE_MODE_FILL
      }

      // Live and recorded webinars currently share the same icon visibility logic
      if (status == WebinarStatus.LIVE) {
        setExoIconsVisibility()
      } else {
        setExoIconsVisibility()
      }

      updateFullscreenButton()
      landscapeUi?.exoSettingIcon?.setOnClickListener {
        sendVideoSettingsClickAnalytics()
        showVideoOptionsMenu()
      }
      hideSystemUI()
      updateVideoControlButtonsFromLinkedProducts()
    } catch (_: Exception) { }
  }

  /**
   * Helper: Switch to portrait if needed, then execute action
   */
  private fun switchToPortrait(actionToPerform: () -> Unit) {
    playerOrientationController.runWhenPortrait(
      "manual_portrait_action",
      actionToPerform,
    )
  }

  /**
   * Helper: Switch to portrait (if landscape) and show comment bottom sheet
   */
  private fun switchToPortraitAndShowComment() {
    try {
      // Set before the orientation request so the comment sheet is shown once the rotation to
      // portrait completes.
      shouldShowCommentAfterOrientationChange = true
      playerOrientationController.requestPortraitOrientation("comment_bottom_sheet")
    } catch (_: Exception) {
      // If the orientation request throws, the sheet is shown at once in its non-live form.
      showCommentAsBottomSheet(isLive = false)
    }
  }

  private fun translateNudgeContainerDown() {
    landscapeNudgeContainer?.let { container ->
      container.animate()
        .translationY(0f)
        .setDuration(300)
        .setInterpolator(DecelerateInterpolator())
        .start()
      // Set when the animation starts, not when it ends.
      isNudgeContainerTranslated = false
    }
  }
}
