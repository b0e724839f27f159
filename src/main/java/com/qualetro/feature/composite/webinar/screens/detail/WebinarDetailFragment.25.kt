package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Build
import android.view.WindowInsets
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.SurveyNudgePortraitView
import com.qualetro.obfuscated.WindowInsetsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    /**
     * Null until the viewer picks a quality; the picker then shows "Auto".
     */
    private var lastSelectedVideoQuality: String? = null // Track last selected quality for display

    var webinarId: String? = null
    private var legacyId: Int? = null
    private var status: WebinarStatus? = null
    private var isFullscreen = false

    private var currentCommentFragment: Fragment? = null
    private var currentCommentFragmentIsLive = false
    private var currentPollFragment: PollBottomSheetFragment? = null
    private var currentSuggestionFragment: WebinarSuggestionBottomSheetFragment? = null
    private var surveyNudgePortrait: SurveyNudgePortraitView? = null
    private var surveyNudgePortraitShown = false
    /**
     * Tracks the landscape nudge; surveyNudgePortraitShown tracks the portrait one separately.
     */
    private var surveyNudgeShown = false

    /**
     * Records why the orientation changed, so a rotation can be handled differently from the
     * fullscreen and exit-fullscreen buttons.
     */
    enum class OrientationTrigger {
        DEVICE_ROTATION,
        FULLSCREEN_BUTTON_CLICKED,
        EXIT_FULLSCREEN_CLICKED
    }

    enum class VideoControlButtonType {
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }


    private fun showSuggestionAsBottomSheet() {
        // Any exception while building or showing the sheet is dropped, so the caller never learns
        // the sheet failed to appear.
        try {
            val bottomSheet = WebinarSuggestionBottomSheetFragment.newInstance(
                entityCode = webinarId,
                interestIds = null,
                limit = 10
            )
            bottomSheet.setWebinarDetailViewModel(viewModel)
            bottomSheet.setOnSuggestionClickCallback(object : WebinarSuggestionBottomSheetFragment.OnSuggestionClickCallback {
                override fun onSuggestionClicked(suggestion: WebinarSuggestionUiModel) {
                    suggestion.title?.title
                    // Order matters: old webinar state is cleared and ids updated before
                    // initWebinar loads the suggestion, and only then is the entry event sent,
                    // marked as a reload.
                    clearStateForNewWebinarFromBridge(this@WebinarDetailFragment, true)
                    updateIdForNewWebinar(webinarId, legacyId)
                    viewModel.initWebinar(suggestion.entityCode, suggestion.legacyId)
                    sendAnalyticsEntryEvent(isFromReload = true)
                }
            })
            bottomSheet.setOnMoreOptionsClickCallback(object : WebinarSuggestionBottomSheetFragment.OnMoreOptionsClickCallback {
                override fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel) {
                }
            })
            bottomSheet.show(childFragmentManager, "WebinarSuggestionBottomSheet")
            bottomSheet.onFragmentAttached()
        } catch (e: Exception) {}
    }

    private fun showSuggestionInSidePanel() {
        try {
            if (currentSuggestionFragment != null) {
                currentSuggestionFragment?.setOnDismissCallback(object : WebinarSuggestionBottomSheetFragment.OnDismissCallback {
                    override fun onDismiss() {
                        clearRecommendationsPanel()
                    }
                })
                // An existing suggestion fragment is reused rather than rebuilt; its dismiss
                // callback is replaced here so that dismissing it calls clearRecommendationsPanel
                // instead of the closeRecommendationsPanel set when it was first created.
                showRecommendationsPanelWithFragment(currentSuggestionFragment!!, "Recommendations")
                return
            }
            // Only one panel fragment is tracked at a time, so the comment and poll references are
            // dropped before the suggestion fragment takes the panel.
            if (currentCommentFragment != null) {
                currentCommentFragment = null
                currentCommentFragmentIsLive = false
            }
            if (currentPollFragment != null) currentPollFragment = null

            val fragment = WebinarSuggestionBottomSheetFragment.newInstance(
                entityCode = webinarId,
                interestIds = null,
                limit = 10
            )
            currentSuggestionFragment = fragment

            if (fragment != null) {
                fragment.setWebinarDetailViewModel(viewModel)
                fragment.setOnDismissCallback(object : WebinarSuggestionBottomSheetFragment.OnDismissCallback {
                    override fun onDismiss() {
                        closeRecommendationsPanel()
                    }
                })
                fragment.setOnSuggestionClickCallback(object : WebinarSuggestionBottomSheetFragment.OnSuggestionClickCallback {
                    override fun onSuggestionClicked(suggestion: WebinarSuggestionUiModel) {
                        suggestion.title?.title

                        // Step 1: Send click analytics event for full suggestion details
                        sendSuggestionCardClickAnalytics(suggestion)

                        // Step 2: Close the recommendation panel
                        closeRecommendationsPanel()

                        // Step 3: If in fullscreen, exit fullscreen
                        if (isFullscreen) {
                            playerOrientationController.requestExitFullscreen(OrientationTrigger.EXIT_FULLSCREEN_CLICKED)
                        }

                        // Step 4: Navigate to Detail page with suggestion details
                        navigateToWebinarDetail(
                            webinarCode = suggestion.entityCode ?: suggestion.code,
                            webinarTitle = suggestion.title?.title,
                            webinarStatus = suggestion.status ?: WebinarStatus.UPCOMING,
                            legacyIdNew = suggestion.legacyId
                        )
                    }
                })

                fragment.setOnMoreOptionsClickCallback(object : WebinarSuggestionBottomSheetFragment.OnMoreOptionsClickCallback {
                    override fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel) {
                    }
                })

                // If the fragment already has a view, showing and attaching wait for that view's
                // next post; otherwise both run at once.
                val view = fragment.view
                if (view != null) {
                    view.post {
                        showRecommendationsPanelWithFragment(fragment, "Recommendations")
                        fragment.onFragmentAttached()
                    }
                } else {
                    showRecommendationsPanelWithFragment(fragment, "Recommendations")
                    fragment.onFragmentAttached()
                }
            }
        } catch (e: Exception) {}
    }

    private fun showSurvey(url: String, isModule: Boolean) {
        lifecycleScope.launch {
        }
    }

    private var surveyNudgeLandscape: SurveyNudgeLandscapeView? = null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null


    /**
     * Show the video quality bottom sheet for quality selection
     */
    private fun showVideoSettingsBottomSheet() {
        try {
            // Get the ExoPlayer instance from PlayerController
            val player = playerController.player as? ExoPlayer ?: return

            // Don't show if fragment is destroyed or state is saved to prevent IllegalStateException
            if (childFragmentManager.isDestroyed || childFragmentManager.isStateSaved) {
                return
            }

            // Get the media item URL for the current video
            val mediaItemUrl = playerController.getCurrentMediaItem()?.url

            // Get the current quality display label
            val currentQualityLabel = lastSelectedVideoQuality ?: "Auto"

            // Get the current webinar data model
            val webinarData = viewModel?.webinarData

            // The quality picker opens in the side panel, not as a separate sheet.
            showRecommendationsPanelWithFragment(                SmartVideoQualityFragment.newInstance(
                    player = player,
                    mediaItemUrl = mediaItemUrl,
                    currentQualityLabel = currentQualityLabel,
                    onQualityChanged = { selectedQualityLabel ->
                        updateVideoQuality(selectedQualityLabel)
                    },
                    webinarStatus = webinarData?.status,
                    webinarCode = webinarData?.code
                )
                , "Video Quality")
        } catch (e: Exception) {
            // Silently handle any exceptions during bottom sheet display
        }
    }

    /**
     * Show the video quality bottom sheet for quality selection (fullscreen mode only).
     */
    private fun showVideoSettingsBottomSheetInLandscape() {
        try {
            // Get the ExoPlayer instance from PlayerController
            val player = playerController.player as? ExoPlayer ?: return

            // Don't show if fragment is destroyed or state is saved to prevent IllegalStateException
            if (childFragmentManager.isDestroyed || childFragmentManager.isStateSaved) {
                return
            }

            // Get the media item URL for the current video
            val mediaItemUrl = playerController.getCurrentMediaItem()?.url

            // Only show in fullscreen mode
            if (!isFullscreen) {
                return
            }

            // Get the current quality display label
            val currentQualityLabel = lastSelectedVideoQuality ?: "Auto"


            // Get the current webinar data model
            val webinarData = viewModel?.webinarData

            showRecommendationsPanelWithFragment(                    SmartVideoQualityFragment.newInstance(
                    player = player,
                    mediaItemUrl = mediaItemUrl,
                    currentQualityLabel = currentQualityLabel,
                    onQualityChanged = { selectedQualityLabel ->
                        updateVideoQuality(selectedQualityLabel)
                    },
                    webinarStatus = webinarData?.status,
                    webinarCode = webinarData?.code
                )
                , "Video Quality")
        } catch (e: Exception) {
            // Silently handle any exceptions during bottom sheet display
        }
    }

    private fun showSurveyNudgeLandscape() {
        surveyNudgeLandscape?.let { nudge ->
            nudge.setSurveyTitle("Survey")
            nudge.setSurveyText("Share your feedback about this webinar")
            // The manager is told about the survey nudge before it is shown so it can apply its
            // priority rules against other landscape nudges.
            landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.SURVEY)
            nudge.showNudge()
            surveyNudgeShown = true
            // Hides after 8000 ms, 8 seconds, versus 10 seconds for the portrait nudge.
            nudge.autoHide(8000)
        }
    }


    private fun showSurveyNudgePortrait(surveyTitle: String?, surveyMessage: String?) {
        surveyNudgePortrait?.let { nudge ->
            nudge.visibility
            nudge.showSurveyNudge(surveyTitle, surveyMessage)
            nudge.showNudge()
            nudge.visibility

            surveyNudgePortraitShown = true
            updateNudgeContainerVisibility()

            // Auto-hide after 10000ms (10 seconds)
            nudge.postDelayed({
                // The flag stops the delayed hide from acting on a nudge that was already hidden
                // before the 10 seconds ran out.
                if (surveyNudgePortraitShown) {
                    hideSurveyNudgePortrait()
                }
            }, 10000)
        }
    }


    private fun showSystemUI() {
        // API 30 and above use the insets controller; older versions clear every system UI flag by
        // setting 0, which also shows the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.enableFitSystemWindows(requireActivity().window)

            requireActivity().window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            @Suppress("DEPRECATION")
            requireActivity().window.decorView.systemUiVisibility = 0
        }
    }

    private fun showToast(message: String?) {
        // A detached fragment has no context, so the toast is skipped rather than failing.
        if (!isAdded || context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showVideoControlButton(buttonType: VideoControlButtonType) {
        // Does nothing until the landscape controls are bound, so calls before fullscreen setup
        // are ignored.
        if (landscapeControlsBinding != null) {
            when (buttonType) {
                VideoControlButtonType.POLL -> landscapeControlsBinding!!.exoPoll.makeVisible()
                VideoControlButtonType.SURVEY -> landscapeControlsBinding!!.exoSurvey.makeVisible()
                VideoControlButtonType.CERTIFICATE -> landscapeControlsBinding!!.exoCertificate.makeVisible()
                VideoControlButtonType.WEBSITE_REDIRECTION -> landscapeControlsBinding!!.exoWebsiteRedirection.makeVisible()
            }
        }
    }

    private fun showVideoPlayer() {
        // Upcoming webinars have nothing to play, so the player is never inflated for them.
        if (status == WebinarStatus.UPCOMING) return
        // Inflate the portrait player on first use
        if (portraitVideoPlayerViewStub == null) {
            initPortraitPlayer()
        }
        // If inflation did not produce a binding, the method returns without showing anything.
        val playerView = portraitVideoPlayerViewStub?.playerView ?: return

        playerView.visibility
        playerView.makeVisible()
        playerView.visibility
    }


}
