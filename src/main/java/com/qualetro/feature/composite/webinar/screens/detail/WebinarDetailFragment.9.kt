package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.extensions.toShareModel
import com.qualetro.feature.composite.webinar.extensions.toWebinarContentItemDataModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailChange
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailUiState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    private var webinarId: String? = null
    public var isCertificateFetched: Boolean = false
    private var hasContent: Boolean = false
    private var lastSubmittedItemsRef: List<DelegateAdapterItem>? = null


    private var notifyMeLayout: ViewGroup? = null
    private var status: WebinarStatus? = null

    private fun handleRepost() {
        val webinarData = viewModel.webinarData ?: return
        val model = webinarData.toShareModel()

        grInteractor.get().repostClickedV2(
            shareCardModel = model,
            source = currentScreenName,
            location = currentScreenName,
            webinarStatus = com.qualetro.data.composite.webinar.constants.WebinarStatus.valueOf(webinarData.status.name),
            contentCode = webinarId.toString()
        )
    }

    private fun handleRepostClicked(uiState: WebinarListItemAdapterViewStates.OnRepostClicked) {
        // A stale position yields null, and the click is then ignored.
        val item = detailAdapter.currentList.getOrNull(uiState.position)
        if (item is WebinarListItemUiModel) {
            val content = item.title?.title
            val contentCode = item.legacyId
            val code = item.code
            val canRepost: Boolean? = item.canRepost
            val model = item.toWebinarContentItemDataModel()
            val webinarData = viewModel.webinarData
            val status: WebinarStatus? = (webinarData?.status)

            grInteractor.get().repostClickedV2(
                shareCardModel = model,
                source = currentScreenName,
                location = currentScreenName,
                webinarStatus = status?.let { com.qualetro.data.composite.webinar.constants.WebinarStatus.valueOf(it.name) } ?: com.qualetro.data.composite.webinar.constants.WebinarStatus.PAST,
                contentCode = webinarId.toString()
            )
        }
    }

    /**
     * Only forward moves of at least one whole second are logged, as a span from the old to the
     * new second. For example, a baseline of 4500 ms and a new position of 12300 ms log (4, 12).
     * Backward seeks only move the baseline. Negative positions count as 0.
     */
    private fun handleSeekDiscontinuity(newMs: Long) {
        val newSec = (newMs.coerceAtLeast(0L) / 1000).toInt()
        val lastSec = (lastLoggedPositionMs.coerceAtLeast(0L) / 1000).toInt()
        if (newMs.coerceAtLeast(0L) > lastLoggedPositionMs.coerceAtLeast(0L)) {
            if (newSec > lastSec) {
                viewModel.postVideoWatchLog(lastSec, newSec)
            }
        }
        // The baseline moves on every call, so a later forward seek is measured from here and not
        // from an earlier position.
        lastLoggedPositionMs = newMs.coerceAtLeast(0L)
    }

    private var lastLoggedPositionMs: Long = 0L

    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null




    private fun handleStepCompletionAction(action: StepCompletionAction) {
        // Send analytics for next step action based on entity type
        val entityType = action.entityType
        val entityTypeString = entityType.stringVal
        sendNextStepAnalytics(action, entityTypeString)

        // In landscape, the survey and CME screens are shown only after switching to portrait.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        when (action) {
            is StepCompletionAction.ShowSurvey -> {
                sendStartSurveyAnalytics()
                if (isLandscape) {
                    switchToPortrait {
                        showSurveyFromBridge(this, action.surveyCode)
                    }
                } else {
                    showSurvey(action.surveyCode, true)
                }
            }
            is StepCompletionAction.ShowWebinar -> {
                // The old webinar's fragment state is cleared before the id and view model move to
                // the new code.
                clearFragmentStateForNewWebinar(true, true)
                updateIdForNewWebinar(action.webinarCode, -1)
                viewModel.initWebinar(action.webinarCode, -1)
                sendAnalyticsEntryEvent(true)
            }
            is StepCompletionAction.ShowCmeQuestions -> {
                if (isLandscape) {
                    switchToPortrait {
                      showCmeQuestionFragment(action.entityCode)
                    }
                } else {
                    showCmeQuestionFragment(action.entityCode)
                }
            }
            is StepCompletionAction.ShowCertificate -> {
                viewModel.getWebinarCertificate()
                isCertificateFetched = true
            }
            is StepCompletionAction.MoveToBack -> {
                removeCurrentNudge(null)
                closeWebinarAndGoToModulePage()
            }
        }
    }

    private fun handleSuggestionButtonClick() {
        try {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            // In landscape the button toggles the side panel. In portrait it always opens a bottom
            // sheet.
            if (isLandscape) {
                // Landscape mode: show side panel
                if (currentSuggestionFragment != null) {
                    // Already showing, close it
                    closeRecommendationsPanel()
                } else {
                    // Show suggestion fragment in side panel
                    showSuggestionInSidePanel()
                }
            } else {
                // Portrait mode: show bottom sheet
                showSuggestionAsBottomSheet()
            }
        } catch (e: Exception) {
        }
    }

    private var currentSuggestionFragment: WebinarSuggestionBottomSheetFragment? = null


    private fun handleSurveyNextStep(
        pType: String?,
        pId: String?,
        eType: String?,
        eId: String?,
        moduleCode: String?,
        nextStepCode: String?,
        thankYouMsg: String?,
        filteredCta: Map<String, String>?,
    ) {
       closeWebView()
        // The next-step API is called only for webinars that carry module data. The next-step
        // screen is shown either way.
        if (viewModel.webinarData?.mdlDataModel != null) {
            viewModel.callNextStepAPI()
        }
        showWebinarNextStepFragment(
            moduleCode = moduleCode,
            nextStepCode = nextStepCode,
            thankYouMsg = thankYouMsg,
            filteredCta = filteredCta,
        )
    }

    private fun handleTimerFinishAction() {
        val nextStepData = viewModel.nextStepData?.nextStep ?: return
        val entityType = nextStepData.entityType
        // Entity types are matched case-insensitively. Any unknown or null type falls through to
        // fetching the certificate.
        when (entityType?.uppercase()) {
            "WEBINAR" -> openNewWebinar(nextStepData.entityCode)
            "CME" -> showCmeQuestionFragment(nextStepData.entityCode)
            "SURVEY" -> {
                val entityCode = nextStepData.entityCode
                // A survey step with no code fetches the certificate instead of opening a survey.
                if (entityCode.isNullOrEmpty()) {
                    viewModel.getWebinarCertificate()
                    isCertificateFetched = true
                } else {
                    showSurvey(entityCode, true)
                }
            }
            else -> {
                val entityType = nextStepData.entityType
                viewModel.getWebinarCertificate()
                isCertificateFetched = true
            }
        }
    }

    private fun handleUiState(state: WebinarDetailUiState) {
        // Show loading state
        if (state.isLoading) {
            showLoadingState()
            return
        }

        if (state.error != null) {
            hideLoadingState()
            // A null module code is passed as an empty string.
            showErrorState(state.error, state.errorType, state?.moduleCode ?: "")
            return
        }

        // Hide all states when we have content
        val firstItem = state?.webinarItems?.firstOrNull()
        // The id comes from the first list item. It becomes null when that item is not a
        // WebinarUiModel.
        val webinarId = (firstItem as? WebinarUiModel)?.entityCode
        this@WebinarDetailFragment.webinarId = webinarId
        hideLoadingState()
        hideErrorState()

        if (state.shouldFireChapterEntry) {
            sendChapterEntryAnalytics()
            viewModel.clearChapterEntryFlag()
        }

        // Handle targeted updates
        when (val change = state.change) {
            is WebinarDetailChange.CountsUpdated -> {
                handleCountsUpdated(change.entityCode, state.webinarItems)
                viewModel.clearUiChange()
                return
            }
            is WebinarDetailChange.ListUpdated -> {
                submitWebinarItemsListOnly(state.webinarItems)
                viewModel.clearUiChange()
                return
            }
            WebinarDetailChange.None -> {
                // This is a reference check, not equality: an equal but newly built list still
                // goes on to the full submit.
                if (lastSubmittedItemsRef === state.webinarItems) return
            }
            else -> Unit
        }

        submitWebinarItemsFull(state.webinarItems)

        this@WebinarDetailFragment.hasContent = true
        this@WebinarDetailFragment.status = state.webinarStatus

        // State 2: Main Content (Player is setup but may be hidden)

        val data = viewModel.webinarData
        val streamUrl = data?.stream?.url
        checkAndShowCommentBottomSheet()
        // Always initialize tabs/toolbar properly
        setupToolbar()
        updateToolBar()
        setExoIconsVisibility()
        this@WebinarDetailFragment.notifyMeLayout?.visibility = View.GONE
        // Set up the video player only while no video is loaded
        if (!viewModel.isVideoLoaded) {
            setupVideoControls()

            when (state.webinarStatus) {
                WebinarStatus.LIVE -> {
                    if (!streamUrl.isNullOrBlank()) {
                        initPlayer()
                        val streamData = viewModel.webinarData?.stream
                        val consentType = viewModel.webinarData?.consent?.type
                        val mandatory = viewModel.webinarData?.consent?.mandatory
                        val isMandatoryDynamic = consentType == "DYNAMIC" && mandatory == true
                        val isWebinarConsentGiven = viewModel.webinarData?.consent?.status == 1
                        val streamUrl = streamData?.url ?: ""
                        // The second argument is false only when consent is DYNAMIC, mandatory,
                        // and not yet given (status 1). In every other case it is true.
                        setupVideoPlayerWithMedia(streamUrl,
                            if (isMandatoryDynamic && !isWebinarConsentGiven) false else true
                        )
                        binding?.toolbar?.makeGone()
                        updateLiveUserCount(null)
                        setupPlayerBackgroundImage()
                    } else {
                       hideVideoPlayer()
                    }
                }
                WebinarStatus.UPCOMING -> {
                    hideVideoPlayer()
                    binding?.nudgeView?.makeGone()
                    binding?.playerView?.makeGone()
                    binding?.playerViewFullscreen?.makeGone()
                    portraitVideoPlayerViewStub?.playerView?.makeGone()
                    landscapeVideoPlayerViewStub?.playerView?.makeGone()
                    updateNudgeContainerVisibility()
                    // Inflate notify-me card for the webinar header item in the adapter items
                    if (!state.webinarItems.isNullOrEmpty()) {
                        val model = state.webinarItems
                            .filterIsInstance<WebinarUiModel>()
                            .first()
                        // Inflation is posted to the root view's queue, so it runs after this
                        // method returns and after the list submit above.
                        binding?.root?.post {
                            this@WebinarDetailFragment.inflateNotifyMeLayout(model.notifyMeUiModel)
                        }
                    }
                }
                WebinarStatus.PAST -> {
                    initPlayer()
                    if (!streamUrl.isNullOrBlank()) {
                        val consentType = viewModel.webinarData?.consent?.type
                        val mandatory = viewModel.webinarData?.consent?.mandatory
                        val isMandatoryDynamic = consentType == "DYNAMIC" && mandatory == true
                        val isWebinarConsentGiven = viewModel.webinarData?.consent?.status == 1
                        setupVideoPlayerWithMedia(streamUrl,
                            if (isMandatoryDynamic && !isWebinarConsentGiven) false else true
                        )
                    } else {
                       hideVideoPlayer()
                    }
                }
                WebinarStatus.RECORDED -> {
                    initPlayer()
                    if (!streamUrl.isNullOrBlank()) {
                        // Recorded streams always pass false, whatever the consent settings are.
                        setupVideoPlayerWithMedia(streamUrl, false)
                    } else {
                        hideVideoPlayer()
                    }
                    setupPlayerBackgroundImage()
                }
                WebinarStatus.CANCELLED -> {
                    hideVideoPlayer()
                }
                else -> Unit
            }

            updatePlayerState()
            updateVideoControlButtonsFromLinkedProducts()
        }

        if (state.isFirstTime) {
            // The flag is cleared through the view model's state, so the consent and landscape
            // setup below runs once per first load.
            viewModel.updateUiState(viewModel.uiState.value.copy(isFirstTime = false))
            handleDynamicConsentOnViewCreated()
            updateLandscapeVideoControls()
        }

    }
}
