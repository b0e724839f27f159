package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

  /**
   * This flag decides the back-press path and the fullscreen analytics action.
   */
  private var isFullscreen: Boolean = false
  private var lastLoggedPositionMs: Long = 0L

  private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
  private var playerBackgroundImg: ImageView? = null
  private var autoplayOverlay: View? = null
  private var playerBackgroundImgLandscape: ImageView? = null
  private var autoplayOverlayLandscape: View? = null

  /** Sets both overlays' Cancel/Play Now buttons enabled. */
  private fun setOverlayButtonsEnabled(enabled: Boolean) {
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_cancel)?.isEnabled = enabled
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_play_now)?.isEnabled = enabled
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_cancel)?.isEnabled = enabled
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_play_now)?.isEnabled = enabled
  }

  private fun setupAutoplayOverlay() {
    // Both overlays share hideAutoplayOverlay, so dismissing either one hides the autoplay prompt
    // in both orientations.
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_cancel)?.setOnClickListener {
      hideAutoplayOverlay()
    }
    autoplayOverlay?.findViewById<View>(R.id.autoplay_overlay_play_now)?.setOnClickListener {
      hideAutoplayOverlay()
      startPlayback()
    }
  }

  /** Wire landscape overlay buttons. */
  private fun setupAutoplayOverlayLandscape() {
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_cancel)?.setOnClickListener {
      hideAutoplayOverlay()
    }
    autoplayOverlayLandscape?.findViewById<View>(R.id.autoplay_overlay_play_now)?.setOnClickListener {
      hideAutoplayOverlay()
      startPlayback()
    }
  }

  private fun setupBackPressHandler() {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            // The order matters here: leave fullscreen first, then close an open web view in
            // frame_layout, and only then finish the activity.
            if (isFullscreen) {
              handleBackPress()
            } else if (childFragmentManager.findFragmentById(R.id.frame_layout) != null) {
              closeWebView()
              binding?.frameLayout?.makeGone()
            } else {
              // The callback is disabled before finishing so it stops intercepting back presses
              // while the activity closes.
              isEnabled = false
              requireActivity().finish()
            }
          }
        },
    )
  }

  private fun setupClickListeners() {
    binding?.ivClose?.setOnClickListener { this.closeRecommendationsPanel() }
  }

  /** Set click actions on the player controls and the live tag texts. */
  private fun setupExoPlayerControls(
      playerView: PlayerView,
      player: ExoPlayer,
      cpBinding: ExoPlayerControlsBinding?
  ) {
    cpBinding?.apply {
      exoBackBtn.setOnClickListener {
        // Send back press to the existing back flow (orientation handler first, else activity)
        if (!playerOrientationController.handleBackPressedFromControls()) {
          requireActivity().onBackPressedDispatcher.onBackPressed()
        }
      }
      exoRewind.setOnClickListener {
        val posMs = player.currentPosition
        // The position before the jump is handed over first. lastLoggedPositionMs is then set to
        // the seek target, so later tracking continues from the new spot.
        handleSeekDiscontinuity(posMs)
        // Rewinding is clamped at the start. For example, position 4_000 seeks to 0, not -6_000.
        val newMs = (posMs - 10_000L).coerceAtLeast(0L)
        player.seekTo(newMs)
        lastLoggedPositionMs = newMs
      }
      exoForward.setOnClickListener {
        val posMs = player.currentPosition
        // This takes the pre-seek position, just as the rewind path does.
        handleSeekDiscontinuity(posMs)
        val duration = player.duration
        // ExoPlayer reports an unknown duration as a non-positive value, so forward seeking is
        // then left unbounded instead of clamping to zero. For example, position 55_000 with
        // duration 60_000 seeks to 60_000.
        val durationMs = if (duration <= 0L) Long.MAX_VALUE else duration
        val newMs = (posMs + 10_000L).coerceAtMost(durationMs)
        player.seekTo(newMs)
        lastLoggedPositionMs = newMs
      }
      exoPlay.setOnClickListener {
        // Analytics is wrapped so that a failure there never stops play or pause from running.
        runCatching { sendVideoPlayClickAnalytics() }
        player.play()
      }
      exoPause.setOnClickListener {
        runCatching { sendVideoPauseClickAnalytics() }
        player.pause()
      }
      exoFullscreenIcon.setOnClickListener {
        // The icon is blocked for 100 ms so rapid taps cannot queue several orientation toggles.
        it.isClickable = false // prevent multiple clicks
        playerOrientationController.handleFullscreenButtonClick()
        val action = if (isFullscreen) "VIDEO_FULLSCREEN" else "VIDEO_MINIMIZE"
        runCatching { sendFullscreenIconClickAnalytics(action) }
        it.postDelayed({ it.isClickable = true }, 100) // re-enable after 100ms
      }
      exoSubtitleIcon.setOnClickListener {
        runCatching { sendSubtitleIconClickAnalytics() }
      }
      exoComment.setOnClickListener { handleCommentButtonClick() }
      exoRepost.setOnClickListener { switchToPortrait { handleRepostButtonClick() } }
      exoShare.setOnClickListener { switchToPortrait { handleShareButtonClick() } }
      exoPoll.setOnClickListener { this@WebinarDetailFragment.handlePollButtonClick() }
      exoRecommendationIcon.setOnClickListener {
        runCatching { sendRecommendationClickAnalytics() }
        this@WebinarDetailFragment.handleSuggestionButtonClick()
      }
      exoCertificate.setOnClickListener { this@WebinarDetailFragment.handleCertificateButtonClick() }

      exoHeading.setOnClickListener {
        webinarDescriptionClickAnalytics()
      }

      exoLike.setOnClickListener { this@WebinarDetailFragment.handleExoLikeClick() }
      exoLiveTag.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
      exoPortraitLiveTag.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
    }
  }

  private fun setupPlayerBackgroundImage() {
    // The image views are bound first, because the let blocks below skip any view that is still
    // null.
    bindPlayerBackgroundImages()
    // A missing webinar or banner yields an empty string, which is still passed to both views.
    val url = viewModel.getWebinarData()?.endBanner.orEmpty()
    playerBackgroundImg?.let {
      imageLoader
        .get()
        .fetch(url)
        .requestOptions { options -> options.centerCrop() }
        .into(it)
    }
    playerBackgroundImgLandscape?.let {
      imageLoader
        .get()
        .fetch(url)
        .requestOptions { options -> options.centerCrop() }
        .into(it)
    }
  }

  private fun setupPlayerState() {
    playerController.playbackStateFlow
      .filter { isAdded }
      .onEach { state -> viewModel.updatePlaybackState(state, playerController.getCurrentPosition()) }
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .flowOnMain()
      .launchIn(lifecycleScope)
  }

  /**
   * Adds PlayerView controller visibility listener - but only processes events in landscape mode.
   * Portrait mode is ignored.
   */
  private fun setupPlayerControlsVisibilityListener() {
    val playerView =
      landscapeVideoPlayerViewStub?.playerView
    if (playerView != null) {
      playerView.setControllerVisibilityListener(
        PlayerView.ControllerVisibilityListener { visibility ->
          if (resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
          ) {
            handlePlayerControlsVisibilityChange(visibility == View.VISIBLE)
          }
        }
      )
    }
  }

  private fun setSeekbarView() {
    playerController.playbackStateFlow
      .filter { isAdded }
      .onEach { state ->
          viewModel.updatePlaybackState(state, playerController.getCurrentPosition())
      }
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .flowOnMain()
      .launchIn(lifecycleScope)
  }

  private fun setupPollStateCallback() {
    // Nudges are only hidden when the poll goes away. A true value changes nothing here.
    viewModel.setOnPollStateChangedCallback { hasPoll ->
      if (!hasPoll) {
        hidePollNudgePortrait()
        hidePollNudgeLandscape()
      }
    }
  }

}
