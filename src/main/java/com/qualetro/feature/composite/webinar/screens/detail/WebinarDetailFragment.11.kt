package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.viewmodel.CreditType
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgeDismissReason
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : BaseFragment() {

    private var status: WebinarStatus? = null

    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var isPipMode = false

    private var nudgeContainer: View? = null
    private var pollNudgeLandscape: PollNudgeLandscapeView? = null
    private var pollNudgePortrait: PollNudgePortraitView? = null
    private var surveyNudgePortrait: SurveyNudgePortraitView? = null
    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null
    private var surveyNudgeLandscape: SurveyNudgeLandscapeView? = null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    private var currentNudgeState: TimerNudgeState? = null
    private var isUserRewardsUpdated = false
    private var isPlayerInitialized = false
    private var isCertificateFetched = false
    private var timerNudgeShown = false
    private var surveyNudgeShown = false
    enum class PollNudgeRenderReason {
        STATE_UPDATE,
        ORIENTATION_CHANGE,
        VIEW_READY
    }

    enum class VideoControlButtonType {
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }

    private fun initPollNudgeLandscape() {
        pollNudgeLandscape?.apply {
            setOnCloseClickListener {
                // Closing only dismisses the nudge, while tapping dismisses it with a different
                // reason and also opens the poll.
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_CLOSED)
            }
            setOnPollClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_TAPPED)
                handlePollButtonClick()
            }
        }
        // Runs after the listeners are attached, so the current poll state is drawn on the new
        // view with working buttons.
        renderLatestPollNudgeState(PollNudgeRenderReason.VIEW_READY)
    }

    private fun initPollNudgePortrait() {
        // Both views are cached from the binding before listeners are set and before the state
        // render below reads them.
        nudgeContainer = binding?.nudgeContainer
        pollNudgePortrait = binding?.pollNudgePortrait
        pollNudgePortrait?.apply {
            isVisible
            setOnParticipateClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_TAPPED)
                handlePollButtonClick()
            }
            setOnNudgeClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_TAPPED)
                handlePollButtonClick()
            }
            setOnCloseClickListener {
                viewModel.dismissPollNudge(PollNudgeDismissReason.USER_CLOSED)
            }
        }
        renderLatestPollNudgeState(PollNudgeRenderReason.VIEW_READY)
    }

    private fun initPortraitPlayer() {
        // ViewStub can be inflated only once, so a second call returns here; it also returns when
        // the binding or stub is absent.
        if (portraitVideoPlayerViewStub != null) return
        val inflatedView = binding?.playerView?.inflate() ?: return
        // Stored before the setup calls below, so any later call stops at the guard above instead
        // of inflating again.
        portraitVideoPlayerViewStub = WebinarVideoPlayerViewStubBinding.bind(inflatedView)
        bindPlayerBackgroundImages()
        bindPlayerOverlayViews()
        setupAutoplayOverlay()
        setupReplayOverlay()
        setupPortraitPlayer()
    }

    private fun initSurveyNudgeLandscape() {
        surveyNudgeLandscape?.apply {
            setOnCloseClickListener {
                sendLandscapeNudgeCloseClickAnalytics("Survey")
                // The flag is cleared here and again in the hidden callback, so either path lets
                // the survey nudge show again.
                surveyNudgeShown = false
                landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.SURVEY)
            }
            setOnSurveyClickListener {
                sendLandscapeNudgeClickAnalytics("Survey")
                sendStartSurveyAnalytics()
                hideNudge()
            }
            setOnNudgeHiddenCallback {
                surveyNudgeShown = false
                // Once the survey nudge is gone, the survey control button is shown again.
                showVideoControlButton(VideoControlButtonType.SURVEY)
            }

        }
    }

    private fun initSurveyNudgePortrait() {
        surveyNudgePortrait = binding?.surveyNudgePortrait
        surveyNudgePortrait?.apply {
            val isViewVisible = isVisible
            setOnSurveyClickListener {
                sendStartSurveyAnalytics()
                hideSurveyNudgePortrait()
            }
            setOnNudgeClickListener {
                hideSurveyNudgePortrait()
            }
            setOnCloseClickListener {
                hideSurveyNudgePortrait()
            }
        }
    }

    private fun initTimerNudgeLandscape() {
        timerNudgeLandscape?.apply {
            setOnCloseClickListener {
                timerNudgeShown = false
                landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
            }
            setOnTimerClickListener {
                hideNudge()
            }
            setOnNudgeHiddenCallback {
                // Cleared on every hide, including hides triggered by a tap on the timer.
                timerNudgeShown = false
            }

        }
    }

    private fun isCertificateAvailable(): Boolean {
        // Only Defined and NoCredits carry a certificate flag; every other credit type means no
        // certificate.
        return when (val creditType = viewModel.creditType) {
            is CreditType.Defined -> creditType.isCertificate

            is CreditType.NoCredits -> creditType.isCertificate

            else -> false
        }
    }

    private fun isCommentEnabled(): Boolean {
        // Missing webinar data or properties counts as comments disabled.
        val isAllowComments = viewModel.webinarData?.properties?.allowComments ?: false
        println("isCommentEnabled: $isAllowComments , allowComents ${viewModel.webinarData?.properties?.allowComments} alivecomm: ${viewModel.webinarData?.properties?.liveCommentEnabled} ")
        return isAllowComments
    }

    private fun isCommentFragmentAlreadyOpen(isLive: Boolean): Boolean {
        return try {
            val tag = getLocalKey(
                if (isLive) WebinarLocalEnums.LIVE_COMMENTS
                else WebinarLocalEnums.COMMENTS
            )
            val fragment = childFragmentManager.findFragmentByTag(tag)
            // A fragment that is added but not visible is treated as not open, and any lookup
            // failure also gives false.
            fragment != null && fragment.isVisible
        } catch (e: Exception) {

            false
        }
    }

    private fun isInternetAvailable(): Boolean {
        return try {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // No connectivity service, no active network or no capabilities all give false. The
            // capability only says the network claims internet access.
            val activeNetwork = connectivityManager?.activeNetwork
            val capabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        } catch (e: Exception) {
            false
        }
    }

    // Auto fullscreen only applies to a visible, initialized player that has media and is playing or ready to play.
    private fun isPlayerEligibleForAutoFullscreen(): Boolean {
        // Lifecycle and mode checks come first, so the player is never queried for a detached,
        // paused, upcoming or PiP fragment.
        if (!isAdded || !isResumed || !isPlayerInitialized) return false
        if (status == WebinarStatus.UPCOMING) return false
        if (isPipMode) return false

        // A player that is not an ExoPlayer is never eligible.
        val player = playerController.getPlayer() as? ExoPlayer ?: return false
        val hasMedia = player.currentMediaItem != null
        // STATE_READY is 3 and STATE_ENDED is 4, so an ended item with playWhenReady set also
        // counts as playable.
        val isVideoPlayable = player.isPlaying || (player.playWhenReady && player.playbackState >= Player.STATE_READY)

        if (hasMedia && isVideoPlayable) {
            return isPlayerViewCurrentlyVisible()
        }

        return false
    }


    private fun isPlayerViewCurrentlyVisible(): Boolean {

        val portraitPlayerView = portraitVideoPlayerViewStub?.playerView
        val landscapePlayerView = landscapeVideoPlayerViewStub?.playerView

        val portraitVisible = portraitPlayerView?.let {
            // isShown also requires every ancestor to be visible and the view to be attached to a
            // window.
            it.visibility == View.VISIBLE && it.isShown
        } == true

        val landscapeVisible = landscapePlayerView?.let {
            it.visibility == View.VISIBLE && it.isShown
        } == true
        return portraitVisible || landscapeVisible
    }

    private fun isTimerNudgeActiveForCurrentOrientation(): Boolean {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (isLandscape) {
            // In landscape either the local flag or the manager's view state is enough. In
            // portrait there must be a current state and a visible nudge view.
            timerNudgeShown || landscapeNudgeManager?.isNudgeVisible(LandscapeNudgeManager.NudgeType.TIMER) == true
        } else {
            currentNudgeState != null && binding?.nudgeView?.isVisible == true
        }
    }

    // A reward counts as available once rewards were updated, or when the webinar data or a linked product already carries one.
    private fun isUserRewardAvailable(): Boolean {
        val webinar = viewModel.webinarData
        // After a rewards update, a webinar with a certificate needs the certificate fetched and a
        // non-empty ID; any other webinar counts as available.
        if (isUserRewardsUpdated) {
            return if (isCertificateAvailable()) {
                isCertificateFetched && !viewModel.certificateID.isNullOrEmpty()
            } else {
                true
            }
        }
        // Each positive path reports its reason to skipNudgeUpdate before returning true.
        val rewardAvailable = if (webinar?.userReward != null) {

            skipNudgeUpdate("User Reward Available")
            true
        } else {
            val certificateAvailable = webinar?.userReward?.certificate
            if (certificateAvailable.isNullOrEmpty()) {
                val productList = detailAdapter.currentList
                // Only the first WebinarUiModel in the adapter list is checked.
                val webinarUiModel = productList.asSequence()
                    .filterIsInstance<WebinarUiModel>()
                    .firstOrNull()

                // The entity type must equal "CERTIFICATE" exactly, including case.
                val hasCertificate = webinarUiModel?.linkedProducts?.any { it.entityType == "CERTIFICATE" } == true
                if (hasCertificate) {

                    skipNudgeUpdate("Certificate product found in linkedProducts")
                    true
                } else {
                    false
                }
            } else {

                skipNudgeUpdate("Certificate is available in userReward")
                true
            }
        }

        return rewardAvailable
    }


}
