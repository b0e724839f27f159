package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.obfuscated.WindowInsetsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    private var autoplayOverlay: View? = null
    private var autoplayOverlayLandscape: View? = null
    private var countdownTimer: CountDownTimer? = null
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null
    private var isPlayerInitialized = false
    private var isPlayerReleased = false
    private var isPlayerStateObserverAttached = false
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeNudgeContainer: View? = null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var notifyMeLayout: ViewGroup? = null
    private var pipExitUiRestoreGeneration = 0
    private var playerInitiated = false
    private var pollNudgeLandscape: PollNudgeLandscapeView? = null
    private var pollNudgePortrait: PollNudgePortraitView? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var replayOverlay: View? = null
    private var replayOverlayLandscape: View? = null
    private var status: WebinarStatus? = null
    private var surveyNudgeLandscape: SurveyNudgeLandscapeView? = null
    private var surveyNudgePortrait: SurveyNudgePortraitView? = null
    private var surveyNudgePortraitShown = false
    private var surveyNudgeShown = false
    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null

    // Stops and detaches the current player step by step; each step may fail on its own
    // without keeping the following ones from running.
    private fun hardResetPlayerForWebinarSwitch(reason: String) {
        // Incremented before any teardown step, so the counter changes even if every step below
        // fails.
        pipExitUiRestoreGeneration++
        try {
            runCatching {
                (playerController.player as? ExoPlayer)?.let { player ->
                    try {
                        // playWhenReady goes false first so playback cannot resume between these
                        // calls. If one of them throws, the remaining player calls are skipped,
                        // but the steps after this block still run.
                        player.playWhenReady = false
                        player.pause()
                        player.stop()
                        player.clearVideoSurface()
                    } catch (e: Throwable) {
                    }
                }
            }
            runCatching { detachPlayerViews() }
            // Both player views are detached from the player before releasePlayer runs.
            runCatching { portraitVideoPlayerViewStub?.playerView?.player = null }
            runCatching { landscapeVideoPlayerViewStub?.playerView?.player = null }
            runCatching { updateKeepScreenOn(false) }
            runCatching { releasePlayer() }
        } catch (e: Exception) {
            e.message
        }
        // Cleared whatever happened above, so the next initPlayerViews creates a new player and
        // attaches the state observer again.
        isPlayerInitialized = false
        isPlayerStateObserverAttached = false
    }

    internal fun hideAutoplayOverlay() {
        // The timer is cancelled first so its callbacks cannot act on an overlay that is already
        // hidden. It is nulled so a later countdown starts from a new timer.
        countdownTimer?.cancel()
        countdownTimer = null
        autoplayOverlay?.visibility = View.GONE
        autoplayOverlayLandscape?.visibility = View.GONE
        setOverlayButtonsEnabled(true)
    }

    private fun hideEmptyState() {
        // Skipped when the fragment is detached or its view is destroyed.
        if (!isAdded || view == null) return
        binding?.let {
            errorLayoutBinding?.root?.let { emptyLayout ->
                makeGone(emptyLayout)
            }
        }
    }

    private fun hideErrorState() {
        if (!isAdded || view == null) return
        binding?.run {
            errorLayoutBinding?.let { binding ->
                if (binding.errorLayout.isVisible) {
                    sendTempIssueErrorExit()
                }
            }
            errorLayoutBinding?.root?.let { errorLayout ->
                makeGone(errorLayout)
            }
        }
    }

    private fun hideLoadingState() {
        binding?.let {
            makeGone(it.pbMain)
            makeVisible(it.recyclerView)
        }
        // Ending the loading state also clears any error or empty state.
        hideErrorState()
        hideEmptyState()
    }

    private fun hidePollNudgeLandscape() {
        pollNudgeLandscape?.let {
            if (it.isNudgeVisible()) {
                it.hideNudge()
            }
        }
        // The manager is told to hide the poll nudge whether or not the view reported it visible.
        landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.POLL)
    }

    private fun hidePollNudgePortrait() {
        pollNudgePortrait?.let {
            it.hideNudge()
            updateNudgeContainerVisibility()
        }
    }

    private fun hideReplayOverlay() {
        replayOverlay?.visibility = View.GONE
        replayOverlayLandscape?.visibility = View.GONE
    }

    private fun hideSurveyNudgeLandscape() {
        surveyNudgeLandscape?.let {
            if (it.isNudgeVisible()) {
                it.hideNudge()
            } else if (surveyNudgeShown) {
                surveyNudgeShown = false
            }
        } ?: run {
            if (surveyNudgeShown) {
                surveyNudgeShown = false
            }
        }
    }

    private fun hideSurveyNudgePortrait() {
        surveyNudgePortrait?.let {
            it.hideNudge()
            // The portrait flag is cleared only when the portrait view exists.
            surveyNudgePortraitShown = false
            updateNudgeContainerVisibility()
        }
    }

    private fun hideSystemUI() {
        // API 30 and later use the WindowInsetsController. Older versions fall back to the
        // systemUiVisibility flags with immersive sticky mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.disableFitSystemWindows(requireActivity().window)
            val controller = requireActivity().window.insetsController
            controller?.let {
                it.hide(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                WindowInsetsHelper.setTransientSystemBars(it)
            }
        } else {
            requireActivity().window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    private fun hideVideoControlButtons() {
        landscapeControlsBinding?.let {
            makeGone(it.exoPoll)
            makeGone(it.exoSurvey)
            makeGone(it.exoCertificate)
            makeGone(it.exoWebsiteRedirection)
        }
    }

    private fun hideVideoPlayer() {
        portraitVideoPlayerViewStub?.playerView?.let { view ->
            view.visibility
            makeGone(view)
            view.visibility
        }
        landscapeVideoPlayerViewStub?.playerView?.let { view ->
            view.visibility
            makeGone(view)
            view.visibility
        }
        binding?.playerView?.let {
            makeGone(it)
        }
        binding?.playerViewFullscreen?.let {
            makeGone(it)
        }
    }

    private fun inflateNotifyMeLayout(notifyMeUiModel: NotifyMeUiModel) {
        // An existing layout is reused and only rebound with the new model.
        if (notifyMeLayout != null) {
            notifyMeLayout?.visibility = View.VISIBLE
            bindNotifyMeData(notifyMeUiModel)
            return
        }
        try {
            // A ViewStub has a parent only until it is inflated. After that the layout is looked
            // up by id, and inflated fresh into the root only as a last resort.
            val container = if (binding?.notifyMeViewStub?.parent != null) {
                (binding!!.notifyMeViewStub.inflate() as ViewGroup)
            } else {
                (binding?.root?.findViewById<ViewGroup?>(R.id.notifyMeViewStub)
                    ?: (LayoutInflater.from(requireContext())
                        .inflate(R.layout.notify_me_layout_view_stub, binding?.root, true) as? ViewGroup))
            }
            notifyMeLayout = container
            notifyMeLayout?.let { layout ->
                layout.visibility = View.VISIBLE
                bindNotifyMeData(notifyMeUiModel)
                // The empty listener consumes clicks so they do not reach the views underneath.
                layout.setOnClickListener { }
            }
        } catch (e: Exception) {
        }
    }

    private fun initLandscapeNudgeManager() {
        val landscapeNudgeContainer: FrameLayout? =
            binding?.landscapeNudgeContainer
        this.pollNudgeLandscape = binding?.pollNudgeLandscape
        this.timerNudgeLandscape = binding?.timerNudgeLandscape
        this.surveyNudgeLandscape = binding?.surveyNudgeLandscape
        this.landscapeNudgeContainer = landscapeNudgeContainer
        // The manager and the landscape nudges are set up only when all four views exist.
        // Otherwise landscapeNudgeManager stays null and every call on it is skipped.
        if (landscapeNudgeContainer != null && pollNudgeLandscape != null && timerNudgeLandscape != null && surveyNudgeLandscape != null) {
            landscapeNudgeManager = LandscapeNudgeManager(
                landscapeNudgeContainer, pollNudgeLandscape!!, timerNudgeLandscape!!, surveyNudgeLandscape!!
            )

            initPollNudgeLandscape()
            initTimerNudgeLandscape()
            initSurveyNudgeLandscape()

            setupPlayerControlsVisibilityListener()
        }
    }

    private fun initLandscapePlayer() {
        // This runs only once, because a ViewStub can be inflated only once and a second inflate
        // call throws.
        if (landscapeVideoPlayerViewStub != null) return

        val landscapeViewStub = binding?.playerViewFullscreen ?: return
        val landscapeView = landscapeViewStub.inflate() ?: return
        landscapeVideoPlayerViewStub = WebinarVideoPlayerViewStubBinding.bind(landscapeView)

        bindPlayerBackgroundImages()
        bindPlayerOverlayViews()
        setupAutoplayOverlayLandscape()
        setupReplayOverlayLandscape()

        landscapeVideoPlayerViewStub?.playerView?.let { makeGone(it) }
        if (status == WebinarStatus.UPCOMING) {
            landscapeVideoPlayerViewStub?.playerView?.visibility = View.GONE
        }

        // The controls visibility listener is set up here only if the screen is already landscape
        // when the player is inflated.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            setupPlayerControlsVisibilityListener()
        }
    }

    private fun initPlayer() {
        // The flag is set before any work, so a second call returns at once.
        if (playerInitiated) return

        playerInitiated = true

        initPlayerViews()
        setupPlayerState()
        setupVideoControls()
    }

    private fun initPlayerViews() {
        // A new player is created if none was initialized, the last one was released, or the
        // controller holds no player.
        val isPlayerInvalid = !isPlayerInitialized || isPlayerReleased || playerController.player == null
        if (isPlayerInvalid) {
            playerController.initPlayer()
            isPlayerInitialized = true
            isPlayerReleased = false
        }

        initPortraitPlayer()
        initLandscapePlayer()

        if (!isPlayerStateObserverAttached) {
            setupPlayerState()
            isPlayerStateObserverAttached = true
        }

        // Control setup and upcoming-webinar hiding run only when a new player was just created.
        if (isPlayerInvalid) {
            handleLandscapeVideoControls()

            status?.let {
                if (it == WebinarStatus.UPCOMING) {
                    hideVideoPlayer()
                    binding?.playerView?.let { makeGone(it) }
                    binding?.playerViewFullscreen?.let { makeGone(it) }
                }
            }
        }
    }
}
