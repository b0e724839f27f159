package com.qualetro.feature.composite.webinar.screens.detail

import androidx.fragment.app.Fragment
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.webinar.services.WebinarNudgeMessageService
import com.qualetro.feature.composite.webinar.states.CmeModuleNudgeInput
import com.qualetro.feature.composite.webinar.states.PollNudgeInput
import com.qualetro.feature.composite.webinar.states.StepCompletionNudgeInput
import com.qualetro.feature.composite.webinar.states.SurveyNudgeInput
import com.qualetro.feature.composite.webinar.states.TimerNudgeInput
import com.qualetro.feature.composite.webinar.states.UpcomingVideoNudgeInput
import com.qualetro.feature.composite.webinar.states.WatchTimeNudgeInput
import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.UnlockedMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {
    enum class VideoControlButtonType {
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }

    /**
     * These stay null until assigned. Each landscape add path then does nothing for its nudge
     * type.
     */
    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null
    private var pollNudgeLandscape: PollNudgeLandscapeView? = null
    private var surveyNudgeLandscape: SurveyNudgeLandscapeView? = null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null

    /** Tracks whether the initial nudge "preview unlocked" transition has been shown once */
    private var nudgeUnlockedPreviewShown = false

    /**
     * Add a nudge to the UI, dispatching on the type of the nudge input
     */
    private fun addNudge(nudgeInput: WebinarNudgeInput) {
        // Any other nudge input type matches no branch and is dropped without being shown.
        if (nudgeInput is TimerNudgeInput) {
            addTimerNudge(nudgeInput)
        } else if (nudgeInput is PollNudgeInput) {
            addPollNudge(nudgeInput)
        } else if (nudgeInput is SurveyNudgeInput) {
            addSurveyNudge(nudgeInput)
        } else if (nudgeInput is StepCompletionNudgeInput) {
            addStepCompletionNudge(nudgeInput)
        } else if (nudgeInput is CmeModuleNudgeInput) {
            addCmeModuleNudge(nudgeInput)
        } else if (nudgeInput is WatchTimeNudgeInput) {
            addWatchTimeNudge(nudgeInput)
        } else if (nudgeInput is UpcomingVideoNudgeInput) {
            addUpcomingVideoNudge(nudgeInput)
        }
    }
    private fun addPollNudge(pollInput: PollNudgeInput) {
        // Orientation is read at call time. In landscape nothing is shown while pollNudgeLandscape
        // is null.
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            pollNudgeLandscape?.let { pollNudge ->
                // Show landscape toast notification
                pollNudge.pollTitle = getLocalKey(WebinarLocalEnums.POLL)
                pollNudge.pollText = pollInput.pollQuestion ?: "New poll available - Tap to participate"

                pollNudge.setOnPollClickListener {
                    // Send analytics
                    sendLandscapeNudgeClickAnalytics("Poll")
                    pollInput.action?.invoke()
                }

                pollNudge.setOnCloseClickListener {
                    sendLandscapeNudgeCloseClickAnalytics("Poll")
                    pollInput.dismissAction?.invoke()
                }

                // Register with manager
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.POLL)

                // Show the toast
                pollNudge.showNudge()
            }
        } else {
            // Portrait mode
            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(
                    title = "Poll",
                    subtitle = pollInput.pollQuestion ?: "New poll available - Tap to participate",
                    buttonText = "Participate"
                )

                // The portrait poll sets no close listener and sends no click analytics, unlike
                // the landscape toast.
                nudgeView.setOnButtonClickListener { pollInput.action?.invoke() }

                nudgeView.makeVisible()
            }
            // Called even when binding or nudgeView is null, so the container state is refreshed
            // either way.
            updateNudgeContainerVisibility()
        }
    }

    private fun addTimerNudge(timerInput: TimerNudgeInput) {
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            timerNudgeLandscape?.let { timerNudge ->
                if (timerInput.isUnlocked) {
                    val (title, subtitle) = getTimerNudgeContent(viewModel.nextStepData)

                    val entityType = viewModel.nextStepData?.nextStep?.entityType?.uppercase()
                    // Uppercasing makes the match case-insensitive. A null nextStepData or
                    // entityType is not well known and takes the unlocked-message branch.
                    val isWellKnownNudge = entityType == "CME" || entityType == "SURVEY" || entityType == "WEBINAR"

                    if (isWellKnownNudge) {
                        timerNudge.showUnlocked(title, subtitle)
                    } else {
                        val nudgeMessageService = WebinarNudgeMessageService(viewModel, localizationManager.get())
                        val unlockedMessage = nudgeMessageService.getUnlockedWebinarMessage()
                        // The first argument is true only until the callback has stored true, so
                        // the transition plays at most once per fragment instance, not on every
                        // unlocked nudge.
                        timerNudge.showSuccessWithTransition(
                            !nudgeUnlockedPreviewShown,
                            unlockedMessage,
                            subtitle,
                            enableButton = viewModel.isCreditButtonEnabled()
                        ) { nudgeUnlockedPreviewShown = it }
                    }
                    timerNudge.setOnButtonClickListener {
                        // Wrapped so that an analytics failure cannot stop the input's action and
                        // the finish handling below from running.
                        runCatching {
                            sendViewCertificateAnalytics()
                        }
                        timerInput.action?.invoke()
                        // Runs after the input's own action, on every button tap.
                        handleTimerFinishAction()
                    }
                } else {
                    // Handle locked state
                    val timeRemainingFormatted = "${timerInput.remainingTime / 60}m"
                    timerNudge.showLocked(timeRemainingFormatted, "Keep watching to unlock certificate")
                }

                // Register with manager
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)

                // Show the toast
                timerNudge.showNudge()
            }
        } else {
            // Portrait mode
            binding?.nudgeView?.let { nudgeView ->
                if (timerInput.isUnlocked) {
                    val (title, subtitle) = getTimerNudgeContent(viewModel.nextStepData)

                    val entityType = viewModel.nextStepData?.nextStep?.entityType?.uppercase()
                    // Same rule as the landscape path. Keep both lists identical or the two
                    // orientations will show different content for the same step.
                    val isWellKnownNudge = entityType == "CME" || entityType == "SURVEY" || entityType == "WEBINAR"

                    if (isWellKnownNudge) {
                        nudgeView.showUnlocked(title, subtitle)
                    } else {
                        val nudgeMessageService = WebinarNudgeMessageService(viewModel, localizationManager.get())
                        val unlockedMessage = nudgeMessageService.getUnlockedWebinarMessage()
                        // Shares nudgeUnlockedPreviewShown with the landscape path, so a preview
                        // already shown in one orientation is not replayed after rotation in this
                        // instance.
                        nudgeView.showUnlockPreviewWithTransition(
                            !nudgeUnlockedPreviewShown,
                            unlockedMessage,
                            subtitle,
                            enableButton = viewModel.isCreditButtonEnabled()
                        ) { nudgeUnlockedPreviewShown = it }
                    }

                    nudgeView.setOnButtonClickListener {
                        runCatching {
                            sendViewCertificateAnalytics()
                        }
                        timerInput.action?.invoke()
                        handleTimerFinishAction()
                    }
                } else {
                    // Same truncation as in landscape: 119 gives "1m", and a value under 60 gives
                    // "0m".
                    val timeRemainingFormatted = "${timerInput.remainingTime / 60}m"
                    nudgeView.showLocked(timeRemainingFormatted, "Keep watching to unlock certificate")
                }
                nudgeView.makeVisible()
            }
            updateNudgeContainerVisibility()
        }
    }

    private fun addSurveyNudge(surveyInput: SurveyNudgeInput) {
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            surveyNudgeLandscape?.let { surveyNudge ->
                surveyNudge.surveyTitle = surveyInput.surveyTitle
                surveyNudge.surveyText = surveyInput.surveyMessage ?: "Share your feedback"

                surveyNudge.setOnSurveyClickListener {
                    sendLandscapeNudgeClickAnalytics("Survey")
                    sendStartSurveyAnalytics()
                    surveyInput.action?.invoke()
                }

                surveyNudge.setOnCloseClickListener {
                    sendLandscapeNudgeCloseClickAnalytics("Survey")
                    surveyInput.dismissAction?.invoke()
                }
                // The nudge is registered with the manager before it is shown, the same order as
                // the other landscape nudges.
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.SURVEY)
                surveyNudge.showNudge()
                // Fires only after the landscape view exists and was shown.
                sendSurveyNudgeTriggeredAnalytics()
            }
        } else {
            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(
                    title = surveyInput.surveyTitle,
                    subtitle = surveyInput.surveyMessage ?: "Share your feedback",
                    buttonText = "Take Survey"
                )
                nudgeView.setOnButtonClickListener {
                    sendStartSurveyAnalytics()
                    surveyInput.action?.invoke()
                }
                nudgeView.makeVisible()
                // Fires only when nudgeView exists. updateNudgeContainerVisibility below still
                // runs when the binding is null.
                sendSurveyNudgeTriggeredAnalytics()
            }
            updateNudgeContainerVisibility()
        }
    }

    private fun addStepCompletionNudge(stepNudgeInput: StepCompletionNudgeInput) {
        val isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
        val stepType = stepNudgeInput.stepType

        val detailStep=stepNudgeInput.title
        val detailEnd=stepNudgeInput.subtitle
        val detaileKey= stepType
        val detailFull="STEP_COMPLETION_NUDGE Level 1: $detaileKey , $detailStep , $detailEnd"

        if (isLandscape) {
            // Step completion reuses the timer landscape view and its TIMER priority slot, so it
            // replaces whatever timer nudge is showing there.
            timerNudgeLandscape?.let { nudge ->
                // Show success state
                nudge.showSuccessWithTransition(
                    sequence = false,
                    unlockedMessage = UnlockedMessage(null, stepNudgeInput.title, stepNudgeInput.subtitle),
                    buttonText = stepNudgeInput.buttonText,
                    autoHideDelayMillis = 10000L, // Auto-hide after 10 seconds
                    image = stepNudgeInput.prefixImage,
                    enableButton = stepNudgeInput.isButtonEnabled
                ) { nudgeUnlockedPreviewShown = true }
                // Set here right away, not only in the callback, so a timer nudge arriving before
                // the callback fires already skips the preview transition.
                nudgeUnlockedPreviewShown = true
                nudge.setOnButtonClickListener { stepNudgeInput.action?.invoke() }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                nudge.showNudge()
            }
        } else {
            val detailStep=stepNudgeInput.title
            val detailEnd=stepNudgeInput.subtitle

            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(
                    title = stepNudgeInput.title,
                    subtitle = stepNudgeInput.subtitle,
                    buttonText = stepNudgeInput.buttonText,
                    prefixImage = stepNudgeInput.prefixImage,
                    enableButton = stepNudgeInput.isButtonEnabled
                )
                nudgeView.setOnButtonClickListener { stepNudgeInput.action?.invoke() }
                nudgeView.makeVisible()
            }
            updateNudgeContainerVisibility()
        }
    }

    private fun addCmeModuleNudge(cmeModuleInput: CmeModuleNudgeInput) {
        val isLandscape =
            resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            // CME module nudges also reuse the timer view and the TIMER slot.
            timerNudgeLandscape?.let { nudge ->
                nudge.showUnlocked(cmeModuleInput.title, cmeModuleInput.buttonText)
                nudge.setOnButtonClickListener { cmeModuleInput.action?.invoke() }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                nudge.showNudge()
            }
        } else {
            binding?.nudgeView?.let { nudgeView ->
                nudgeView.showUnlocked(cmeModuleInput.title, cmeModuleInput.buttonText)
                nudgeView.setOnButtonClickListener { cmeModuleInput.action?.invoke() }
                nudgeView.makeVisible()
            }
            updateNudgeContainerVisibility()
        }
    }

    /**
     * Add poll action chip to UI
     */
    private fun addPollActionChip(pollObject: String) {
        // If adding the chip throws, the POLL control button is not shown and the error is
        // swallowed.
        try {
            viewModel.addPollActionChipToUi(pollObject)
            showVideoControlButton(VideoControlButtonType.POLL)
        } catch (e: Exception) {
            // Failures while adding the chip are ignored
        }
    }

}
