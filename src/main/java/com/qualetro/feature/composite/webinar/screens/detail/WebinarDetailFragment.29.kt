package com.qualetro.feature.composite.webinar.screens.detail

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Build
import android.util.Rational
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.isNotNull
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {

    // Credit expiry state
    private var isCreditExpired = false

    // Component References
    private var pollNudgePortrait: PollNudgePortraitView? = null
    private var surveyNudgePortrait: SurveyNudgePortraitView? = null
    private var nudgeContainer: View? = null
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null


    // Landscape Nudge Support
    private var timerNudgeLandscape: TimerNudgeLandscapeView? =
        null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    /**
     * Set when the certificate is requested from either nudge's button.
     */
    private var isCertificateFetched: Boolean = false

    /**
     * Once true, later unlock previews are shown without the transition.
     */
    private var nudgeUnlockedPreviewShown = false
    private var isUserRewardsUpdated = false

    private var timerNudgeShown = false // Track nudge visibility
    private var currentNudgeState: TimerNudgeState? = null

    /**
     * Guards the document-verification event so it is dispatched once.
     */
    private var hasDispatchedDocumentVerificationEvent = false

    /**
     * Routes a timer state to the landscape or the portrait nudge, depending on current
     * orientation. Credit expiry outranks every state and hides both.
     */
    private fun updateNudge(state: TimerNudgeState) {
        this.currentNudgeState = state
        Objects.toString(viewModel.moduleStepUiState.value.currentStepData)

        val nextStep = viewModel.getCorrectNextStep(
            viewModel.moduleStepUiState.value.currentStepData?.entityType,
            viewModel.moduleStepUiState.value.currentStepData?.entityCode
        )
        val nudgeTypeCode = nextStep?.entityCode
        val nudgeMdlType = nextStep?.entityType

        val webinarData = viewModel.webinarData
        // Non-MDL content always uses "WEBINAR"; MDL content uses the next step's entity type,
        // which is null when there is no next step.
        val nudgeTypeName = if (webinarData?.mdlDataModel == null) {
            "WEBINAR"
        } else {
            nextStep?.entityType?.uppercase()
        }

        // Integer division rounds down, e.g. 150 seconds gives 2 minutes.
        val minutesRequired = viewModel.getMinimumWatchTime() / 60
        val rewardPoints = viewModel.webinarData?.reward?.points ?: 0.0
        // Whole minutes left, e.g. 125 seconds gives "2m"; empty for every state other than
        // Locked.
        val remainingTime = if (state is TimerNudgeState.Locked) "${state.secondsRemaining / 60}m" else ""

        val lockedMessage = when (state) {
            is TimerNudgeState.Locked -> {
                nudgeMessageService.getLockedMessage(nudgeTypeName, minutesRequired, rewardPoints)
            }
            is TimerNudgeState.AlmostUnlocked -> {
                nudgeMessageService.getAlmostUnlockedMessage(nudgeTypeName, minutesRequired)
            }
            is TimerNudgeState.Unlocked -> {
                val nudgeMessage = nudgeMessageService.getUnlockedMessage(nudgeTypeName)
                nudgeMessage.mainMessage
            }
        }

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Takes priority over the timer state, so an expired credit never shows a timer nudge.
        if (isCreditExpired) {
            // Hide nudges if credit is expired
            binding?.nudgeView?.let { nudge ->
                toggleVisibility(nudge, false)
            }
            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)

        } else if (state is TimerNudgeState.Locked) {
            if (isLandscape) {
                // Show in landscape mode only
                timerNudgeLandscape?.let { nudge ->
                    nudge.showLocked(remainingTime, lockedMessage)
                    landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                }
            } else {
                binding?.nudgeView?.let { nudge ->
                    nudge.showLocked(remainingTime, lockedMessage)
                    makeVisible(nudge)
                }
                // Re-evaluated after showing the nudge so the container becomes visible along with
                // it.
                updateNudgeContainerVisibility()
            }
        } else if (state is TimerNudgeState.AlmostUnlocked) {
            if (isLandscape) {
                timerNudgeLandscape?.let { nudge ->
                    nudge.showLocked(lockedMessage, "")
                    landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                }
            } else {
                binding?.nudgeView?.let { nudge ->
                    nudge.showLocked(lockedMessage, "")
                    makeVisible(nudge)
                }
                updateNudgeContainerVisibility()
            }
        } else if (state is TimerNudgeState.Unlocked) {
            // Mark the module step as COMPLETED once the timer unlocks
            viewLifecycleOwner.lifecycleScope.launch {
                val success = viewModel.updateCmeModuleStepIfNeeded(
                    status = "COMPLETED"
                ).first()

                if (success) {
                    val mdlDataModel = viewModel.webinarData?.mdlDataModel
                    if (mdlDataModel != null && mdlDataModel.isNotNull()) {
                        // Step completion is only handled for MDL content, and only after the
                        // update reports success.
                        viewModel.handleStepCompleteIfNeeded(currentScreenName, true)
                    }
                }
            }

            // Get the appropriate message based on type
            val nudgeMessage = nudgeMessageService.getUnlockedMessage(nudgeTypeName)

            // The flag is set only after progress is saved and watch time is sent, so this runs
            // once per view model and is skipped when no minimum watch time is required.
            if (!viewModel.hasSentWatchTimeOnUnlock && viewModel.getMinimumWatchTime() > 0) {
                viewModel.saveVideoProgress()

                sendWatchTime()

                viewModel.hasSentWatchTimeOnUnlock = true
            }

            // MDL content does not show the reward unlock nudge
            val stepMdlDataModel = viewModel.webinarData?.mdlDataModel
            // MDL content stops here. The step-completion coroutine above is already launched and
            // still runs.
            if (stepMdlDataModel != null && stepMdlDataModel.isNotNull()) {
                return
            }

            // Dispatched at most once per fragment instance, even though Unlocked can arrive
            // repeatedly.
            if (!hasDispatchedDocumentVerificationEvent) {
                EventDispatcher.dispatch { com.qualetro.atomdesign.status.NudgeDocumentVerified }
                hasDispatchedDocumentVerificationEvent = true
            }

            if (!isUserRewardAvailable()) {
                val buttonText = getLocalKey(WebinarLocalEnums.VIEW)
                // Analytics fire only until the unlock transition has completed once, so repeated
                // Unlocked updates don't count again.
                if (!nudgeUnlockedPreviewShown) {
                    viewModel.fireAnalyticsForNudgeFullyUnlocked(currentScreenName)
                }
                if (isLandscape) {
                    timerNudgeLandscape?.let { nudge ->
                        nudge.showSuccessWithTransition(
                            shouldTransition = !nudgeUnlockedPreviewShown,
                            message = nudgeMessage,
                            buttonText = buttonText,
                            secondsRemaining = 10000L,
                            isEnabled = viewModel.isCreditButtonEnabled(),
                            onTransitionComplete = { isLoading ->
                                nudgeUnlockedPreviewShown = true
                                isUserRewardsUpdated = true
                                viewModel.updateRewardStatus()
                                checkAndAutoHideCompletionNudge()
                            }
                        )
                        landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)

                        nudge.setOnCloseClickListener {
                            sendLandscapeNudgeCloseClickAnalytics("certificate")
                            timerNudgeShown = false
                            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
                            nudge.hideNudge()
                        }

                        nudge.setOnButtonClickListener {
                            // Each analytics call is wrapped separately so a failure in one
                            // doesn't stop the other, the hide or the certificate fetch.
                            try {
                                sendViewCertificateAnalytics()
                            } catch (_: Throwable) {
                            }
                            try {
                                sendLandscapeNudgeClickAnalytics("certificate")
                            } catch (_: Throwable) {
                            }

                            timerNudgeShown = false
                            landscapeNudgeManager?.hideNudge(LandscapeNudgeManager.NudgeType.TIMER)
                            nudge.hideNudge()
                            viewModel.getWebinarCertificate()
                            isCertificateFetched = true
                        }
                    }
                } else {
                    binding?.nudgeView?.let { nudge ->
                        nudge.showUnlockPreviewWithTransition(
                            shouldTransition = !nudgeUnlockedPreviewShown,
                            message = nudgeMessage,
                            buttonText = buttonText,
                            isEnabled = viewModel.isCreditButtonEnabled(),
                            onTransitionComplete = { isLoading ->
                                nudgeUnlockedPreviewShown = isLoading
                                isUserRewardsUpdated = true
                                viewModel.updateRewardStatus()
                                checkAndAutoHideCompletionNudge()
                            }
                        )
                        nudge.setOnButtonClickListener {
                            sendViewCertificateAnalytics()
                            makeGone(nudge)
                            viewModel.getWebinarCertificate()
                            isCertificateFetched = true
                        }
                        makeVisible(nudge)
                    }
                    updateNudgeContainerVisibility()
                }
            }
        }
    }

    /**
     * Update visibility of the nudge container based on child components' visibility.
     * Hide container if view, polls and survey are hidden.
     */
    private fun updateNudgeContainerVisibility() {
        // A missing child counts as not visible, so the container is hidden when all three are
        // absent or hidden.
        val mainNudgeVisible = binding?.nudgeView?.visibility == View.VISIBLE
        val pollVisible = pollNudgePortrait?.visibility == View.VISIBLE
        val surveyVisible = surveyNudgePortrait?.visibility == View.VISIBLE

        pollNudgePortrait?.visibility
        surveyNudgePortrait?.visibility
        binding?.nudgeView?.visibility

        if (mainNudgeVisible || pollVisible || surveyVisible) {
            nudgeContainer?.visibility = View.VISIBLE
        } else {
            nudgeContainer?.visibility = View.GONE
        }
    }

    /**
     * PictureInPictureParams and setPictureInPictureParams need API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun updatePipActions(isPlaying: Boolean) {
        try {
            // Returns early when the fragment is detached, because requireActivity() would throw.
            if (!isAdded || context == null) return
            val actions = createPipActions(isPlaying)
            val builder = PictureInPictureParams.Builder()

            val params = builder
                .setAspectRatio(Rational(16, 9))
                .setActions(actions)
                .build()

            // Any failure while building or applying the params is swallowed, so a
            // picture-in-picture update never interrupts playback.
            requireActivity().setPictureInPictureParams(params)
        } catch (_: Exception) {
        }
    }

    /**
     * Recorded video shows the seek, position and duration controls and hides the live frame. Both
     * control sets are updated, and each is skipped if its binding is null.
     */
    private fun updatePlayerControlsForRecordedVideo() {
        portraitControlsBinding?.let { controls ->
            makeVisible(controls.exoProgress)
            makeVisible(controls.exoDuration)
            makeVisible(controls.exoSeparator)
            makeVisible(controls.exoPosition)
            makeVisible(controls.exoRewind)
            makeVisible(controls.exoForward)
            makeVisible(controls.playPauseContainer)
            makeGone(controls.liveFrame)
        }
        landscapeControlsBinding?.let { controls ->
            makeVisible(controls.exoProgress)
            makeVisible(controls.exoDuration)
            makeVisible(controls.exoSeparator)
            makeVisible(controls.exoPosition)
            makeVisible(controls.exoRewind)
            makeVisible(controls.exoForward)
            makeVisible(controls.playPauseContainer)
            makeGone(controls.liveFrame)
        }
    }

}
