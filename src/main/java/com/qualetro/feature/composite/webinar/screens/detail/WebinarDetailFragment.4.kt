package com.qualetro.feature.composite.webinar.screens.detail

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.composite.webinar.viewmodel.CreditType
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeViewState
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.media.player.states.PlayerState
import com.qualetro.obfuscated.CallbackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDetailFragment : BaseComposite() {

    // Nudge UI components
    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    
    // Nudge state tracking
    private var isNextStepApiTriggered: Boolean = false
    private var lastKnownMinWatchSecs: Int? = null
    private var lastKnownRemainingSecs: Int? = null
    private var timerNudgeShown: Boolean = false
    private var surveyNudgeShown: Boolean = false
    private var isPollNudgeCurrentlyVisible: Boolean = false
    private var surveyNudgePortraitShown: Boolean = false
    private var isNudgeContainerTranslated: Boolean = false
    private var currentNudgeState: TimerNudgeState? = null
    private var nudgeUnlockedPreviewShown: Boolean = false
    private var isPlayerEndBannerVisible: Boolean = false

    private var lastSelectedVideoQuality: String? = null
    private var hadFrameLayoutFragmentBeforeFullscreen: Boolean = false
    private var currentCommentFragmentIsLive: Boolean = false
    private var currentCommentFragment: Fragment? = null
    private var currentPollFragment: PollBottomSheetFragment? = null
    private var currentSuggestionFragment: WebinarSuggestionBottomSheetFragment? = null
    private var currentCertificateFragment: Fragment? = null
    private var currentReportFragment: ReportBottomSheetFragment? = null
    private var currentWebinarDetailFragment: Fragment? = null

    private var countdownTimer: CountDownTimer? = null
    private var webinarId: String? = null
    private var autoNavigateJob: Job? = null

    private var isEmbeddedWebViewVideoActive = false
    private var shouldResumePlayerAfterEmbeddedVideo = false

    private var isVideoPaused = false
    private var isVideoReady = false
    private var hasAppliedResumeOffset = false
    
    private var shouldShowCommentAfterOrientationChange = false
    private var showCommentBottomSheet = false

    private var analyticsUIInfoPIP: AnalyticsUIInfo? = null
    private var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null
    private var detailEntryStartTime: String? = null
    private var hasContent = false
    private var hasDispatchedDocumentVerificationEvent = false
    private var isCertificateFetched = false
    private var isCreditExpired = false
    private var isFullscreen = false
    private var isLandscapeScrubListenerAttached = false
    private var isPipMode = false
    private var isPlayerInitialized = false
    private var isPlayerPausedForNavigation = false
    private var isPlayerReleased = false
    private var isPlayerStateObserverAttached = false
    private var isPortraitScrubListenerAttached = false
    private var isUserClickedRetry = false
    private var isUserRewardsUpdated = false
    private var isUserScrubbing = false
    private var isVideoPlaying = false
    private var lastLoggedElapsedMs: Long? = null
    private var lastLoggedPositionMs: Long = 0L
    private var lastPlaybackPosition: Long = 0L
    private var pendingSeekMs: Long? = null
    private var pipPlayerListener: Player.Listener? = null
    private var playWhenReadyBeforePip = false
    private var playerInitiated = false
    private var savedCurrentMediaItem: String? = null
    private var savedCurrentPosition: Long = 0L
    private var savedPlayWhenReady = false
    private var savedPlayerState: PlayerState? = null
    private var scrubStartPositionMs: Long = 0L
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
    private var wasPlayingBeforeNavigation = false
    private var wasPlayingBeforePip = false
    private var latestPollNudgeState: PollNudgeViewState = PollNudgeViewState()


    private fun channelClickAnalytics(screenName: String) {
        // The entity code comes from getWebinarEffectiveId(), and the screen name is passed in by
        // the caller.
        val builder = CallbackHelper.createEventBuilder(27, "CLICK")
            .entityCode(getWebinarEffectiveId())
            .screenName(screenName)
            .actionOn("CHANNEL")
            .actionType("CLICK")
            .ctaType("TEXT")
        // The event is sent to the server, with the session meta attached through
        // detailPurpleWithSessionDre.
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(detailPurpleWithSessionDre(builder))
            .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
            .build(), requireContext())
    }

    private fun checkAndAutoHideCompletionNudge() {
        val mdl = viewModel.webinarData?.mdlDataModel
        val credit = viewModel.creditType
        // The nudge applies only when there is no mdl data model and the credit is Assured, or
        // Defined or NoCredits without a certificate. Any other credit type skips it.
        val isNudgeApplicable = (mdl == null) && when (credit) {
            is CreditType.Assured -> true 
            is CreditType.Defined -> !credit.isCertificate
            is CreditType.NoCredits -> !credit.isCertificate
            else -> false
        }

        if (!isNudgeApplicable) return

        // A null owner means no view exists, so nothing is scheduled. Using the view's lifecycle
        // scope cancels the pending hide if the view is destroyed before the delay ends.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        owner.lifecycleScope.launch {
            // Hide the completion nudge after 30 seconds
            delay(30000) 
            // The nudge is hidden in all three places it can appear: the landscape view, the
            // landscape manager and the portrait nudgeView.
            timerNudgeLandscape?.hideNudge()
            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
            binding?.nudgeView?.makeGone()
        }
    }

    private fun checkAndShowCommentBottomSheet() {
        val args = arguments ?: return
        val shouldShowComment = args.getBoolean("showCommentBottomSheet", false)
        
        if (shouldShowComment && webinarId != null) {
            val webinarData = viewModel.webinarData
            val hasComments = webinarData?.properties?.allowComments == true || webinarData?.properties?.liveCommentEnabled == true
            
            if (webinarData != null && hasComments) {
                val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

                val isLiveStreaming = isWebinarLive
                // Landscape shows comments in the side panel and portrait shows them as a bottom
                // sheet. Both get the live state.
                if (isLandscape) {
                    showCommentInSidePanel(isLiveStreaming)
                } else {
                    showCommentAsBottomSheet(isLiveStreaming)
                }
                // The flag is cleared only after the comment UI was opened. An earlier call made
                // before webinar data loads leaves it set, so a later call can still act on it.
                args.putBoolean("showCommentBottomSheet", false)
            }
        }
    }

    private fun clearAndSetPlayerView(mediaPlayerView: PlayerView?) {
        if (mediaPlayerView != null) {
            val player = playerController.getPlayer()
            if (player is ExoPlayer) {
                // Rebinding is skipped when the view already holds this player. Players that are
                // not ExoPlayer leave the view untouched.
                if (mediaPlayerView.player != player) {
                    playerController.clearPlayerView(mediaPlayerView)
                    playerController.setPlayerView(mediaPlayerView)
                    mediaPlayerView.player = player
                }
            }
        }
    }

    /**
     * Resets every per-webinar field to its default before another webinar loads. resetPlayer =
     * false keeps the current player. isToSendAnalytics = false skips the exit event and leaves
     * the session meta as it is.
     */
    private fun clearFragmentStateForNewWebinar(resetPlayer: Boolean = true, isToSendAnalytics: Boolean = true) {
        exitPipIfActive("loading new webinar")

        if (isToSendAnalytics) {
            // The exit event is sent while the session meta is still set. Both copies are nulled
            // only afterwards.
            sendDetailExitPageAnalytics()
            sessionEntryAnalyticsDreMeta = null
            compositeAdapterManager.get()
                .setDetailSessionAnalyticsDreMeta(null)
        }

        try {
            currentMoreOptionsBottomSheet?.dismiss()
            currentMoreOptionsBottomSheet = null
            currentCommentFragment = null
            currentCommentFragmentIsLive = false
            currentPollFragment = null
            currentSuggestionFragment = null
            currentReportFragment = null
            currentCertificateFragment = null
            currentWebinarDetailFragment = null
            val tagsToClear = listOf(
                "CommentBottomSheetFragment",
                "WebinarMoreOption",
                "LikeListFragment",
                "RevokeBottomSheetFragment",
                "MandatoryConsentDialog",
                "ConsentBottomSheet",
                "RevokeConsentBottomSheet",
                "PollBottomSheetFragment",
                "WebinarDetailBottomSheet",
                "WebinarSuggestionBottomSheet",
                "VideoQualityBottomSheet"
            )

            // Only fragments that are DialogFragment instances are dismissed. Anything else under
            // these tags is left attached. State loss is allowed because this can run after state
            // is saved.
            tagsToClear.forEach { tag ->
                (childFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)
                    ?.dismissAllowingStateLoss()
            }

            clearFrameLayoutFragments()
            clearRecommendationsPanel()

        } catch (e: Exception) {
            // Failures while dismissing are swallowed, so the timer, player and flag resets below
            // still run.
            e.message
        }

        // Timers and the auto-navigate job are stopped before the player reset, so none of them
        // fire against the webinar being cleared.
        countdownTimer?.cancel()
        countdownTimer = null

        stopWatchTimeTimer("clear_fragment_state")
        autoNavigateJob?.cancel()
        autoNavigateJob = null

        if (resetPlayer) {
            hardResetPlayerForWebinarSwitch("clearFragmentStateForNewWebinar")
        }

        resetWatchTime()
        stopPeriodicLogging()
        
        lastLoggedPositionMs = 0L
        lastLoggedElapsedMs = null
        hasAppliedResumeOffset = false
        pendingSeekMs = null

        isVideoPlaying = false
        isVideoPaused = false
        isVideoReady = false

        isUserScrubbing = false
        scrubStartPositionMs = 0L
        isPortraitScrubListenerAttached = false
        isLandscapeScrubListenerAttached = false

        isPlayerPausedForNavigation = false
        wasPlayingBeforeNavigation = false

        isEmbeddedWebViewVideoActive = false
        shouldResumePlayerAfterEmbeddedVideo = false

        // Quality goes back to "Auto", not null, for the next webinar.
        lastSelectedVideoQuality = "Auto"

        playerInitiated = false
        isPlayerEndBannerVisible = false
        isFullscreen = false
        isPipMode = false
        isPlayerReleased = false
        isPlayerInitialized = false
        isPlayerStateObserverAttached = false
        hadFrameLayoutFragmentBeforeFullscreen = false
        lastPlaybackPosition = 0L
        wasPlayingBeforePip = false
        playWhenReadyBeforePip = false
        pipPlayerListener = null

        // A failure clearing view-model nudges is ignored, so the nudge views below are still
        // hidden.
        try {
            viewModel.clearAllNudges()
        } catch (_: Exception) {
        }

        binding?.nudgeView?.makeGone()
        hidePollNudgePortrait()
        hidePollNudgeLandscape()
        hideSurveyNudgePortrait()
        hideSurveyNudgeLandscape()
        // Container visibility is recomputed after each nudge is hidden.
        updateNudgeContainerVisibility()

        nudgeUnlockedPreviewShown = false
        isNextStepApiTriggered = false
        lastKnownMinWatchSecs = null
        lastKnownRemainingSecs = null
        timerNudgeShown = false
        surveyNudgeShown = false
        isPollNudgeCurrentlyVisible = false
        surveyNudgePortraitShown = false
        isNudgeContainerTranslated = false
        currentNudgeState = null
        latestPollNudgeState = PollNudgeViewState()
        analyticsUIInfoPIP = null

        clearSavedPlayerState()

        showCommentBottomSheet = false
        shouldShowCommentAfterOrientationChange = false

        detailEntryStartTime = null
        isUserClickedRetry = false
        isUserRewardsUpdated = false
        isCertificateFetched = false
        isCreditExpired = false
        hasDispatchedDocumentVerificationEvent = false

        // The progress bar stays up until new content arrives. The adapter is detached while the
        // list is emptied, reattached, and then scrolled to the top.
        binding?.pbMain?.makeVisible()
        binding?.recyclerView?.adapter = null

        submitWebinarItemsFull(emptyList())
        binding?.recyclerView?.adapter = detailAdapter
        binding?.recyclerView?.scrollToPosition(0)
        hideReplayOverlay()
        showPlayerEndBanner(false)

        // hasContent is cleared last, after the list has been emptied.
        hasContent = false
    }

    private fun clearFrameLayoutFragments() {
        try {
            val existingFragment =
                childFragmentManager.findFragmentById(R.id.frame_layout)
            // The fragment in frame_layout is found by container id. The ones in frameLayoutL are
            // matched by their view's parent instead.
            if (existingFragment != null) {
                // Commits allow state loss because removal can happen after the state is saved.
                childFragmentManager.beginTransaction()
                    .remove(existingFragment)
                    .commitAllowingStateLoss()
            }
            
            binding?.frameLayoutL?.let { frameLayoutL ->
                childFragmentManager.fragments.forEach { fragment ->
                    val fragmentView = fragment.view
                    if (fragmentView?.parent == frameLayoutL) {
                        childFragmentManager.beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns every saved playback field to its empty default, so no earlier position or media
     * item carries over.
     */
    private fun clearSavedPlayerState() {
        savedPlayerState = null
        savedCurrentPosition = 0L
        savedPlayWhenReady = false
        savedCurrentMediaItem = null
    }

    private fun clickThirdPartyURL(url: String) {
        // The response text embeds the webinar title and the clicked URL in one string.
        val r = "{Webinar title: $webinarTitle, third party url: $url }"
        val screenName = currentScreenName
        // requireContext throws when the fragment is detached. Together with any builder failure,
        // that is caught, so a failed analytics call never breaks the click.
        try {
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .screenName(screenName)
                .entityType(27)
                .ctaType("BUTTON")
                .actionOn("EXTRA_BUTTON")
                .extra(mapOf("RESPONSE_TYPE" to r))

            AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(detailPurpleWithSessionDre(builder))
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build(), requireContext())
        } catch (_: Exception) {
        }
    }

}
