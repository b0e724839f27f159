package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dc.framework.DQLiveCommentService
import com.dc.framework.DQSocketServiceDelegate
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogGetUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.util.DQPollEndCallback
import com.qualetro.feature.composite.webinar.adapters.util.DQPollStartCallback
import com.qualetro.feature.composite.webinar.adapters.util.DQPollStateCallback
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarPollService
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarStatusUpdateCallback
import com.qualetro.feature.composite.webinar.managers.WebinarNudgeManager
import com.qualetro.feature.composite.webinar.states.StepCompletionNudgeInput
import com.qualetro.feature.composite.webinar.states.StepType
import com.qualetro.feature.composite.webinar.states.TimerNudgeInput
import com.qualetro.feature.composite.webinar.states.WebinarVideoViewState
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.toBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    dataState: WebinarDetailScreenState,
    private val nudgeManager: WebinarNudgeManager
) : ViewModel() {

    /**
     * The use case is taken from dataState once, at construction.
     */
    private val videoWatchLogGetUseCase: CmeVideoWatchLogGetUseCase = dataState.videoUseCases.videoWatchLogGetUseCase

    private val _uiState = MutableStateFlow(WebinarDetailUiState.empty)

    private var webinarData: WebinarDetailDataModel? = null
    private var webinarEntityCode: String? = null
    private var liveSocketService: DQLiveCommentService? = null
    private var pollSocketService: DQWebinarPollService? = null
    private var liveCommentDelegate: DQSocketServiceDelegate? = null
    private var hasPerformedInitialSeek = false
    private var onWatchCountUpdateCallback: ((String) -> Unit)? = null
    private var onPollStateChangedCallback: ((Boolean) -> Unit)? = null
    private var onPollStartCallback: ((DQWebinarLivePollModel) -> Unit)? = null
    private var onPollEndCallback: ((PollEndData) -> Unit)? = null

    private val _nextStepApiCalled = MutableStateFlow(false)

    /**
     * With replay = 0, states emitted while nothing is collecting are dropped rather than replayed
     * to a later collector.
     */
    private val _videoStates = MutableSharedFlow<WebinarVideoViewState>(replay = 0)

    private val _suggestionsPaginationState = MutableStateFlow<Map<String, SectionPaginationState>>(emptyMap())

    private fun initializeSuggestionsPaginationState(sections: List<WebinarSectionUiModel>) {
        // Every section restarts at page 1 with more pages assumed. If two sections share a key,
        // associate keeps the last one.
        _suggestionsPaginationState.value = sections.associate { section ->
            section.key to SectionPaginationState(
                currentPage = 1,
                hasMorePages = true,
                isLoadingMore = false
            )
        }
        sections.size
    }

    private fun insertTopicCoveredAtIndex2(topicCoveredUiModel: WebinarDetailInfoTopicCoveredUiModel) {
        val currentItems = _uiState.value.webinarItems.toMutableList()
        currentItems.size
        // Insert at index 1, or at the end if the list is shorter
        val insertIndex = minOf(1, currentItems.size)
        val topicContent = webinarData?.consent
        topicContent?.consentVisibilty
        currentItems.add(insertIndex, topicCoveredUiModel)
        currentItems.size
        _uiState.update { currentState ->
            currentState.copy(webinarItems = currentItems)
        }
    }

    private fun isConsentDisabled(): Boolean {
        val data = webinarData
        if (data == null) return true

        val consent = data.consent ?: return true

        val consentStatus = data.consent?.status.toBoolean()

        val isStaticUpcomingAndIsNotified = consent.type == "STATIC" && data.status == WebinarStatus.UPCOMING && data.actions.isNotified == true
        val isDynamicUpcomingAndIsMandatory = consent.type == "DYNAMIC" && consentStatus && consent.mandatory
        // Disabled when data or consent is missing. A STATIC consent is disabled while the webinar
        // is UPCOMING and the user is already notified. A DYNAMIC consent is disabled only when
        // its status is true, it is mandatory, and the webinar is not UPCOMING.
        return (isDynamicUpcomingAndIsMandatory && data.status != WebinarStatus.UPCOMING) || isStaticUpcomingAndIsNotified
    }

    //region isUserVerified()
    private fun isUserVerified(permission: String): Boolean {
        try {
            // Verified if the permission is 1 or "verified"
            return permission.toIntOrNull() == 1 || permission.lowercase() == "verified"
        } catch (e: Exception) {
        }
        return false
    }
    //endregion

    private fun loadSuggestedComments(webinarCode: String, webinarStatus: WebinarStatus) {
        webinarStatus.toString()
        viewModelScope.launch {
            fetchSuggestedComments(webinarCode, webinarStatus)
        }
    }

    // region loadWebinarDetails() Function
    private fun loadWebinarDetails(webinarId: String, legacyId: Int? = null) {
        // Stored before the fetch starts, because the watch-log request reads it as the entity and
        // parent code.
        webinarEntityCode = webinarId
        viewModelScope.launch {
            fetchWebinarDetails(webinarId, legacyId)
        }
    }

    // endregion
    private fun markNextStepApiCalled() {
        _nextStepApiCalled.value = true
    }

    private fun sendVideoWatchLogsGet() {
        // Upcoming webinars are skipped, so no Loading, update or Error state is emitted for them.
        if (webinarData?.status == WebinarStatus.UPCOMING) return
        // When an mdl model exists, progress is read as a CME log keyed by mdl.mc, with the
        // webinar code as parent. Otherwise the webinar code is used for both. A missing code
        // becomes an empty string.
        val param = webinarData?.mdlDataModel?.let { mdl ->
            val mc = mdl.mc
            mc
            CmeVideoWatchLogGetUseCase.Param(
                entityType = "CME",
                entityCode = mdl.mc,
                productType = "WEBINAR",
                parentEntityCode = webinarEntityCode ?: ""
            )
        } ?: CmeVideoWatchLogGetUseCase.Param(
            entityType = "WEBINAR",
            entityCode = webinarEntityCode ?: "",
            productType = "WEBINAR",
            parentEntityCode = webinarEntityCode ?: ""
        )

        // Every call starts a new collection in viewModelScope. Collections end when the view
        // model is cleared.
        videoWatchLogGetUseCase.execute(param)
            .onEach { result ->
                when (result) {
                    is com.qualetro.util.core.network.Resource.Loading -> {
                        _videoStates.emit(WebinarVideoViewState.Loading)
                    }

                    is com.qualetro.util.core.network.Resource.Success -> {
                        // A success without data, or with missing fields, is reported as zero time
                        // spent and zero seek position.
                        val timeSpent = result.data?.timeSpent ?: 0
                        val seekBarTime = result.data?.seekBarTime ?: 0

                        // Only the first successful log asks the player to resume from the stored
                        // position. Later successes report progress with shouldResume false, so
                        // the player does not jump back on every refresh.
                        val shouldResume = !hasPerformedInitialSeek
                        _videoStates.emit(
                            WebinarVideoViewState.VideoLogUpdate(
                                timeSpent = timeSpent,
                                seekBarTime = seekBarTime,
                                shouldResume = shouldResume
                            )
                        )
                        // Set after the emit, so the first VideoLogUpdate still carries
                        // shouldResume true.
                        hasPerformedInitialSeek = true
                    }

                    is com.qualetro.util.core.network.Resource.Error -> {
                        _videoStates.emit(
                            WebinarVideoViewState.Error("Failed to get video progress")
                        )
                    }
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    private fun setupLiveCommentServiceDelegate() {
        // The service is captured here, so the delegate's callbacks keep using this instance even
        // if the field is later replaced.
        val liveSocketService = liveSocketService ?: return
        try {
            // Remove the previous delegate before adding a new one
            liveCommentDelegate?.let { liveSocketService.removeDelegate(it) }
            // Create a new delegate
            val newDelegate = object : DQSocketServiceDelegate {
                override fun lastComment(comment: DQLiveCommentItemResponse) {
                    viewModelScope.launch {
                        handleLastComment(comment, liveSocketService)
                    }
                }

                override fun onWebinarStatusUpdate(data: DQWebinarStatusData?) {
                    // Update status and handle any transitions
                    data?.entityCode?.let { entityCode ->
                        if (entityCode == webinarData?.code) {
                            viewModelScope.launch {
                                handleWebinarStatusUpdate(liveSocketService, entityCode)
                            }
                        }
                    }
                }

                override fun refreshCommentView(scrollToTop: Boolean) {
                    viewModelScope.launch {
                        refreshCommentsAsync(scrollToTop, liveSocketService)
                    }
                }

                override fun watchCountUpdate(
                    productType: Int,
                    productId: Int,
                    countString: String,
                    liveCount: Int
                ) {
                    // Update live watch count via callback
                    onWatchCountUpdateCallback?.invoke(countString)
                }
            }
            // Kept so the next setup call can remove this delegate from the service.
            liveCommentDelegate = newDelegate
            liveSocketService.addDelegate(newDelegate)
        } catch (e: Exception) {
            e.message
        }
    }



    private fun setupPollServiceCallback() {
        val pollService = pollSocketService ?: return

        try {
            pollService.setPollStateCallback(object : DQPollStateCallback {
                override fun onPollStateChanged(hasLivePolls: Boolean) {
                    // Internal poll state is updated before the external callback runs, so
                    // listeners see the new state.
                    updatePollState(hasLivePolls)
                    // Notify external callback
                    onPollStateChangedCallback?.invoke(hasLivePolls)
                }
            })

            // Set up poll start/end callbacks
            pollService.setPollStartCallback(object : DQPollStartCallback {
                override fun onNewPollStarted(pollData: DQWebinarLivePollModel) {
                    pollData.title

                    handlePollStartedForNudge(pollData)

                    // Notify external callback
                    onPollStartCallback?.invoke(pollData)
                }
            })

            pollService.setPollEndCallback(object : DQPollEndCallback {
                override fun onPollEnded(pollData: PollEndData) {
                    pollData.pollId

                    val pollId = pollData.pollId

                    handlePollEndedForNudge(pollId)

                    // Notify external callback
                    onPollEndCallback?.invoke(pollData)
                }
            })

            pollService.setWebinarStatusUpdateCallback(object : DQWebinarStatusUpdateCallback {
                override fun onWebinarStatusUpdate(data: DQWebinarStatusData) {
                    data.entityType
                    data.entityCode

                    // Update status and handle any transitions for webinar
                    webinarData?.code?.let { webinarCode ->
                        if (webinarCode == data.entityCode) {

                            viewModelScope.launch {
                                handlePollWebinarStatusUpdate(pollService, webinarCode)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Centralized function to show step completion nudges
     */
    private fun showStepCompletionNudge(
        stepType: StepType,
        title: String,
        subtitle: String,
        buttonText: String,
        prefixImage: Int? = null,
        isButtonEnabled: Boolean = true,
        action: () -> Unit
    ) {
        stepType.toString()

        // Use NudgeManager for all nudges with direct nudge input
        val nudgeInput = StepCompletionNudgeInput(
            onNudgeClick = action,
            bottomSheet = { },
            stepType = stepType,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            prefixImage = prefixImage,
            isButtonEnabled = isButtonEnabled
        )
        // Step and timer nudges both go through updateNudge on the same manager.
        nudgeManager.updateNudge(nudgeInput)
    }

    private fun showTimerNudge(minWatchTime: Int, remainingTime: Int, isUnlocked: Boolean = false) {
        // Use NudgeManager for timer nudges
        val nudgeInput = TimerNudgeInput(
            onNudgeClick = { },
            onDismiss = { },
            minWatchTime = minWatchTime,
            remainingTime = remainingTime,
            isUnlocked = isUnlocked
        )
        nudgeManager.updateNudge(nudgeInput)
    }
}
