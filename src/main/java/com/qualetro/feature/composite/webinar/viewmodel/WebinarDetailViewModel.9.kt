package com.qualetro.feature.composite.webinar.viewmodel

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.cme.network.model.request.VideoWatchLog
import com.qualetro.data.composite.cme.network.model.request.VideoWatchLogRequest
import com.qualetro.data.composite.cme.network.model.request.WatchTimeVideoWatchLog
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogUseCase
import com.qualetro.domain.composite.cme.usecase.CmeWatchTimeVideoWatchLogUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.domain.composite.webinar.usecase.SaveVideoProgressUseCase
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.managers.WebinarNudgeManager
import com.qualetro.feature.composite.webinar.states.PollNudgeInput
import com.qualetro.feature.composite.webinar.states.SurveyNudgeInput
import com.qualetro.feature.composite.webinar.states.WebinarVideoViewState
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCSharedPrefUtils

@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val playerController: PlayerController,
    private val videoWatchLogUseCase: CmeVideoWatchLogUseCase,
    private val watchTimeVideoWatchLogUseCase: CmeWatchTimeVideoWatchLogUseCase,
    private val saveVideoProgressUseCase: SaveVideoProgressUseCase,
    private val _uiState: MutableStateFlow<WebinarDetailUiState>,
    private val _pollNudgeViewState: MutableStateFlow<PollNudgeViewState>,
    private val _videoStates: MutableSharedFlow<WebinarVideoViewState>,
    private val nudgeManager: WebinarNudgeManager
) :
        ViewModel(){
    private var hasHandledStepCompletion = false
    var hasSentWatchTimeOnUnlock = false
    var certificateID: String? = null
    private var webinarEntityCode: String? = null
    private var webinarData: WebinarDetailDataModel? = null
    private var livePlaybackStartElapsedMs: Long? = null
    private var onLiveCommentReceivedCallback: ((WebinarCommentUiModel) -> Unit)? = null

    fun notInterested(code: String, type: String, context: Context) {
        // The action sent is always NOT_INTERESTED for the given code and type.
        val param = NotInterestedUseCase.Param(code, type, "NOT_INTERESTED")
        viewModelScope.launch {
            notInterestedRequest(param, code, context)
        }
    }

    /**
     * The player is reset before the webinar state is cleared when the ViewModel goes away.
     */
    override fun onCleared() {
        super.onCleared()
        playerController.reset()
        clearPreviousWebinar()
    }

    fun setOnLiveCommentReceivedCallback(callback: (WebinarCommentUiModel) -> Unit) {
        // Each call replaces the previous callback before the delegate is set up.
        onLiveCommentReceivedCallback = callback
        setupLiveCommentServiceDelegate()
    }

    /** Removes [consumedIds] from [PollNudgeViewState.pendingChipPollIds] once their chips are displayed. */
    fun onPollChipsDisplayed(consumedIds: Collection<String>) {
        // An empty input leaves the state untouched.
        if (consumedIds.isEmpty()) return
        // A set gives constant-time membership checks while filtering.
        val drop = consumedIds.toSet()
        _pollNudgeViewState.update { cur ->
            if (cur.pendingChipPollIds.none { it in drop }) {
                cur
            } else {
                cur.copy(pendingChipPollIds = cur.pendingChipPollIds.filterNot { it in drop })
            }
        }
    }

    /**
     * Sets the active state of every poll chip in the linked products of the webinar items.
     */
    fun setAnyPollActionChipActive(isActive: Boolean) {
        _uiState.update { current ->
            val updatedItems =
                current.webinarItems.map { item ->
                    if (item !is WebinarUiModel) return@map item
                    // Poll entries get the new flag; other products pass through unchanged.
                    val products =
                        item.linkedProducts?.map { product ->
                            if (product.entityType == "POLL") {
                                product.copy(isActive = isActive)
                            } else {
                                product
                            }
                        } ?: emptyList()
                    item.copy(linkedProducts = products)
                }
            // The change tag lets observers tell this list update apart from others.
            current.copy(change = WebinarDetailChange.ListUpdated("poll_chip_any"), webinarItems = updatedItems)
        }
    }


    /**
     * Post video watch log
     * @param seekbarStart Video start position
     * @param seekbarEnd Video end position
     */
    fun postVideoWatchLog(
        seekbarStart: Int,
        seekbarEnd: Int
    ) {
        // Upcoming webinars are never logged. A null webinarData has a null status and is not
        // stopped here.
        if (webinarData?.status == WebinarStatus.UPCOMING) return

        // The request number is wall-clock millis plus a random four-digit suffix, e.g.
        // "<millis>-4821". This keeps two calls in the same millisecond distinct unless the suffix
        // repeats.
        val requestNumber = "${System.currentTimeMillis()}-${(1000..9999).random()}"
        val mdlDataModel = webinarData?.mdlDataModel
        // A stored value of zero or less is sent as an empty session id.
        val sessionId = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("sessionStartTime")
            .takeIf { it > 0L }?.toString() ?: ""
        val isLiveWebinar = webinarData?.status == WebinarStatus.LIVE
        val nowMs = System.currentTimeMillis()
        val elapsedNow = SystemClock.elapsedRealtime()
        // For live playback the start time is derived from how long playback has been running
        val videoPlayStartTime = if (isLiveWebinar) {
            val anchorElapsed = livePlaybackStartElapsedMs
            // coerceAtLeast(0) keeps the derived start from landing after nowMs.
            anchorElapsed?.let { nowMs - (elapsedNow - it).coerceAtLeast(0L) } ?: nowMs
        } else {
            null
        }
        // Only live logs carry an end time; the same value is handed to the success handler.
        val videoEndTime = if (isLiveWebinar) nowMs else null
        // There are four shapes. With mdlDataModel the log names "CME" and its mc, otherwise
        // "WEBINAR" and the entity code twice. Live logs send positions 0/0, the live flag and
        // wall times. Recorded logs send seekbar positions and null times.
        val videoWatchLog = if (mdlDataModel != null) {
            if (isLiveWebinar) {
                VideoWatchLog(
                    requestNumber,
                    0,
                    0,
                    true,
                    videoPlayStartTime,
                    videoEndTime,
                    "CME",
                    mdlDataModel.mc,
                    "WEBINAR",
                    webinarEntityCode ?: "",
                    DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession").toString(),
                    sessionId,
                    "0"
                )
            } else {
                VideoWatchLog(
                    requestNumber,
                    seekbarStart,
                    seekbarEnd,
                    null,
                    null,
                    null,
                    "CME",
                    mdlDataModel.mc,
                    "WEBINAR",
                    webinarEntityCode ?: "",
                    DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession").toString(),
                    sessionId,
                    "0"
                )
            }
        } else {
            if (isLiveWebinar) {
                VideoWatchLog(
                    requestNumber,
                    0,
                    0,
                    true,
                    videoPlayStartTime,
                    videoEndTime,
                    "WEBINAR",
                    webinarEntityCode ?: "",
                    "WEBINAR",
                    webinarEntityCode ?: "",
                    DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession").toString(),
                    sessionId,
                    "0"
                )
            } else {
                VideoWatchLog(
                    requestNumber,
                    seekbarStart,
                    seekbarEnd,
                    null,
                    null,
                    null,
                    "WEBINAR",
                    webinarEntityCode ?: "",
                    "WEBINAR",
                    webinarEntityCode ?: "",
                    DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession").toString(),
                    sessionId,
                    "0"
                )
            }
        }

        val requestParam = VideoWatchLogRequest(videoWatchLog)

        // Only Success is acted on; Loading and Error are ignored.
        videoWatchLogUseCase.execute(requestParam)
            .onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        handlePostVideoWatchLogResult(resource, isLiveWebinar, videoEndTime = videoEndTime)
                    }
                    is Resource.Error -> {
                    }
                    else -> {}
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Post video watch time log
     * @param seekbarEnd Current video watch position
     * @param isAboutToEnd Whether playback is about to end
     */
    fun postWatchTimeVideoWatchLog(
        seekbarEnd: Int,
        isAboutToEnd: Int
    ) {
        if (webinarData?.status == WebinarStatus.UPCOMING) return
        val requestParam = WatchTimeVideoWatchLog(
            seekbarEnd,
            isAboutToEnd,
            "WEBINAR",
            webinarEntityCode ?: ""
        )

        // Every phase of this request is pushed to _videoStates, including a Loading state.
        watchTimeVideoWatchLogUseCase.execute(requestParam)
            .onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _videoStates.emit(WebinarVideoViewState.Loading)
                    }
                    is Resource.Success -> {
                        _videoStates.emit(WebinarVideoViewState.VideoWatchSuccess)
                    }
                    is Resource.Error -> {
                        _videoStates.emit(WebinarVideoViewState.Error("Failed to log watch time"))
                    }
                    else -> {}
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Save video progress
     */
    fun saveVideoProgress() {
        // Upcoming webinars and a missing entity code both skip the save.
        if (webinarData?.status == WebinarStatus.UPCOMING) return
        val entityCode = webinarEntityCode ?: return

        // This always reports the webinar as COMPLETED, whatever the playback position.
        val param = SaveVideoProgressUseCase.Param(
            status = "COMPLETED",
            entityType = "WEBINAR",
            entityCode = entityCode,
        )

        saveVideoProgressUseCase.execute(param)
            .onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        val code = resource.data?.mc
                        val message = resource.data?.m
                        _videoStates.emit(WebinarVideoViewState.VideoWatchSuccess)
                    }
                    is Resource.Error -> {
                        val errorMsg = resource.error.message
                        _videoStates.emit(WebinarVideoViewState.Error("Failed to save video progress"))
                    }
                    else -> {}
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Provide consent on webinar
     *
     * @param consentStatus Consent status
     */
    fun provideConsent(consentStatus: String, onSuccess:()->Unit,onFailure:()->Unit) {
        // Missing data or status returns without calling onSuccess or onFailure.
        val currentData = getWebinarData() ?: return
        val status = currentData.status ?: return

        val requestParam = WebinarConsentSubmitRequestParam(
            enrollmentStatus = consentStatus,
            pageType = status.value,
            placement = "WEBINAR_DETAIL",
            entityType = "WEBINAR",
            mc = currentData.code,
            otherItemCode = emptyList(),
        )

        viewModelScope.launch {
            provideConsentRequest(requestParam,onFailure, onSuccess)
        }
    }

    /**
     * Manually removes the current poll nudge if it exists.
     *
     * Dismisses the poll nudge with a manual reason and removes it from the screen if it is showing.
     */
    fun removePollNudge() {
        // The nudge manager is left alone here and only told to dismiss below. That call happens
        // only when a poll nudge is on screen, so a survey nudge stays put.
        dismissPollNudge(reason = PollNudgeDismissReason.MANUAL, shouldDismissNudge = false)
        if (nudgeManager.isNudgeShowing(PollNudgeInput::class.java)) {
            nudgeManager.dismissCurrentNudge()
        }
    }

    /**
     * Manually removes the current survey nudge if it exists.
     */
    fun removeSurveyNudge() {
        // Only a showing survey nudge is dismissed; any other nudge stays.
        if (nudgeManager.isNudgeShowing(SurveyNudgeInput::class.java)) {
            nudgeManager.dismissCurrentNudge()
        }
    }

    /**
     * Resets the step completion flag.
     */
    fun resetStepCompletionFlag() {
        // Lets the next step completion be handled again.
        hasHandledStepCompletion = false
    }

}
