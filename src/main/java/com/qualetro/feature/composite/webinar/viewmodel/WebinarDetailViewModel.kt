package com.qualetro.feature.composite.webinar.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dc.framework.DQLiveCommentService
import com.dc.framework.DQSocketServiceDelegate
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogGetUseCase
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogUseCase
import com.qualetro.domain.composite.cme.usecase.CmeWatchTimeVideoWatchLogUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase
import com.qualetro.domain.composite.cme.usecases.UpdateCmeParentModuleStepUseCase
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.domain.composite.webinar.usecase.GetSuggestedCommentsUseCase
import com.qualetro.domain.composite.webinar.usecase.GetWebinarCertificateUseCase
import com.qualetro.domain.composite.webinar.usecase.GetWebinarDetailUseCase
import com.qualetro.domain.composite.webinar.usecase.GetWebinarSuggestionsUseCase
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.domain.composite.webinar.usecase.SaveVideoProgressUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase
import com.qualetro.feature.composite.cme.states.CmeResultBottomSheetViewState
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarPollService
import com.qualetro.feature.composite.webinar.managers.WebinarNudgeManager
import com.qualetro.feature.composite.webinar.states.StepCompletionAction
import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import com.qualetro.feature.composite.webinar.states.WebinarVideoViewState
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Screen state for a webinar detail page. Each flow is kept private and mutable, and only a
 * read-only view is exposed. Only the application context is held, since a view model can outlive
 * its activity.
 */
@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val playerController: PlayerController,
    private val getWebinarDetailUseCase: GetWebinarDetailUseCase,
    private val webinarBookmarkUseCase: WebinarBookmarkUseCase,
    private val webinarLikeUseCase: WebinarLikeUseCase,
    private val getWebinarSuggestionsUseCase: GetWebinarSuggestionsUseCase,
    private val getSuggestedCommentsUseCase: GetSuggestedCommentsUseCase,
    private val liveCommentService: DQLiveCommentService,
    private val webinarConsentSubmitUseCase: WebinarConsentSubmitUseCase,
    private val pollService: DQWebinarPollService,
    private val videoWatchLogUseCase: CmeVideoWatchLogUseCase,
    private val watchTimeVideoWatchLogUseCase: CmeWatchTimeVideoWatchLogUseCase,
    private val videoWatchLogGetUseCase: CmeVideoWatchLogGetUseCase,
    private val saveVideoProgressUseCase: SaveVideoProgressUseCase,
    private val getWebinarCertificateUseCase: GetWebinarCertificateUseCase,
    private val getCmeParentModuleNextStepUseCase: GetCmeParentModuleNextStepUseCase,
    private val updateCmeParentModuleStepUseCase: UpdateCmeParentModuleStepUseCase,
    private val shareClickUseCase: HandleShareActionUseCase,
    private val notInterestedUseCase: NotInterestedUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val localizationManager: LocalizationManager
) : ViewModel() {

    // State
    private val _uiState = MutableStateFlow(WebinarDetailUiState())
    /**
     * Only this class writes state; collectors get the current value at once and then every later
     * change.
     */
    val uiState: StateFlow<WebinarDetailUiState> = _uiState.asStateFlow()

    private val _uiListItemState = MutableStateFlow(WebinarListItemUiState())
    val uiListItemState: StateFlow<WebinarListItemUiState> = _uiListItemState.asStateFlow()

    private val _moduleStepUiState = MutableStateFlow(ModuleStepUiState())
    val moduleStepUiState: StateFlow<ModuleStepUiState> = _moduleStepUiState.asStateFlow()

    private val _nextStepApiCalled = MutableStateFlow(false)
    val nextStepApiCalled: StateFlow<Boolean> = _nextStepApiCalled.asStateFlow()

    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the value. A
     * value sent while nothing collects is lost, so this suits one-shot signals rather than state.
     */
    private val _livePollAttempted = MutableSharedFlow<Boolean>()
    val livePollAttempted = _livePollAttempted.asSharedFlow()

    /** Live poll + nudge UI */
    private val _pollNudgeViewState = MutableStateFlow(PollNudgeViewState())
    val pollNudgeViewState: StateFlow<PollNudgeViewState> = _pollNudgeViewState.asStateFlow()

    private val _bookmarkState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)
    val bookmarkState: StateFlow<BookmarkState> = _bookmarkState.asStateFlow()

    private val _viewModelUiState = MutableStateFlow<WebinarDetailViewModelState>(WebinarDetailViewModelState.Idle)
    val viewModelUiState: StateFlow<WebinarDetailViewModelState> = _viewModelUiState.asStateFlow()

    private val _consentState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)
    val consentState: StateFlow<BookmarkState> = _bookmarkState.asStateFlow()

    //Suggestions UI State
    private val _suggestionsContentState =
        MutableStateFlow<WebinarSuggestionsContentState>(WebinarSuggestionsContentState.Idle)
    val suggestionsContentState: StateFlow<WebinarSuggestionsContentState> =
        _suggestionsContentState.asStateFlow()
    /**
     * Replacing the map, rather than changing the current one, is what makes collectors see new
     * data, because StateFlow compares values before emitting.
     */
    private val _accumulatedSuggestionsData = MutableStateFlow<Map<String, WebinarContentDataModel>>(emptyMap())
    val accumulatedSuggestionsData: StateFlow<Map<String, WebinarContentDataModel>> =
        _accumulatedSuggestionsData.asStateFlow()
    /**
     * One-shot video events, with the same delivery rules as livePollAttempted: no replay, so late
     * collectors miss earlier events.
     */
    private val _videoStates = MutableSharedFlow<WebinarVideoViewState>()
    val videoStates = _videoStates.asSharedFlow()

    private val nudgeManager = WebinarNudgeManager()
    /**
     * The nudge manager is built here, not injected, so its state lives and ends with this view
     * model. Collectors read its flow directly.
     */
    val currentNudge: StateFlow<WebinarNudgeInput?> = nudgeManager.currentNudge

    internal var isPaginationApiInProgress = false // Flag to prevent duplicate API calls
    /**
     * Step completion actions are delivered once to active collectors and are not replayed.
     */
    private val _stepCompletionActions = MutableSharedFlow<StepCompletionAction>()
    val stepCompletionActions: SharedFlow<StepCompletionAction> = _stepCompletionActions.asSharedFlow()

    private val _videoUiState = MutableStateFlow(WebinarVideoUiState())
    val videoUiState: StateFlow<WebinarVideoUiState> = _videoUiState.asStateFlow()
    private var isCompletedToastShown = false
    /**
     * Pagination state is kept per key in an immutable map. An update must replace the whole map
     * so that StateFlow emits the change.
     */
    private val _suggestionsPaginationState = MutableStateFlow<Map<String, SectionPaginationState>>(emptyMap())
    val suggestionsPaginationState: StateFlow<Map<String, SectionPaginationState>> =
        _suggestionsPaginationState.asStateFlow()

    /**
     * Holds one pending event and drops the older one when a new one arrives before collection, so
     * tryEmit never fails and a slow collector sees only the latest event. With replay 0, events
     * emitted while nothing collects are lost.
     */
    internal val _suggestionsPaginationEvents = MutableSharedFlow<PaginationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val suggestionsPaginationEvents: SharedFlow<PaginationEvent> = _suggestionsPaginationEvents.asSharedFlow()
    /**
     * Result sheet states are one-shot and, like the other shared flows here, are not replayed to
     * late collectors.
     */
    private val _moduleStates = MutableSharedFlow<CmeResultBottomSheetViewState>()
    val moduleStates = _moduleStates.asSharedFlow()
    internal var suggestionList = mutableListOf<WebinarContentItemDataModel>()

    internal var webinarTopics: WebinarDetailInfoTopicCoveredUiModel? = null

    internal var webinarEntityCode: String? = null
    private var certificateID: String? = null

    internal var webinarData : WebinarDetailDataModel? = null

    internal var onWebinarStatusUpdateReloadCallback: ((String) -> Unit)? = null
    internal var onLiveCommentReceivedCallback: ((WebinarCommentUiModel) -> Unit)? = null
    private var onWebinarUpdateCallback: ((DQWebinarStatusData) -> Unit)? = null
    private var onPollStartCallback: ((DQWebinarLivePollModel) -> Unit)? = null
    private var onPollEndCallback: ((PollEndData) -> Unit)? = null
    private var onWatchCountUpdateCallback: ((String) -> Unit)? = null

    // Services
    private var liveSocketService: DQLiveCommentService? = null
    private var pollSocketService: DQWebinarPollService? = null
    private var liveCommentDelegate: DQSocketServiceDelegate? = null
    private var videoUiModel: GRMediaVideoUiModel? = null
    private var mediaItem: PlayerMediaItem? = null
    private var specialityData: List<SpecialityDataModel> = mutableListOf()
    internal var lastLiveVideoWatchEndTimeMs: Long? = null
    internal var livePlaybackActive = false
    internal var livePlaybackStartElapsedMs: Long? = null
    private var hasPerformedInitialSeek = false
    private var isVideoLoaded = false
    private var currentPollState : Boolean = false
    private var currentPollStateResponded: Boolean = false
    private var hasUpdatedStepStatus = false
    private var hasHandledStepCompletion = false
    private var hasSentWatchTimeOnUnlock = false

    internal var onPollStateChangedCallback: ((Boolean) -> Unit)? = null

    // Repost matching: a positive id or a non-blank code identifies the webinar.
    private fun matchesBackingWebinarDetail(
        webinarId: Int,
        webinarCode: String?,
        model: WebinarDetailDataModel,
    ): Boolean {
        // An id of 0 or below never matches by id, and neither does a model whose uid is null. For
        // example, webinarId 12 with uid 12 matches even if the codes differ.
        val idMatches = webinarId > 0 && model.uid != null && model.uid == webinarId
        val codeMatches =
            !webinarCode.isNullOrBlank() && model.code == webinarCode
        // Either key is enough. A code match alone succeeds when webinarId is 0, so callers that
        // only know the code can still find the model.
        return idMatches || codeMatches
    }

    private fun matchesListItem(
        webinarId: Int,
        webinarCode: String?,
        model: WebinarListItemUiModel,
    ): Boolean {
        // List items carry two code fields, and the code is checked against both code and
        // entityCode, so either one identifies the item.
        val idMatches = webinarId > 0 && model.legacyId == webinarId
        val codeMatches =
            !webinarCode.isNullOrBlank() &&
                (model.code == webinarCode || model.entityCode == webinarCode)
        return idMatches || codeMatches
    }

    private fun matchesWebinarHero(
        webinarId: Int,
        webinarCode: String?,
        model: WebinarUiModel,
    ): Boolean {
        // The hero model is checked only against entityCode, unlike list items, which also accept
        // code.
        val idMatches = webinarId > 0 && model.uid != null && model.uid == webinarId
        val codeMatches =
            !webinarCode.isNullOrBlank() && model.entityCode == webinarCode
        return idMatches || codeMatches
    }

}
