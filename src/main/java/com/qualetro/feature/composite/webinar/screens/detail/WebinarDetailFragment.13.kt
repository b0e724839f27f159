package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeDismissReason
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeViewState
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailUiState
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    enum class VideoControlButtonType {
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }

    internal enum class PollNudgeRenderReason { STATE_UPDATE, ORIENTATION_CHANGE, VIEW_READY }

    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var isFullscreen = false

    private var isPlayerInitialized = false
    private var isPlayerReleased = false
    private var isPollNudgeCurrentlyVisible = false
    private lateinit var latestPollNudgeState: PollNudgeViewState

    private var savedPlayWhenReady = false
    private var savedCurrentMediaItem: String? = null

    private var isNextStepApiTriggered = false

    private var watchTimeUpdateJob: Job? = null
    private var watchSessionStartElapsedMs: Long? = null
    private var watchAccumulatedMs: Long = 0L
    private var watchTimeSeconds: Int = 0

    private var status: WebinarStatus? = null

    private var surveyNudgeShown: Boolean = false
    private var surveyNudgePortraitShown: Boolean = false

    internal var lastKnownMinWatchSecs: Int? = null
    internal var lastKnownRemainingSecs: Int? = null

    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    private var landscapeNudgeContainer: View? = null

    private var isNudgeContainerTranslated: Boolean = false

    private var pollNudgeLandscape: PollNudgeLandscapeView? = null
    private var pollNudgePortrait: PollNudgePortraitView? = null
    private var surveyNudgeLandscape: SurveyNudgeLandscapeView? = null

    private fun reattachPlayerToVisibleView(reason: String) {
        val exo = playerController.player as? ExoPlayer ?: run {
            return
        }

        val portraitView = portraitVideoPlayerViewStub?.playerView

        val landscapeView = landscapeVideoPlayerViewStub?.playerView

        val isFullscreenActive = isFullscreen
        val activeView = if (isFullscreenActive) landscapeView else portraitView
        val inactiveView = if (isFullscreenActive) portraitView else landscapeView

        // Reattach player whenever stub view changes or was detached
        if (activeView != null && activeView.player !== exo) {
            // The inactive view is cleared first so the player is bound to one view at a time.
            inactiveView?.let { previousView ->
                previousView.player = null
            }
            activeView.player = null
            activeView.player = exo
        }

        val mediaUrl = savedCurrentMediaItem ?: viewModel.currentMediaItem?.url
        // Media is reloaded only when the player is idle, a URL is known and the webinar is not
        // upcoming. The saved URL takes precedence over the view model's current item.
        val shouldRestoreMedia = exo.playbackState == Player.STATE_IDLE &&
            !mediaUrl.isNullOrBlank() &&
            (status != WebinarStatus.UPCOMING)

        if (shouldRestoreMedia) {
            setupVideoMedia(
                KeeperMediaModel(
                    path = mediaUrl!!,
                    type = KeeperFileType.VIDEO
                )
            )
            // This can only turn playback on; when nothing was playing, playWhenReady is left as
            // setupVideoMedia set it.
            if (savedPlayWhenReady) {
                exo.playWhenReady = true
            }
        }
    }

    private fun refreshActivePollDataIfVisible() {
        val pollFragment = findVisiblePollFragment() ?: return
        pollFragment.refreshPollData()
    }

    private fun refreshActivePollUi(pollData: PollEndData) {
        val pollFragment = findVisiblePollFragment() ?: return
        pollFragment.applyPollEndState(pollData)
    }

    internal fun refreshTimerNudgeUsingLatestProgress() {
        // Both values must be known; until then the nudge is left unchanged.
        val minWatch = lastKnownMinWatchSecs ?: return
        val remaining = lastKnownRemainingSecs ?: return
        when {
            // A minimum watch time of zero or less means nothing is locked, so the nudge is
            // hidden.
            minWatch <= 0 -> binding?.nudgeView?.makeGone()
            isWebinarOrIsModuleWithNextStepData() -> updateNudge(
                when {
                    // For example, 120 remaining gives Locked(120), 45 gives AlmostUnlocked, and 0
                    // or less gives Unlocked.
                    remaining >= 60 -> TimerNudgeState.Locked(remaining)
                    remaining in 1..59 -> {
                        TimerNudgeState.AlmostUnlocked("")
                    }
                    else -> TimerNudgeState.Unlocked
                }
            )

            else -> Unit
        }
    }

    fun registerStateUpdate(isRegistered: Boolean, isConsentGiven: Boolean) {
        viewModel.applyRegisterStateUpdate(isRegistered, isConsentGiven)
        if (isRegistered) {
            // The notify event is sent only on registration, never when registration is false.
            GlobalEventHelper.notifyClicked(
                code = viewModel.webinarData?.code.orEmpty(),
                status = true,
                uid = viewModel.webinarData?.uid
            )
            updateNotifyMeLayoutViewGroup()
        }
    }

    private fun releasePlayer() {
        // The flag makes release run once however often this is called.
        if (!isPlayerReleased) {
            playerController.release()
            isPlayerReleased = true
            // Clearing the saved state stops a later reattach from restoring the released media.
            clearSavedPlayerState()
        }
    }

    private fun removeCommentFromDetailAdapter(commentId: String) {
        val list = detailAdapter.currentList
        // Does nothing when the list has no comments section.
        list.firstOrNull { it is WebinarDetailCommentsUiModel }
            ?: return
        compositeAdapterManager.get().commentsItemDelegateAdapter.removeComment(commentId)
        // Falls back to the first webinar item's entity code. When both are missing the code is
        // blank and the count is not updated.
        val entityCode = viewModel.webinarData?.code
            ?: (viewModel.uiState.value as? WebinarDetailUiState)?.webinarItems?.filterIsInstance<WebinarUiModel>()?.firstOrNull()?.entityCode
            ?: ""
        if (entityCode.isNotBlank()) {
            val currentCount = (viewModel.uiState.value as? WebinarDetailUiState)?.webinarItems
                ?.filterIsInstance<WebinarUiModel>()
                ?.firstOrNull { it.entityCode == entityCode }
                ?.countUiModel?.commentCountVal ?: 0
            updateCounts(
                _code = entityCode,
                _commentCount = (currentCount - 1).coerceAtLeast(0)
            )
        }
    }

    private fun removeCurrentNudge(onComplete: (() -> Unit)? = null) {
        binding?.nudgeView?.makeGone()
        hidePollNudgePortrait()
        // The survey portrait nudge is hidden only when it was shown.
        if (surveyNudgePortraitShown) {
            hideSurveyNudgePortrait()
        }
        landscapeNudgeManager?.hideAllNudges()
        updateNudgeContainerVisibility()
        // Runs after the container visibility has been updated.
        onComplete?.invoke()
    }

    /**
     * latestPollNudgeState is lateinit, so this throws if called before renderPollNudgeState has
     * run at least once.
     */
    private fun renderLatestPollNudgeState(reason: PollNudgeRenderReason) {
        renderPollNudgeState(latestPollNudgeState, reason)
    }

    private fun renderPendingPollChips(pendingIds: List<String>) {
        // An empty list is a no-op, so the view model is not told about chips that were never
        // added.
        if (pendingIds.isEmpty()) return
        pendingIds.forEach { pollId ->
            addPollActionChip(pollId)
        }
        // Reported only after every chip has been added.
        viewModel.onPollChipsDisplayed(pendingIds)
        showVideoControlButton(VideoControlButtonType.POLL)
    }

    private fun renderPollNudgeState(
        pollState: PollNudgeViewState,
        reason: PollNudgeRenderReason
    ) {
        // Stored before the null-view check, so a state that arrives before the nudge views exist
        // can still be rendered later from latestPollNudgeState.
        latestPollNudgeState = pollState
        if (pollNudgePortrait == null && pollNudgeLandscape == null) {
            return
        }

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val hasActivePoll = pollState.currentPoll != null

        // An active timer nudge takes priority: the poll nudge is hidden and dismissed
        if (hasActivePoll && isTimerNudgeActiveForCurrentOrientation()) {
            hidePollNudgePortrait()
            hidePollNudgeLandscape()
            isPollNudgeCurrentlyVisible = false
            updateNudgeContainerVisibility()
            viewModel.dismissPollNudge(PollNudgeDismissReason.AUTO)
            return
        }

        if (hasActivePoll) {
            val activePoll = pollState.currentPoll!!
            if (isLandscape) {
                hidePollNudgePortrait()
                showPollNudgeLandscape(activePoll)
            } else {
                hidePollNudgeLandscape()
                showPollNudgePortrait(activePoll)
            }
        } else {
            hidePollNudgePortrait()
            hidePollNudgeLandscape()
            // Still holds the previous render's value, so the poll control button is shown only
            // when a visible poll nudge has just gone away.
            if (isPollNudgeCurrentlyVisible) {
                showVideoControlButton(VideoControlButtonType.POLL)
            }
        }

        // Updated only after the branches above, which rely on the previous value.
        isPollNudgeCurrentlyVisible = hasActivePoll
        updateNudgeContainerVisibility()

        if (pollState.pendingChipPollIds.isNotEmpty()) {
            renderPendingPollChips(pollState.pendingChipPollIds)
        }
    }

    private fun resetNudgeContainerTranslation() {
        landscapeNudgeContainer?.let { container ->
            container.translationY = 0f
            // The flag is cleared only when the container exists.
            isNudgeContainerTranslated = false
        }
    }

    private fun resetPlayerForNewVideo() {
        // Nothing is reset when the portrait player view does not exist.
        portraitVideoPlayerViewStub?.playerView?.let { playerView ->
            playerController.reset()
            playerView.player = null
            isPlayerInitialized = false
            updateKeepScreenOn(false)
        }
    }

    private fun resetSurveyNudgeState() {
        surveyNudgeLandscape?.forceHide()
        surveyNudgeShown = false
    }

    private fun resetTimerNudgeTracking() {
        isNextStepApiTriggered = false
        lastKnownMinWatchSecs = null
        lastKnownRemainingSecs = null
        binding?.nudgeView?.makeGone()
    }

    private fun resetWatchTime() {
        // The job is cancelled before the counters are cleared, so it cannot write time after the
        // reset.
        watchTimeUpdateJob?.cancel()
        watchTimeUpdateJob = null
        watchSessionStartElapsedMs = null
        watchAccumulatedMs = 0L
        watchTimeSeconds = 0
        // Refreshes the display so it shows the zeroed time.
        updateWatchTimeDisplay()
    }

    private fun restoreFragmentContainer() {
        val container = binding?.frameLayout ?: return
        // Transparent and neither clickable nor focusable, so the container no longer takes
        // touches or focus from the views beneath.
        container.setBackgroundColor(Color.TRANSPARENT)
        container.isClickable = false
        container.isFocusable = false
    }

}
