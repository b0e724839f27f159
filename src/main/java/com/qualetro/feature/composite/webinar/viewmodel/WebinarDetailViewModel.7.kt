package com.qualetro.feature.composite.webinar.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dc.framework.DQLiveCommentService
import com.dc.framework.DQSocketServiceDelegate
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.cme.states.CmeResultBottomSheetViewState
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarPollService
import com.qualetro.feature.composite.webinar.managers.WebinarNudgeManager
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import com.qualetro.feature.composite.webinar.states.WebinarVideoViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.media.player.model.PlayerMediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    private val liveCommentService: DQLiveCommentService,
    private val applicationContext: Context,
    private val localizationManager: LocalizationManager,
    private val pollService: DQWebinarPollService,
    private val nudgeManager: WebinarNudgeManager,
) : ViewModel() {
    // ==================== VIDEO & MEDIA STATE ====================

    private var mediaItem: PlayerMediaItem? = null
    private var videoUiModel: GRMediaVideoUiModel? = null
    private var isVideoLoaded = false
    private var hasPerformedInitialSeek = false
    private var lastLiveVideoWatchEndTimeMs: Long? = null
    private var livePlaybackStartElapsedMs: Long? = null
    private var livePlaybackActive = false

    /**
     * With no replay, an event emitted while no collector is active is not kept for later
     * collectors. The buffer of 10 lets emitters run ahead of slow collectors.
     */
    private val _videoStates = MutableSharedFlow<WebinarVideoViewState>(replay = 0, extraBufferCapacity = 10)
    private val _videoUiState = MutableStateFlow(WebinarVideoUiState())

    // ==================== WEBINAR DATA STATE ====================

    var webinarEntityCode: String? = null

    private var webinarData: WebinarDetailDataModel? = null
    private var webinarTopics: WebinarDetailInfoTopicCoveredUiModel? = null

    var certificateID: String? = null
        private set

    var specialityData: List<SpecialityDataModel> = emptyList()
        private set

    private var isCompletedToastShown = false
    private var hasHandledStepCompletion = false

    var hasSentWatchTimeOnUnlock = false
        private set

    private var isPaginationApiInProgress = false

    private var suggestionList: MutableList<WebinarContentItemDataModel> = mutableListOf()

    private val _uiState = MutableStateFlow(WebinarDetailUiState())
    private val _viewModelUiState = MutableStateFlow<WebinarDetailViewModelState>(WebinarDetailViewModelState.Idle)

    private val _moduleStepUiState = MutableStateFlow(ModuleStepUiState())
    val moduleStepUiState: StateFlow<ModuleStepUiState> = _moduleStepUiState.asStateFlow()

    private val _nextStepApiCalled = MutableStateFlow(false)
    val nextStepApiCalled: StateFlow<Boolean> = _nextStepApiCalled.asStateFlow()

    private val _stepCompletionActions = MutableSharedFlow<StepCompletionAction>(replay = 0, extraBufferCapacity = 10)

    private val _bookmarkState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)
    val bookmarkState: StateFlow<BookmarkState> = _bookmarkState.asStateFlow()

    private val _consentState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)
    val consentState: StateFlow<BookmarkState> = _consentState.asStateFlow()

    private val _suggestionsContentState = MutableStateFlow<WebinarSuggestionsContentState>(
        WebinarSuggestionsContentState.Idle
    )

    private val _accumulatedSuggestionsData = MutableStateFlow<Map<String, WebinarContentDataModel>>(emptyMap())
    val accumulatedSuggestionsData: StateFlow<Map<String, WebinarContentDataModel>> =
        _accumulatedSuggestionsData.asStateFlow()

    private val _suggestionsPaginationState = MutableStateFlow<Map<String, SectionPaginationState>>(emptyMap())
    private val _suggestionsPaginationEvents = MutableSharedFlow<PaginationEvent>(replay = 0, extraBufferCapacity = 10)

    private val _moduleStates = MutableSharedFlow<CmeResultBottomSheetViewState>(
        replay = 0,
        extraBufferCapacity = 10
    )

    val moduleStates: SharedFlow<CmeResultBottomSheetViewState> = _moduleStates.asSharedFlow()

    // ==================== SOCKET & POLL STATE ====================

    private var liveSocketService: DQLiveCommentService? = null
    private var liveCommentDelegate: DQSocketServiceDelegate? = null
    private var pollSocketService: DQWebinarPollService? = null

    private var currentPollState = false
    private var currentPollStateResponded = false

    val livePollAttempted: SharedFlow<Boolean> = MutableSharedFlow()

    private val _pollNudgeViewState = MutableStateFlow(PollNudgeViewState())
    val pollNudgeViewState: StateFlow<PollNudgeViewState> = _pollNudgeViewState.asStateFlow()

    val currentNudge: StateFlow<WebinarNudgeInput> = nudgeManager.currentNudge

    // ==================== HANDLE STOP SOCKET WHEN COMPONENT DESTROY ====================

    private fun disconnectAllSockets() {
        // Each socket is disconnected in its own try block, so a failure on the comment socket
        // still lets the poll socket close. If disconnect() throws, the field below it keeps its
        // old value.
        try {
            liveCommentService.disconnect()
            liveSocketService = null
            liveCommentDelegate = null
        } catch (e: Exception) {
        }

        try {
            pollService.disconnect()
            pollSocketService = null
        } catch (e: Exception) {
        }
    }

    // ==================== HANDLE CURRENT WEBINAR DATA, THIS IS VIEW MODEL PER WEBINAR ====================

    /**
     * Clears all state related to the previous webinar and prepares for a new one.
     */
    fun clearPreviousWebinar() {
        // Every flag is reset so that nothing from the previous webinar, such as a shown toast or
        // handled step completion, carries over to the next one.
        isCompletedToastShown = false
        try {
            // The delegate is detached before the sockets are disconnected. The finally block
            // drops the reference even when removal throws.
            liveCommentDelegate?.let { delegate ->
                liveSocketService?.removeDelegate(delegate)
            }
        } catch (e: Exception) {
            e.message
        } finally {
            liveCommentDelegate = null
        }
        disconnectAllSockets()

        // Clear/Reset Nudge Manager
        nudgeManager.clearAllNudges()

        // Clear shared flow states from caches
        _videoStates.resetReplayCache()
        _moduleStates.resetReplayCache()
        _stepCompletionActions.resetReplayCache()
        _suggestionsPaginationEvents.resetReplayCache()

        // Clear/Reset Suggestions
        suggestionList.clear()
        _suggestionsPaginationState.value = emptyMap()
        _accumulatedSuggestionsData.value = emptyMap()
        _suggestionsContentState.value = WebinarSuggestionsContentState.Idle
        _bookmarkState.value = BookmarkState.Idle
        _consentState.value = BookmarkState.Idle
        _viewModelUiState.value = WebinarDetailViewModelState.Idle
        _videoUiState.value = WebinarVideoUiState()


        // CRITICAL: Clear the main UI state
        _uiState.value = WebinarDetailUiState() // Reset to default state

        // Clear/Reset other UI states
        _moduleStepUiState.value = ModuleStepUiState()
        _nextStepApiCalled.value = false


        // Reset flags
        isVideoLoaded = false
        webinarEntityCode = null
        hasPerformedInitialSeek = false

        lastLiveVideoWatchEndTimeMs = null

        livePlaybackStartElapsedMs = null

        livePlaybackActive = false

        currentPollState = false

        currentPollStateResponded = false

        // Clear media data
        mediaItem = null
        videoUiModel = null
        webinarData = null
        webinarTopics = null
        certificateID = null

        isPaginationApiInProgress = false

        hasHandledStepCompletion = false

        _pollNudgeViewState.value = PollNudgeViewState()
    }

    // ==================== DATA-HELPER FUNCTION ====================

    // NOTIFY TO FLOW
    fun clearUiChange() {
        // uiChange is reset to None once handled, so the same change is not applied again when the
        // state is re-collected.
        _uiState.update { currentState ->
            currentState.copy(
                uiChange = WebinarDetailChange.None
            )
        }
    }

    fun dismissCurrentNudge() {
        nudgeManager.dismissCurrentNudge()
    }

    fun dismissPollNudge(reason: PollNudgeDismissReason, pollIdOverride: String?, addChip: Boolean) {
        // Falls back to the poll currently shown when no id is given
        val pollId = pollIdOverride ?: _pollNudgeViewState.value.currentPoll?.pollId ?: return

        _pollNudgeViewState.update { state ->
            val isCurrentPoll = state.currentPoll?.pollId == pollId
            // A poll id is queued as a chip at most once.
            val pendingChips = if (addChip && !state.pendingChipPollIds.contains(pollId)) {
                state.pendingChipPollIds + pollId
            } else {
                state.pendingChipPollIds
            }
            // The shown poll is cleared only when it is the one dismissed. With addChip set,
            // another poll's id is queued while the shown poll stays. Otherwise the state is left
            // as is.
            if (isCurrentPoll || addChip) {
                state.copy(if (isCurrentPoll) null else state.currentPoll, pendingChips)
            } else {
                state
            }
        }
        reason.toString()
    }

    /**
     * Completion is counted per callback rather than by order. With 3 sections, AllCompleted is
     * emitted after the third callback arrives, whichever section it is. An empty list never
     * leaves Loading, and neither does a section whose callback never fires.
     */
    fun fetchSuggestedSections(sections: List<WebinarSectionUiModel>) {
        val totalCalls = sections.size
        var completedCalls = 0

        // Reset state
        _accumulatedSuggestionsData.value = emptyMap()
        _suggestionsContentState.value = WebinarSuggestionsContentState.Loading

        initializeSuggestionsPaginationState(sections)

        sections.forEach { sectionKey ->
            val key = sectionKey.key
            val pageSize = sectionKey.pageSize

            fetchSuggestionsForSection(key, sectionKey) { contentDataModel ->
                // Store result in accumulated map
                val currentMap = _accumulatedSuggestionsData.value.toMutableMap()
                currentMap[key] = contentDataModel
                _accumulatedSuggestionsData.value = currentMap

                completedCalls++


                if (contentDataModel.contentType == WebinarContentType.INFINITE_SCROLL) {
                    // Only infinite-scroll sections feed suggestionList. It is not cleared here,
                    // so repeated fetches append; clearPreviousWebinar is what empties it.
                    suggestionList.addAll(contentDataModel.contentItems)
                }

                if (completedCalls == totalCalls) {
                    _suggestionsContentState.value =
                        WebinarSuggestionsContentState.AllCompleted(_accumulatedSuggestionsData.value)
                }
            }
        }
    }

    /**
     * This reads the webinar held in the UI state, which can differ from the private webinarData
     * field used by getNotifiedCount and getMinimumWatchTime.
     */
    fun getWebinarData():WebinarDetailDataModel? {
        return _uiState.value.webinarData
    }

    fun getNotifiedCount():Int {
        // Missing counts or notifications yield 0.
        return webinarData?.counts?.notifications?:0
    }

    fun fireAnalyticsForNudgeFullyUnlocked(screenName:String){
        try {
            val webinarData = getWebinarData()

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("ITEM_TRIGGERED")
                            .entityType(27)
                            .entityCode((webinarData?.code?:webinarData?.uid?:"").toString())
                            .screenName(screenName)
                            .actionType("ITEM_TRIGGERED")
                            .ctaType("BUTTON")
                            .transactionType("WATCH_TIME_PASSED")
                    ).debug(AnalyticsDebug(WebinarDetailViewModel::class.java.name)).build(),
                applicationContext
            )
        }catch (_:Exception) {

        }
    }

    fun getCorrectNextStep(entityType: String?, entityCode: String?) : StepInfo?{

        val data = _moduleStepUiState.value.nextStepData
        val currentStepData = data?.currentStep
        val nextStepData = data?.nextStep
        currentStepData.toString()
        nextStepData.toString()
        // When the given entity is the current step, the caller gets the next step; for any other
        // entity it gets the current step. With no step data the result is null.
        if(data?.currentStep?.entityType==entityType && data?.currentStep?.entityCode==entityCode){
            data?.nextStep.toString()
            return data?.nextStep
        }
        data?.currentStep.toString()
        return data?.currentStep
    }

    // Determines the credit status from the reward model.
    fun getCreditType(): CreditType {
        // PENDING maps to Assured. FINALIZED maps to NoCredits only when points is exactly 0.0 and
        // to Defined otherwise. Any other status maps to NoCredits, and a missing reward gives
        // NoCredits(false).
        return getWebinarData()?.reward?.let { rewardData ->
            when (rewardData.status) {
                "PENDING" -> CreditType.Assured(rewardData.isCertificateAvailable)
                "FINALIZED" -> {
                    if (rewardData.points == 0.0) {
                        // Credit is available, but user hasn't earned any points.
                        CreditType.NoCredits(rewardData.isCertificateAvailable)
                    } else {
                        // Status is finalized AND points were awarded.
                        CreditType.Defined(rewardData.isCertificateAvailable)
                    }
                }
                else -> CreditType.NoCredits(rewardData.isCertificateAvailable)
            }
        } ?: CreditType.NoCredits(false) // If data is somehow null, assume no credits.
    }

    fun getCurrentMediaItem(): PlayerMediaItem? {
        return mediaItem
    }

    fun getEntityData(): Pair<String, String> {
        val webinarData = getWebinarData()
        val entityCode: String
        val entityType: String

        // A CME module takes precedence over the webinar code. A missing code becomes an empty
        // string, never null.
        if (webinarData?.mdlDataModel != null) {
            // This is a CME module
            entityCode = webinarData.mdlDataModel?.mc ?: ""
            entityType = "CME"
        } else {
            // This is a Webinar
            entityCode = webinarData?.code ?: ""
            entityType = "WEBINAR"
        }
        return Pair(entityCode, entityType)
    }

    fun getLocalKey(enum: WebinarLocalEnums): String {
        return localizationManager.getLocaleString(enum)
    }

    fun getMinimumWatchTime(webinar: WebinarDetailDataModel? = null): Int {
        val webinarData = webinar ?: this.webinarData
        // The module's ut wins over the reward's minimumWatchTime, and 0 is returned when neither
        // exists. Without an argument this reads the private webinarData field, not the copy in
        // the UI state.
        return webinarData?.mdlDataModel?.ut ?: webinarData?.reward?.minimumWatchTime?.toInt() ?: 0
    }

    // ==================== LIVE COMMENT SOCKET FUNCTION ====================

    fun getLiveCommentService(): DQLiveCommentService {
        // This binds the injected service lazily. After disconnectAllSockets nulls the field, the
        // next call rebinds the same injected instance, so the !! below follows a fresh
        // assignment.
        if (liveSocketService == null) {
            liveSocketService = liveCommentService
        }
        return liveSocketService!!
    }

    fun getPollService(): DQWebinarPollService {
        // Same lazy binding as the comment service. It is rebound after disconnectAllSockets
        // clears the field.
        if (pollSocketService == null) {
            pollSocketService = pollService
        }
        return pollSocketService!!
    }

    fun getNextStepData(): CmeParentModuleNextStepDataModel? =
        _moduleStepUiState.value.nextStepData
}
