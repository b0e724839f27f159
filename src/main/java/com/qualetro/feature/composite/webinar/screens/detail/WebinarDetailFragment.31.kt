package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.PlatformCompat
import com.qualetro.obfuscated.PurpleEventBuilderFactory
import com.qualetro.obfuscated.TaggedRunnable
import dagger.hilt.android.AndroidEntryPoint
import src.dcapputils.utilities.DCSharedPrefUtils

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    var webinarId: String? = null
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
    private var pollNudgePortrait: PollNudgePortraitView? = null
    private var surveyNudgePortrait: SurveyNudgePortraitView? = null
    private var pollNudgeLandscape: PollNudgeLandscapeView? = null
    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null
    private var surveyNudgeLandscape: SurveyNudgeLandscapeView? = null
    private var landscapeNudgeContainer: View? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    private var isFullscreen = false
    private var isEmbeddedWebViewVideoActive = false
    private var watchTimeSeconds = 0
    private var watchAccumulatedMs = 0L
    private var watchSessionStartElapsedMs: Long? = null
    private var isPipMode = false
    private var playWhenReadyBeforePip = false
    private var wasPlayingBeforePip = false
    private var lastPlaybackPosition = 0L
    private var lastSelectedVideoQuality: String? = null

    private fun updateVideoQuality(qualityLabel: String) {
        try {
            // Save the selected quality
            lastSelectedVideoQuality = qualityLabel

            // Get the player from playerController
            val player = playerController.getPlayer() as? ExoPlayer ?: return
            // Returns silently with no toast when the player has no DefaultTrackSelector.
            val trackSelector = player.trackSelector as? DefaultTrackSelector ?: return

            val parametersBuilder = trackSelector.buildUponParameters()

            // Map quality labels to resolutions
            when (qualityLabel.uppercase()) {
                "AUTO" -> {
                }
                "1080P" -> {
                    parametersBuilder.setMaxVideoSize(1920, 1080)
                }
                "720P" -> {
                    parametersBuilder.setMaxVideoSize(1280, 720)
                }
                "480P" -> {
                    parametersBuilder.setMaxVideoSize(854, 480)
                }
                "360P" -> {
                    parametersBuilder.setMaxVideoSize(640, 360)
                }
                else -> {
                    // Try to extract height from label like "720p"
                    val height = extractHeightFromLabel(qualityLabel)
                    // A height of zero or less leaves the size cap as it is and still shows the
                    // success toast.
                    if (height > 0) {
                        // Width is derived for a 16:9 frame with integer division, so a height of
                        // 540 gives 960 by 540 and a height of 144 gives 256 by 144.
                        val width = (height * 16) / 9 // Assume 16:9 aspect ratio
                        parametersBuilder.setMaxVideoSize(width, height)
                    }
                }
            }

            trackSelector.setParameters(parametersBuilder.build())
            // Shown for every label that reaches this point, including "AUTO" and labels that set
            // no cap.
            Toast.makeText(requireContext(), "Video quality changed to $qualityLabel", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Failed to change video quality", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateWatchTimeDisplay() {
        try {
            portraitControlsBinding?.exoWatchTime?.text = formatWatchTime(watchTimeSeconds)
            landscapeControlsBinding?.exoWatchTime?.text = formatWatchTime(watchTimeSeconds)
        } catch (e: Exception) {
        }
    }

    private fun updateWatchTimeFromElapsed() {
        val start = watchSessionStartElapsedMs
        // With no running session only the accumulated time counts. For example, 65,400 ms
        // accumulated plus 4,700 ms running gives 70,100 ms.
        val sessionMs = if (start != null) SystemClock.elapsedRealtime() - start else 0L
        val totalMs = watchAccumulatedMs + sessionMs
        // Whole seconds only, truncated, so 70,100 ms shows as 70 seconds.
        watchTimeSeconds = (totalMs / 1000).toInt()
        updateWatchTimeDisplay()
    }

    private fun updateWatchingText(count: String) {
        val currentList = detailAdapter.currentList
        val isWebinarInList = currentList.any { it is WebinarUiModel }
        
        // The live count is only pushed while a WebinarUiModel is in the adapter list.
        if (isWebinarInList) {
            // Update the webinar info delegate with new count
            compositeAdapterManager.get().infoItemDelegateAdapter.updateViewsCountForLive(count)
        }
    }

    /**
     * Updates isLiked / likeCount on the in-memory [WebinarUiModel] list and rebinds the info row.
     */
    private fun updateWebinarInfoCountsInUiModelList(
        entityCode: String,
        isLiked: Boolean?,
        likeCount: Int?,
        commentCount: Int? = null
    ) {
        // A blank code is ignored before the view model is touched.
        if (entityCode.isBlank()) return
        viewModel.updateWebinarInfoCounts(
            entityCode,
            isLiked,
            likeCount,
            commentCount
        )
        // A comment-only update stops here, after the view model has it, without rebinding the row
        // directly.
        if (isLiked == null && likeCount == null) return
        // Reads the merged values back from the ui state, so the row shows the stored like state
        // even when only one of isLiked or likeCount was passed.
        val state = viewModel.uiState.value
        val webinarModel = state.webinarItems.filterIsInstance<WebinarUiModel>()
            .firstOrNull { it.entityCode == entityCode }
        val finalIsLiked = webinarModel?.actionUiModel?.isLiked
        val finalLikeCount = webinarModel?.countUiModel?.likeCountVal
        if (finalIsLiked != null && finalLikeCount != null) {
            val currentList = detailAdapter.currentList
            val webinarIndex = currentList.indexOfFirst { it is WebinarUiModel && it.entityCode == entityCode }
            // findViewHolderForAdapterPosition returns null for an off-screen row, which then
            // shows the new state on its next bind.
            if (webinarIndex != -1) {
                (binding?.recyclerView?.findViewHolderForAdapterPosition(webinarIndex) as? WebinarDetailInfoItemDelegateAdapter.ViewHolder)
                    ?.updateLikeStateImmediately(finalIsLiked, finalLikeCount)
            }
        }
    }

    private fun updateWebinarInfoLikeState(entityCode: String, isLiked: Boolean, likeCount: Int) {
        updateWebinarInfoCountsInUiModelList(entityCode, isLiked, likeCount)
    }

    private fun updateWebinarInfoLikeStateImmediately(entityCode: String, isLiked: Boolean, likeCount: Int) {
        updateWebinarInfoCountsInUiModelList(entityCode, isLiked, likeCount)
    }

    private fun webinarDescriptionClickAnalytics() {
        // Analytics: webinar title click
        val eventBuilder = PurpleEventBuilderFactory.newBuilder(27, "CLICK")
            .entityCode(getWebinarEffectiveId())
            .screenName(getCurrentScreenName())
            .actionOn("TITLE")
            .actionType("CLICK")
            .ctaType("TEXT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(eventBuilder))
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, binding?.root?.context)
    }

    private fun webinarDetailMoreOptionsAnalyticsUiInfo(entityCode: String): AnalyticsUIInfo {
        // Session entry meta is attached only for the fragment's own webinar; any other entity
        // gets null.
        val meta = sessionEntryAnalyticsDreMeta?.takeIf { webinarId == entityCode }
        return AnalyticsUIInfo(
            screenName = getCurrentScreenName(),
            entityCode = entityCode,
            entityType = DQProductType.WEBINAR.numVal,
            sequence = "WEBINAR_DETAIL",
            dreMeta = meta
        )
    }
    
    /**
     * Checks if the current user has readonly permissions.
     * @return true if user is readonly, false otherwise.
     */
    fun checkUserIsReadOnly(): Boolean {
        val permissionData = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        // Only an exact "readonly" value counts as read-only; any other stored value gives false.
        return permissionData == "readonly"
    }

    /**
     * Removes the WebView fragment if it is open, stopping embedded video tracking first.
     */
    fun closeWebView() {
        val webViewFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
        if (webViewFragment != null) {
            if (isEmbeddedWebViewVideoActive) {
                onEmbeddedWebViewMediaPlaybackStopped()
            }
            childFragmentManager.beginTransaction()
                .remove(webViewFragment)
                .commit()
        }
    }

    /**
     * Closes the recommendations panel with a slide-out animation.
     */
    fun closeRecommendationsPanel() {
        binding?.let { binding ->
            val panel = binding.ctPanel
            // Sliding by the panel's own width moves it fully past the right edge over 300 ms.
            panel.animate()
                .translationX(panel.width.toFloat())
                .setDuration(300)
                .withEndAction(TaggedRunnable(panel, this@WebinarDetailFragment, 26))
                .start()
            // The resize mode changes at once, not when the slide-out animation ends.
            landscapeVideoPlayerViewStub?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        }
    }

    /**
     * Clears the recommendations panel, removing all fragments.
     */
    fun clearRecommendationsPanel() {
        try {
            binding?.let { binding ->
                val frameLayout = binding.frameLayoutL
                if (frameLayout != null) {
                    // Remove all fragments from the frame layout
                    val fragments = childFragmentManager.fragments
                    // The removals are committed asynchronously, so the list is not changed while
                    // this loop runs.
                    for (fragment in fragments) {
                        // Only fragments whose view sits directly in frameLayoutL are removed;
                        // fragments without a view are kept.
                        if (fragment.view?.parent == frameLayout) {
                            childFragmentManager.beginTransaction()
                                .remove(fragment)
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Enters Picture-in-Picture mode.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun enterPipMode() {
        // PiP entry analytics
        sendPipEntryAnalytics()

        // PiP is only for API 26+
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The entry analytics above are already sent, so an entry event is logged even when
            // PiP is not entered here or the player is missing.
            return
        }
        
        try {
            val player = playerController.getPlayer() as? ExoPlayer
            if (player == null) return

            // Save current playback state
            dismissOverlaysForPip()
            // Playback state is read before any view changes or the PiP call, so the restore step
            // gets the values from before PiP.
            lastPlaybackPosition = player.getCurrentPosition()
            wasPlayingBeforePip = player.isPlaying
            playWhenReadyBeforePip = player.playWhenReady

            // Hide all UI elements except the video in PiP mode
            binding?.toolbar?.setVisibility(View.GONE)
            binding?.recyclerView?.setVisibility(View.GONE)
            binding?.nudgeView?.setVisibility(View.GONE)
            pollNudgePortrait?.setVisibility(View.GONE)
            surveyNudgePortrait?.setVisibility(View.GONE)
            pollNudgeLandscape?.setVisibility(View.GONE)
            timerNudgeLandscape?.setVisibility(View.GONE)
            surveyNudgeLandscape?.setVisibility(View.GONE)
            landscapeNudgeContainer?.setVisibility(View.GONE)

            // Hide the non-active player view and show the active one
            val activePlayerView = if (isFullscreen) {
                // Fullscreen mode - use landscape player
                binding?.landscapeContainer?.setVisibility(View.VISIBLE)
                // Only one player view stays visible, matching the current fullscreen state.
                portraitVideoPlayerViewStub?.playerView?.setVisibility(View.GONE)
                landscapeVideoPlayerViewStub?.playerView
            } else {
                // Normal mode - use portrait player
                binding?.landscapeContainer?.setVisibility(View.GONE)
                landscapeVideoPlayerViewStub?.playerView?.setVisibility(View.GONE)
                portraitVideoPlayerViewStub?.playerView
            }

            activePlayerView?.let { playerView ->
                playerView.setVisibility(View.VISIBLE)

                // Disable controller in PIP mode
                playerView.setUseController(false)

                // Make the video fill the entire PiP window without any black bars
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)

                // Together with setUseController(false), this keeps the controls off the small
                // window.
                playerView.hideController()
            }

            // Set PiP parameters with playback controls
            val actions = createPipActions(wasPlayingBeforePip)
            
            // Create PictureInPictureParams
            PlatformCompat.preparePictureInPictureParams()
            // preparePictureInPictureParams runs first, before the builder is created.
            val pipParams = PlatformCompat.createPictureInPictureParamsBuilder()
                .setActions(actions)
                .build()

            // Enter PiP mode
            PlatformCompat.enterPictureInPicture(requireActivity(), pipParams)
            // Set only when enterPictureInPicture returns without throwing. A failure after the
            // views are hidden leaves them hidden, because the catch block restores nothing.
            isPipMode = true

            // Ensure player is ready and playing in PiP mode
            restorePlaybackStateInPip(player, wasPlayingBeforePip, playWhenReadyBeforePip, activePlayerView)
            
            // The listener is attached after playback is restored.
            attachPipPlayerListener(player)
            
        } catch (e: Exception) {
            // Error entering PiP mode
        }
    }

}
