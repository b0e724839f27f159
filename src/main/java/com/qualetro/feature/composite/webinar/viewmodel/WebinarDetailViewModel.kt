/*
 * Keeps the state of one webinar detail screen: it turns a loaded WebinarDetailDataModel into a
 * list of adapter items in _uiState, then patches that list in place when likes, bookmarks,
 * reposts, follows, notify-me, consent, rewards or poll chips change. Each patch sets a change
 * reason, which observers clear with clearUiChange. Most patches update both the backing
 * webinarData and the matching items, so later rebuilds and the visible list agree. Module
 * progress flows from the next-step API into moduleStepUiState, and step outcomes become nudges in
 * WebinarNudgeManager plus StepCompletionAction events. initWebinar calls clearPreviousWebinar
 * first, so each webinar starts from default state with no socket or delegate left from the
 * previous one.
 */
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
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.SuggestedCommentsDataModel
import com.qualetro.feature.composite.webinar.adapters.model.ActionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.CountUiModel
import com.qualetro.feature.composite.webinar.adapters.model.ModuleUiModel
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.adapters.model.PropertiesUiModel
import com.qualetro.feature.composite.webinar.adapters.model.PublisherUiModel
import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLinkedProductUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSpeakerUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarStreamUiModel
import com.qualetro.feature.composite.webinar.adapters.model.toWebinarUserRewardUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.webinar.states.StepType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.qualetro.feature.composite.webinar.adapters.util.DQPollEndCallback
import com.qualetro.feature.composite.webinar.adapters.util.DQPollStartCallback
import com.qualetro.feature.composite.webinar.adapters.util.DQPollStateCallback
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarStatusUpdateCallback
import com.qualetro.feature.composite.webinar.states.StepCompletionNudgeInput
import com.qualetro.feature.composite.webinar.states.TimerNudgeInput
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.toBoolean
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import java.util.Objects
import com.qualetro.util.core.toInt
import src.dcapputils.utilities.DCSharedPrefUtils
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import android.app.Activity
import android.os.SystemClock
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.webinar.extensions.toShareModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.data.composite.cme.network.model.request.VideoWatchLog
import com.qualetro.data.composite.cme.network.model.request.VideoWatchLogRequest
import com.qualetro.data.composite.cme.network.model.request.WatchTimeVideoWatchLog
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.feature.composite.webinar.states.PollNudgeInput
import com.qualetro.feature.composite.webinar.states.SurveyNudgeInput
import androidx.lifecycle.SavedStateHandle
import com.qualetro.feature.composite.webinar.states.CmeModuleNudgeInput
import com.qualetro.feature.composite.webinar.states.CmeType
import com.qualetro.feature.composite.webinar.states.UpcomingVideoNudgeInput
import com.qualetro.feature.composite.webinar.states.WatchTimeNudgeInput
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.media.player.model.PlayerMediaType
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.util.core.isEmptyOrNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarUserRewardDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUserRewardUiModel
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView

/**
 * Several operations are handed to action objects that receive this instance, such as
 * BookmarkWebinarAction, WebinarLikeAction and FetchSuggestionsForSectionAction, which is why many
 * state holders and use cases are internal rather than private. The injected liveCommentService
 * and pollService are only used once getLiveCommentService or getPollService copies them into the
 * nullable socket fields. onCleared resets the player and clears all per-webinar state.
 */
@HiltViewModel
class WebinarDetailViewModel @Inject constructor(
    @ApplicationContext internal val applicationContext: Context,
    private val playerController: PlayerController,
    internal val getWebinarDetailUseCase: GetWebinarDetailUseCase,
    internal val webinarBookmarkUseCase: WebinarBookmarkUseCase,
    internal val webinarLikeUseCase: WebinarLikeUseCase,
    internal val getWebinarSuggestionsUseCase: GetWebinarSuggestionsUseCase,
    internal val getSuggestedCommentsUseCase: GetSuggestedCommentsUseCase,
    internal val liveCommentService: DQLiveCommentService,
    internal val webinarConsentSubmitUseCase: WebinarConsentSubmitUseCase,
    internal val pollService: DQWebinarPollService,
    private val videoWatchLogUseCase: CmeVideoWatchLogUseCase,
    private val watchTimeVideoWatchLogUseCase: CmeWatchTimeVideoWatchLogUseCase,
    private val videoWatchLogGetUseCase: CmeVideoWatchLogGetUseCase,
    private val saveVideoProgressUseCase: SaveVideoProgressUseCase,
    private val getWebinarCertificateUseCase: GetWebinarCertificateUseCase,
    private val getCmeParentModuleNextStepUseCase: GetCmeParentModuleNextStepUseCase,
    private val updateCmeParentModuleStepUseCase: UpdateCmeParentModuleStepUseCase,
    private val shareClickUseCase: HandleShareActionUseCase,
    internal val notInterestedUseCase: NotInterestedUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val localizationManager: LocalizationManager
) : ViewModel() {


    // State
    internal val _uiState = MutableStateFlow(WebinarDetailUiState())

    /**
     * Observers read webinarItems from here. Each in-place patch replaces the whole list and sets
     * change to a WebinarDetailChange, so the screen knows why the list moved.
     */
    val uiState: StateFlow<WebinarDetailUiState> = _uiState.asStateFlow()

    private val _uiListItemState = MutableStateFlow(WebinarListItemUiState())

    val uiListItemState: StateFlow<WebinarListItemUiState> = _uiListItemState.asStateFlow()

    /**
     * Holds the next-step response and the current step of a CME module.
     * handleNextStepByEntityType and getCorrectNextStep read it, and clearPreviousWebinar resets
     * it to its default.
     */
    private val _moduleStepUiState = MutableStateFlow(ModuleStepUiState())

    val moduleStepUiState: StateFlow<ModuleStepUiState> = _moduleStepUiState.asStateFlow()

    /**
     * Set to true by markNextStepApiCalled and back to false only by clearPreviousWebinar, so it
     * stays true for the rest of one webinar.
     */
    private val _nextStepApiCalled = MutableStateFlow(false)

    val nextStepApiCalled: StateFlow<Boolean> = _nextStepApiCalled.asStateFlow()

    /**
     * Has no replay and no buffer, so a value emitted while nothing collects is lost, and emit
     * suspends until the current collectors take it.
     */
    internal val _livePollAttempted = MutableSharedFlow<Boolean>()

    val livePollAttempted = _livePollAttempted.asSharedFlow()

    /** Live poll + nudge UI */
    private val _pollNudgeViewState = MutableStateFlow(PollNudgeViewState())

    /**
     * currentPoll is the poll the nudge describes, and pendingChipPollIds lists polls whose chips
     * still wait to be shown. dismissPollNudge and onPollChipsDisplayed move ids between the two.
     */
    val pollNudgeViewState: StateFlow<PollNudgeViewState> = _pollNudgeViewState.asStateFlow()

    /**
     * Written by the bookmark action that receives this instance; clearPreviousWebinar sets it
     * back to Idle.
     */
    internal val _bookmarkState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)

    val bookmarkState: StateFlow<BookmarkState> = _bookmarkState.asStateFlow()

    private val _viewModelUiState = MutableStateFlow<WebinarDetailViewModelState>(WebinarDetailViewModelState.Idle)

    val viewModelUiState: StateFlow<WebinarDetailViewModelState> = _viewModelUiState.asStateFlow()

    /**
     * Uses the BookmarkState type for the consent request as well, and is reset to Idle together
     * with the bookmark state.
     */
    private val _consentState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)

    val consentState: StateFlow<BookmarkState> = _consentState.asStateFlow()

    //Suggestions UI State
    internal val _suggestionsContentState =

        MutableStateFlow<WebinarSuggestionsContentState>(WebinarSuggestionsContentState.Idle)

    /**
     * fetchSuggestedSections moves it from Idle to Loading. Once every section's callback has run,
     * it moves to AllCompleted, carrying the accumulated map.
     */
    val suggestionsContentState: StateFlow<WebinarSuggestionsContentState> =

        _suggestionsContentState.asStateFlow()

    /**
     * Maps each section key to the latest content fetched for it. fetchSuggestedSections starts
     * from an empty map and adds each section as it completes, and applyPaginatedContent rebuilds
     * a section's items from this map.
     */
    internal val _accumulatedSuggestionsData = MutableStateFlow<Map<String, WebinarContentDataModel>>(emptyMap())

    val accumulatedSuggestionsData: StateFlow<Map<String, WebinarContentDataModel>> =

        _accumulatedSuggestionsData.asStateFlow()

    /**
     * Reports watch-log, certificate and progress results. With no replay, a state emitted while
     * the screen is not collecting is not delivered later.
     */
    internal val _videoStates = MutableSharedFlow<WebinarVideoViewState>()

    val videoStates = _videoStates.asSharedFlow()

    /**
     * One manager per view model instance. Every show method here funnels into updateNudge, and
     * currentNudge exposes whatever the manager currently holds.
     */
    private val nudgeManager = WebinarNudgeManager()

    val currentNudge: StateFlow<WebinarNudgeInput?> = nudgeManager.currentNudge

    /**
     * Set to true when loadMoreSuggestionsForSection starts a page request; clearPreviousWebinar
     * sets it back to false.
     */
    var isPaginationApiInProgress = false // Flag to prevent duplicate API calls

    /**
     * emitAction launches a coroutine for each emit, so the nudge click handlers that call it do
     * not need to suspend.
     */
    private val _stepCompletionActions = MutableSharedFlow<StepCompletionAction>()

    val stepCompletionActions: SharedFlow<StepCompletionAction> = _stepCompletionActions.asSharedFlow()

    private val _videoUiState = MutableStateFlow(WebinarVideoUiState())

    val videoUiState: StateFlow<WebinarVideoUiState> = _videoUiState.asStateFlow()

    /**
     * Makes the course-completed toast in getNextStepWithJoin appear once per webinar, even though
     * the next-step API can be called several times.
     */
    private var isCompletedToastShown = false

    /**
     * Per-section offset, more-data and loading flags. initializeSuggestionsPaginationState seeds
     * every section at offset 1, and updateSuggestionsPaginationState replaces or removes single
     * entries.
     */
    private val _suggestionsPaginationState = MutableStateFlow<Map<String, SectionPaginationState>>(emptyMap())

    val suggestionsPaginationState: StateFlow<Map<String, SectionPaginationState>> =

        _suggestionsPaginationState.asStateFlow()

    /**
     * With replay 0, one slot of extra buffer and DROP_OLDEST, tryEmit never fails. If the
     * collector lags, only the newest pending event is kept and older ones are dropped.
     */
    internal val _suggestionsPaginationEvents = MutableSharedFlow<PaginationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val suggestionsPaginationEvents: SharedFlow<PaginationEvent> = _suggestionsPaginationEvents.asSharedFlow()

    /**
     * Result states for the CME module bottom sheet, cleared with the other shared flows when the
     * webinar changes.
     */
    private val _moduleStates = MutableSharedFlow<CmeResultBottomSheetViewState>()

    val moduleStates = _moduleStates.asSharedFlow()

    /**
     * Accumulates the items of every INFINITE_SCROLL section in the order their fetches complete;
     * clearPreviousWebinar empties it.
     */
    var suggestionList = mutableListOf<WebinarContentItemDataModel>()

    /**
     * Topic-covered model kept for the screen and exposed read-only as webinarTopicsUiModel.
     */
    internal var webinarTopics: WebinarDetailInfoTopicCoveredUiModel? = null

    /**
     * Code used for watch logs, certificate requests and progress saves. loadWebinarDetails and
     * initVideoLogging set it, and those requests fall back to an empty code or return early while
     * it is null.
     */
    var webinarEntityCode: String? = null

    /**
     * Read by updateRewardStatus, which puts it into the user reward, or an empty string when it
     * is null.
     */
    var certificateID: String? = null

    /**
     * Backing domain model of the open webinar. Methods that patch items also patch this copy, so
     * later steps such as certificate chips, consent checks and counts read the same values the
     * list shows.
     */
    var webinarData : WebinarDetailDataModel? = null

    /**
     * Receives a webinar code to reload; set only through setOnWebinarStatusUpdateReloadCallback.
     */
    internal var onWebinarStatusUpdateReloadCallback: ((String) -> Unit)? = null

    /**
     * Set through setOnLiveCommentReceivedCallback, which also reattaches the socket delegate.
     */
    internal var onLiveCommentReceivedCallback: ((WebinarCommentUiModel) -> Unit)? = null

    private var onWebinarUpdateCallback: ((DQWebinarStatusData) -> Unit)? = null

    private var onPollStartCallback: ((DQWebinarLivePollModel) -> Unit)? = null

    private var onPollEndCallback: ((PollEndData) -> Unit)? = null

    /**
     * Called by the live comment delegate with the count text from watchCountUpdate; the numeric
     * arguments of that event are not passed on.
     */
    private var onWatchCountUpdateCallback: ((String) -> Unit)? = null

    // Services
    private var liveSocketService: DQLiveCommentService? = null

    /**
     * Follows the same lazy pattern: getPollService fills it and setupPollServiceCallback needs
     * it. While it is null, hasUserRespondedToLivePoll falls back to the cached response flag.
     */
    private var pollSocketService: DQWebinarPollService? = null

    /**
     * Kept so the same delegate object can be removed before a new one is added, which stops a
     * second registration from delivering each comment twice.
     */
    private var liveCommentDelegate: DQSocketServiceDelegate? = null

    /**
     * Set by setupVideoMedia. updatePlaybackState only changes it after that, since a null model
     * stays null.
     */
    private var videoUiModel: GRMediaVideoUiModel? = null

    /**
     * The item handed to the player by setupVideoMedia and returned by getCurrentMediaItem.
     */
    private var mediaItem: PlayerMediaItem? = null

    /**
     * Filled by getSpecialityList and passed to the suggestion mapper and the hero model. Until
     * the use case emits, it is the empty initial list.
     */
    var specialityData: List<SpecialityDataModel> = mutableListOf()

    /**
     * For a LIVE webinar, initVideoLogging stores the wall-clock time here; for any other status
     * it is null.
     */
    internal var lastLiveVideoWatchEndTimeMs: Long? = null

    var livePlaybackActive = false

    /**
     * Anchor taken from SystemClock.elapsedRealtime, which keeps counting across wall-clock
     * changes. postVideoWatchLog turns it back into a wall-clock start time.
     */
    var livePlaybackStartElapsedMs: Long? = null

    /**
     * False until the first successful watch-log read, so only that response asks the player to
     * seek to the saved position.
     */
    private var hasPerformedInitialSeek = false

    var isVideoLoaded = false

    /**
     * Last hasLivePolls value passed to updatePollState.
     */
    private var currentPollState : Boolean = false

    /**
     * Last computed response flag; hasUserRespondedToLivePoll returns it when no poll service is
     * attached.
     */
    private var currentPollStateResponded: Boolean = false

    internal var hasUpdatedStepStatus = false

    /**
     * Guards handleStepCompleteForModule so the next-step request runs once per completion.
     * resetStepCompletionFlag and clearPreviousWebinar clear it.
     */
    private var hasHandledStepCompletion = false

    var hasSentWatchTimeOnUnlock = false

    internal var onPollStateChangedCallback: ((Boolean) -> Unit)? = null

    // Repost matching: a positive id or a non-blank code identifies the webinar.
    private fun matchesBackingWebinarDetail(
        webinarId: Int,
        webinarCode: String?,
        model: WebinarDetailDataModel,
    ): Boolean {
        // The uid null check keeps a missing id from matching. Example: webinarId 0 with code "W1"
        // matches only a model whose code is "W1".
        val idMatches = webinarId > 0 && model.uid != null && model.uid == webinarId
        val codeMatches =
            !webinarCode.isNullOrBlank() && model.code == webinarCode
        return idMatches || codeMatches
    }

    private fun matchesListItem(
        webinarId: Int,
        webinarCode: String?,
        model: WebinarListItemUiModel,
    ): Boolean {
        // A list item matches by legacyId, or when either its code or its entityCode equals the
        // given code.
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
        // The hero card is matched on uid or entityCode only, never on a separate code field.
        val idMatches = webinarId > 0 && model.uid != null && model.uid == webinarId
        val codeMatches =
            !webinarCode.isNullOrBlank() && model.entityCode == webinarCode
        return idMatches || codeMatches
    }

    /**
     * Applies a repost count delta and the repost flag to the webinar hero card.
     */
    private fun applyWebinarRepostSuccessFromEventPatchWebinarHero(
        repostDelta: Int,
        callerIsWebinarStorageItem: Boolean,
        current: WebinarUiModel,
    ): WebinarUiModel {
        // Example: a count of 2 with delta -1 becomes 1. A count of 0 with delta -1 is held at 0,
        // and formatRepostCountTitle turns 0 into empty text. A null countUiModel or actionUiModel
        // stays null.
        val nextRepost = ((current.countUiModel?.repostCountVal ?: 0) + repostDelta).coerceAtLeast(0)
        return current.copy(
            actionUiModel = current.actionUiModel?.copy(
                isWithoutThought = callerIsWebinarStorageItem,
            ),
            countUiModel = current.countUiModel?.copy(
                repostCount = formatRepostCountTitle(nextRepost),
                repostCountVal = nextRepost,
            ),
        )
    }

    /**
     * Applies a repost count delta and the repost flag to a list item and its share model.
     */
    private fun applyWebinarRepostSuccessFromEventPatchListItem(
        repostDelta: Int,
        callerIsWebinarStorageItem: Boolean,
        item: WebinarListItemUiModel,
    ): WebinarListItemUiModel {
        // The share model gets the same flag and count, so a later share from this item carries
        // the updated values; a null share model stays null.
        val newRepost = ((item.repostCount ?: 0) + repostDelta).coerceAtLeast(0)
        return item.copy(
            isWithoutThought = callerIsWebinarStorageItem,
            repostCount = newRepost,
            domainModelForShare = item.domainModelForShare?.let { dm ->
                dm.copy(
                    actions = dm.actions?.copy(
                        isWithoutThought = callerIsWebinarStorageItem,
                    ),
                    counts = dm.counts?.copy(
                        repostCount = newRepost,
                    ),
                )
            },
        )
    }

    /**
     * Maps a live comment into the regular comment model, with an empty tag.
     */
    internal fun convertLiveCommentToRegularComment(liveComment: DQLiveCommentItemResponse): WebinarCommentUiModel {
        // The numeric comment id serves as both the id and the comment code of the regular model.
        val commentIdText = liveComment.commentId.toString()
        // A blank avatar becomes null and a blank name becomes "Unknown User". Only the first
        // speciality is kept, and only a like status of exactly 1 counts as liked.
        return WebinarCommentUiModel(
            id = commentIdText,
            commentCode = commentIdText,
            userAvatar = liveComment.userProfile.profilePic.takeIf { it.isNotBlank() },
            userName = liveComment.userProfile.fullName.ifBlank { "Unknown User" },
            userVerified = isUserVerified(liveComment.userProfile.permission),
            permission = liveComment.userProfile.customId,
            userSpecialty = liveComment.userProfile.specialities.firstOrNull()?.specialityName,
            commentText = liveComment.comment,
            userTag = "", // Live comments carry no tag
            likeCount = liveComment.totalCommentLike,
            isLiked = liveComment.commentLikeStatus == 1,
            replyCount = liveComment.totalCommentReply,
        )
    }

    /**
     * Returns null when the chosen list is empty, so callers can skip adding a topics block.
     * Example: a LIVE webinar with three preview points gives a block titled with the preview
     * title or "Preview Points", while an ended webinar uses its highlights instead.
     */
    internal fun createTopicCoveredUiModel(
        cmeData: SuggestedCommentsDataModel,
        webinarStatus: WebinarStatus
    ): WebinarDetailInfoTopicCoveredUiModel? {
        val title: String
        val items: List<String?>

        // Choose title and items based on webinar status
        if (webinarStatus == WebinarStatus.LIVE || webinarStatus == WebinarStatus.UPCOMING) {
            // For live/upcoming webinars, show preview points
            title = cmeData.previewPoints.title ?: "Preview Points"
            items = cmeData.previewPoints.data
        } else {
            // For other webinars, show highlights
            title = cmeData.highlights.title ?: "Highlights"
            items = cmeData.highlights.data
        }

        // If no items, return null
        if (items.isEmpty()) return null

        // Null entries become empty text through orEmpty rather than being dropped, so the item
        // count matches the source list.
        val topicItems = items.map { itemText ->
            TopicCoveredItemUiModel(
                title = itemText.orEmpty().toTextUiModel()
            )
        }
        return WebinarDetailInfoTopicCoveredUiModel.create(
            title = title,
            topicCoveredList = topicItems
        )
    }

    /**
     * Builds the screen list from the domain model: the hero WebinarUiModel first, then a comments
     * block when comments are allowed, then a consent card inserted at index 1 when the consent is
     * visible. Example: with comments allowed and consent visible, the result is [hero, consent,
     * comments]. The consent's disabled flag and the specialities come from the stored webinarData
     * and specialityData at call time, not from this parameter.
     */
    internal fun createWebinarItemsFromData(webinarData: WebinarDetailDataModel): List<DelegateAdapterItem> {
        val items = mutableListOf<DelegateAdapterItem>()

        // Pre-calculate commonly used values to avoid repetition
        val webinarCode = webinarData.code
        val bannerImage = webinarData.banner
        val consentCode = webinarData.consent?.code
        val webinarTitle = webinarData.title.toTextUiModel()
        val webinarDescription = webinarData.description.toTextUiModel()
        val webinarStatus = webinarData.status
        val webinarType = webinarData.type.name
        val webinarTimezone = webinarData.timezone
        // releasedOn is read as epoch seconds through its string form; formatEpochToDateTime
        // supplies the fallbacks.
        val webinarTimeText = formatEpochToDateTime(webinarData.releasedOn.toString()).toTextUiModel()
        
        // Extract values to avoid repeated nested access
        val publisherData = webinarData.publisher
        val actionsData = webinarData.actions
        val countsData = webinarData.counts
        
        val suggestedCommentsText: List<String>? = listOf("Understanding RSV transmission", "Latest prevention strategies")
        
        // Extract linked products
        val linkedProducts = webinarData.linkedProducts?.map { product ->
            WebinarLinkedProductUiModel(
                entityCode = product.entityCode,
                entityType = product.entityType,
                buttonText = product.buttonText?.toTextUiModel(),
                caption = product.caption?.toTextUiModel(),
                isLocked = product.isLocked,
                priority = product.priority,
                unlockTime = product.unlockTime,
                url = product.url
            )
        } ?: emptyList()
        
        // API doesn't provide tags or CME specialities in current response
        val tags = emptyList<Any>()
        val cmeSpecialities = emptyList<Any>()
        
        // Create module data if available
        val moduleData = webinarData.mdlDataModel?.let {
            ModuleUiModel(
                isModule = true,
                restriction = emptyMap<String, Any>(),
                validation = emptyMap<String, Any>()
            )
        }
        
        // Create action UI model  
        val actionUiModel = ActionUiModel(
            isBookmarked = actionsData.isBookmarked,
            isLiked = actionsData.isLiked,
            isNotified = actionsData.isNotified,
            isWithoutThought = actionsData.isWithoutThought
        )
        
        // Create count UI model
        val countUiModel = CountUiModel(
            commentCount = formatCountText(webinarData.counts.comments, getLocalKey(WebinarLocalEnums.COMMENT), getLocalKey(WebinarLocalEnums.COMMENTS)), 
            likeCount = formatCountText(webinarData.counts.likes, getLocalKey(WebinarLocalEnums.LIKE), getLocalKey(WebinarLocalEnums.LIKES)), 
            notifyCount = if (webinarData.counts.notifications == 0) TextUiModel("") else TextUiModel("${webinarData.counts.notifications} ${getLocalKey(WebinarLocalEnums.NOTIFIED)}"), 
            viewsCount = formatCountText(webinarData.counts.views, getLocalKey(WebinarLocalEnums.VIEW), getLocalKey(WebinarLocalEnums.VIEWS)), 
            watchCount = TextUiModel("${webinarData.counts.livCount} ${getLocalKey(WebinarLocalEnums.WATCHING)}"), 
            repostCount = formatRepostCountTitle(webinarData.counts.repostCount),
            commentCountVal = webinarData.counts.comments,
            likeCountVal = webinarData.counts.likes,
            notifyCountVal = webinarData.counts.notifications,
            viewsCountVal = webinarData.counts.views,
            repostCountVal = webinarData.counts.repostCount
        )
        
        // Create publisher UI model
        val publisherUiModel = publisherData?.let { pub ->
            PublisherUiModel(
                code = pub.code,
                isFollowed = pub.isFollowed,
                followerCount = TextUiModel("${pub.followers} ${getLocalKey(WebinarLocalEnums.FOLLOWERS)}"),
                followerCountValue = pub.followers,
                groupType = pub.type,
                publisherType = pub.publisherType,
                title = pub.title.toTextUiModel(),
                publisherImage = pub.image,
                sponsorFooterText = pub.sponsorFooterText.toTextUiModel(),
                sponsorName = pub.sponsorName.toTextUiModel(),
                sponsorImage = pub.sponsorImage,
                publisherName = pub.publisherName.toTextUiModel(),
                publisherId = pub.publisherId
            )
        }
        
        // Create properties UI model
        val propertiesUiModel = PropertiesUiModel(
            canComment = webinarData.properties.allowComments,
            canLike = webinarData.properties.allowLikes,
            canLiveComment = webinarData.properties.liveCommentEnabled,
            canRepost = webinarData.properties.allowRepost,
            canShare = webinarData.properties.allowShare
        )
        
        // Create notify UI model
        val notifyUiModel = NotifyMeUiModel(
            isNotified = webinarData.actions.isNotified,
            timeStamp = webinarData.releasedOn
        )
        
        // Create reward component model
        val rewardComponentModel = webinarData.reward?.let {
            WebinarReward(
                expiry = it.expiry,
                minimumWatchTime = it.minimumWatchTime,
                points = it.points,
                status = it.status,
                isCertificateAvailable = it.isCertificateAvailable
            )
        }
        
        // Create sections UI model
        val sectionsUiModel = webinarData.sections?.sections?.map { section ->
            WebinarSectionUiModel(
                contentType = section.contentType,
                key = section.key,
                label = section.label,
                position = section.position,
                pageSize = section.pageSize,
                queryParam = section.queryParam,
                variant = section.variant
            )
        }
        
        // Create stream UI model
        val streamUiModel = webinarData.stream?.let { stream ->
            WebinarStreamUiModel(
                isSecure = stream.isSecure,
                playTime = stream.playTime,
                resumeOffset = stream.resumeOffset,
                key = stream.key,
                token = stream.token,
                type = stream.type,
                url = stream.url
            )
        }
        
        // Create user reward UI model
        val userRewardUiModel = webinarData.userReward?.toWebinarUserRewardUiModel()
        
        // Get speciality data
        val speciality = specialityData
        
        // End banner image
        val bannerImageUrl = webinarData.endBanner

        // Main content (always first)
        items.add(
            WebinarUiModel(
                // Core webinar data
                bannerCode = bannerImage,
                entityCode = webinarCode,
                consentCode = consentCode,
                title = webinarTitle,
                description = webinarDescription,
                
                // Topics data
                linkedProducts = linkedProducts,
                
                // Module data
                moduleUiModel = moduleData,
                
                // Additional metadata
                releaseDate = webinarTimeText,
                speciality = webinarData.specialties,
                speaker = webinarData.speakers.map { speaker ->
                    WebinarSpeakerUiModel(
                        code = speaker.code,
                        type = speaker.type,
                        name = null
                    )
                },
                status = webinarStatus,
                type = webinarType,
                timezone = webinarTimezone,
                
                // Complex UI models
                actionUiModel = actionUiModel,
                countUiModel = countUiModel,
                publisherUiModel = publisherUiModel,
                propertiesUiModel = propertiesUiModel,
                notifyMeUiModel = notifyUiModel,
                reward = rewardComponentModel,
                sections = sectionsUiModel,
                uid = webinarData.uid,
                stream = streamUiModel,
                userReward = userRewardUiModel,
                specialityDataModel = speciality,
                endBanner = bannerImageUrl
            )
        )

        // Comments section (if enabled)
        if (webinarData.properties.allowComments) {
            // The comments block starts with no comments and the total count. isLive is true only
            // while the webinar status is LIVE.
            items.add(
                WebinarDetailCommentsUiModel(
                    commentsCount = countsData.comments,
                    comments = emptyList(),
                    entityType = "WEBINAR",
                    entityCode = webinarData.code, // Use webinar code for view all navigation
                    isLive = webinarData.status == WebinarStatus.LIVE, // Only show live comments for live webinars
                    legacyId = webinarData.uid
                )
            )
        }
        
        // Top consent (if conditions met), placed right after the main content
        webinarData.consent?.let { consent ->
            if (consent.consentVisibilty) {
                // Index 1 is valid because the hero was added first. Inserting here places consent
                // between the hero and the comments block.
                items.add(1, ConsentUiModel(
                    entityCode = webinarData.code ?: "",
                    consentCode = consent.code ?: "",
                    consentTitle = (consent.title ?: "Share your consent to watch all webinars").toTextUiModel(),
                    consentMessage = (consent.message ?: "").toTextUiModel(),
                    consentType = consent.type ?: "STATIC",
                    isMandatory = consent.mandatory,
                    consentVisibilty = consent.consentVisibilty,
                    consentStatus = consent.status,
                    sponsorName = (webinarData.publisher?.sponsorName ?: "").toTextUiModel(),
                    isDisabled = isConsentDisabled(),
                    isRegistered = webinarData.actions.isNotified
                ))
            }
        }
        
        return items
    }

    /**
     * Disconnects before clearing the references; the getters then take the injected services
     * again on their next call.
     */
    private fun disconnectAllSockets() {
        pollSocketService?.disconnectSocket()
        liveSocketService?.disconnectSocket()
        pollSocketService = null
        liveSocketService = null
    }

    /**
     * Launched so callers, mostly nudge click lambdas, need not suspend. With no collector the
     * action is lost, since the flow has no replay.
     */
    private fun emitAction(action: StepCompletionAction) {
        viewModelScope.launch {
            _stepCompletionActions.emit(action)
        }
    }

    /**
     * Each section gets its own coroutine. onComplete is handed to the action, which calls it with
     * that section's content.
     */
    private fun fetchSuggestionsForSection(
        sectionKey: String,
        sectionData: WebinarSectionUiModel,
        onComplete: (WebinarContentDataModel) -> Unit,
    ) {
        sectionData.pageSize
        viewModelScope.launch {
            FetchSuggestionsForSectionAction(this@WebinarDetailViewModel, sectionData, sectionKey, onComplete).invoke(this)
        }
    }

    private fun formatCountText(count: Int, singular: String, plural: String): TextUiModel {
        // A zero count shows the bare singular label
        val text = when (count) {
            0 -> singular
            // Example with labels Like and Likes: 1 gives "1 Like" and 5 gives "5 Likes".
            1 -> "1 $singular"
            else -> "$count $plural"
        }
        return TextUiModel(text)
    }

    /** Formats an epoch given in seconds; falls back to the raw string or a placeholder. */
    private fun formatEpochToDateTime(epochString: String?): String {
        // Multiplies seconds by 1000 for Date and formats in English, so month names do not follow
        // the device locale. A string that is not a number, such as "abc", is returned unchanged;
        // a null becomes "Live Date Time".
        return try {
            epochString?.toLongOrNull()?.let { epochSeconds ->
                SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH).format(Date(epochSeconds * 1000))
            } ?: epochString ?: "Live Date Time"
        } catch (e: Exception) {
            epochString ?: "Live Date Time"
        }
    }

    /**
     * Zero or negative counts show nothing. Exactly 1 uses one localized label key and larger
     * counts use the other, so 3 becomes "3" followed by that label.
     */
    private fun formatRepostCountTitle(count: Int): TextUiModel {
        if (count <= 0) {
            return TextUiModel("")
        }
        val label = localizationManager.getString(if (count == 1) "K1865" else "K1866")
        return TextUiModel("$count $label")
    }

    /**
     * Each call starts a new collection in viewModelScope. The callback c gets the data on success
     * and null on error or no internet; loading states are ignored. When the response says all
     * steps are completed, the course-completed toast shows once per webinar before c runs.
     */
    fun getNextStepWithJoin(parentCode: String, code: String, c: (CmeParentModuleNextStepDataModel?) -> Unit) {
        getCmeParentModuleNextStepUseCase.execute(GetCmeParentModuleNextStepUseCase.Param(parentCode, code))
            .onEach { result ->
                when (result) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (result.data?.allStepsCompleted == true && !isCompletedToastShown) {
                            isCompletedToastShown = true
                            CustomToast.show(
                                applicationContext,
                                getLocalKey(WebinarLocalEnums.GREAT_JOB_COMPLETED_COURSE)
                            )
                        }
                        c.invoke(result.data)
                    }
                    is Resource.Error -> {
                        c.invoke(null)
                    }
                    is Resource.NoInternet -> {
                        c.invoke(null)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Clears loading and records the message and type. moduleCode defaults to an empty string, so
     * a call without it also clears any earlier module code.
     */
    internal fun handleError(
        message: String,
        errorType: WebinarErrorType?,
        moduleCode: String = "",
    ) {
        _uiState.update {
            it.copy(
                isLoading = false,
                moduleCode = moduleCode,
                error = message,
                errorType = errorType,
            )
        }
    }

    internal fun handleNextStepByEntityType(nextStep: StepInfo?) {
        val currentState = moduleStepUiState.value
        // The entity type is uppercased with Locale.ROOT, so "survey" and "SURVEY" take the same
        // branch. SURVEY and CME may show a slots-full nudge instead, and WEBINAR shows the
        // next-step nudge. A missing step or type shows the course-completed nudge only when every
        // step is done, and any other type shows the certificate nudge. Each click writes nextStep
        // into a copy of the module state read when this method ran.
        when (nextStep?.entityType?.uppercase(Locale.ROOT)) {
            "SURVEY" -> handleUnlockableStep(
                StepType.SURVEY,
                nextStep,
                getLocalKey(WebinarLocalEnums.WELLDONE_NEXT_STEP_UNLOCKED),
                getLocalKey(WebinarLocalEnums.NEXT_STEP)
            ) { code ->
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowSurvey(code.orEmpty()))
            }
            "CME" -> handleUnlockableStep(
                StepType.CME,
                nextStep,
                getLocalKey(WebinarLocalEnums.WELLDONE_NEXT_STEP_UNLOCKED),
                getLocalKey(WebinarLocalEnums.NEXT_STEP)
            ) { code ->
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowCmeQuestions(code.orEmpty()))
            }
            "WEBINAR" -> handleSimpleStep(
                StepType.WEBINAR,
                nextStep,
                getLocalKey(WebinarLocalEnums.WELLDONE_NEXT_STEP_UNLOCKED),
                getLocalKey(WebinarLocalEnums.NEXT_STEP)
            ) { code ->
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowWebinar(code))
            }
            null -> {
                // Without a next step, the course-completed nudge shows once every step is done
                if (currentState.nextStepData?.allStepsCompleted == true) {
                    showStepCompletionNudge(
                        StepType.COMPLETED,
                        getLocalKey(WebinarLocalEnums.COURSE_COMPLETED),
                        "",
                        getLocalKey(WebinarLocalEnums.VIEW_DETAILS),
                        R.drawable.cme_success_pass_icon_2_0
                    ) {
                        updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                        // Falls back to an empty module code when no module data is loaded.
                        val moduleCode = webinarData?.mdlDataModel?.mc ?: ""
                        emitAction(StepCompletionAction.MoveToBack(moduleCode))
                    }
                }
            }
            else -> showStepCompletionNudge(
                StepType.CERTIFICATE,
                "${getLocalKey(WebinarLocalEnums.CONGRATS)} ${getLocalKey(WebinarLocalEnums.EARNED_CREDITS_AND_CERTIFICATE)} ",
                "",
                getLocalKey(WebinarLocalEnums.VIEW)
            ) {
                updateModuleStepUiState(currentState.copy(currentState.nextStepData, nextStep))
                emitAction(StepCompletionAction.ShowCertificate(webinarEntityCode ?: ""))
            }
        }
    }

    private fun handlePollEndedForNudge(pollId: Int?) {
        // Null or non-positive ids are ignored. The nudge is dismissed without queueing a chip for
        // the poll.
        pollId?.takeIf { it > 0 }?.toString()?.let { id ->
            dismissPollNudge(PollNudgeDismissReason.POLL_ENDED, id, false)
        }
    }

    private fun handlePollStartedForNudge(pollData: DQWebinarLivePollModel) {
        // Uses the same id check as poll end. The nudge payload title becomes the localized POLL
        // text.
        pollData.pollId?.takeIf { it > 0 }?.toString()?.let { id ->
            updatePollNudgePayload(
                id,
                localizationManager.getLocaleString(WebinarLocalEnums.POLL),
                pollData.title
            )
        }
    }

    /**
     * Does nothing without a step. A blank or missing cta falls back to defaultCta, and the click
     * runs only when the step has an entity code.
     */
    private fun handleSimpleStep(
        stepType: StepType,
        nextStep: StepInfo?,
        title: String,
        defaultCta: String,
        onClick: (String) -> Unit,
    ) {
        if (nextStep == null) {
            return
        }
        val cta = nextStep.cta?.takeIf { it.isNotBlank() }
        showStepCompletionNudge(
            stepType,
            title,
            "",
            cta ?: defaultCta,
            R.drawable.credit_2_0_icon
        ) {
            nextStep.entityCode?.let { code -> onClick(code) }
        }
    }

    private fun handleStepComplete() {
        // Module webinars go through the module path with no screen name and no timer analytics;
        // all others get the certificate nudge.
        webinarData?.mdlDataModel?.let {
            handleStepCompleteForModule("", isFromTimer = false)
        } ?: handleStepCompleteForReward()
    }

    private fun handleStepCompleteForReward() {
        // Uses fixed English texts, and its click requests the certificate.
        showStepCompletionNudge(
            StepType.CERTIFICATE,
            "Certificate Available",
            "Download your certificate",
            "View Certificate"
        ) {
            getWebinarCertificate()
        }
    }

    private fun hasUserRespondedToLivePoll(): Boolean {
        // Without a poll service, the cached response flag decides. With one, no live polls means
        // false, and every live poll must have a selected option above 0. Example: two polls with
        // options 2 and 0 give false.
        val livePolls = pollSocketService?.getLivePolls() ?: return currentPollStateResponded
        if (livePolls.isEmpty()) return false
        return livePolls.all { it.userSelectedOption > 0 }
    }

    /**
     * Resetting hasPerformedInitialSeek makes the watch-log read below trigger one seek for this
     * webinar. The live end time is anchored only when webinarData is already loaded with LIVE
     * status.
     */
    internal fun initVideoLogging(entityCode: String?) {
        webinarEntityCode = entityCode
        hasPerformedInitialSeek = false
        lastLiveVideoWatchEndTimeMs = if (webinarData?.status == WebinarStatus.LIVE) {
            System.currentTimeMillis()
        } else {
            null
        }
        sendVideoWatchLogsGet()
    }



    private fun initializeSuggestionsPaginationState(sections: List<WebinarSectionUiModel>) {
        // Every section starts at offset 1 with more data to load and no load running. If two
        // sections share a key, associate keeps the later one.
        _suggestionsPaginationState.value = sections.associate { section ->
            section.key to SectionPaginationState(
                currentOffset = 1,
                hasMoreData = true,
                isLoading = false
            )
        }
        sections.size
    }

    /**
     * With the hero at index 0, the topics land directly after it and push consent and comments
     * down; on an empty list they go to index 0.
     */
    internal fun insertTopicCoveredAtIndex2(topicCoveredUiModel: WebinarDetailInfoTopicCoveredUiModel) {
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

    /**
     * True when nothing is loaded or there is no consent. Otherwise it is true for a STATIC
     * consent on an UPCOMING webinar the user is notified for, or for a DYNAMIC mandatory consent
     * whose status converts to true on a webinar that is not UPCOMING. Example: DYNAMIC,
     * mandatory, status true and LIVE give true; the same consent on an UPCOMING webinar gives
     * false.
     */
    private fun isConsentDisabled(): Boolean {
        val data = webinarData
        if (data == null) return true

        val consent = data.consent ?: return true

        val consentStatus = data.consent?.status.toBoolean()

        val isStaticUpcomingAndIsNotified = consent.type == "STATIC" && data.status == WebinarStatus.UPCOMING && data.actions.isNotified == true
        val isDynamicUpcomingAndIsMandatory = consent.type == "DYNAMIC" && consentStatus && consent.mandatory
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

    internal fun loadSuggestedComments(webinarCode: String, webinarStatus: WebinarStatus) {
        webinarStatus.toString()
        // Runs fetchSuggestedComments in a new coroutine, so the caller does not wait for the
        // request.
        viewModelScope.launch {
            fetchSuggestedComments(webinarCode, webinarStatus)
        }
    }

    // region loadWebinarDetails() Function
    internal fun loadWebinarDetails(code: String?, id: Int? = null) {
        // Stores the code before the load starts, so watch-log and certificate calls made in the
        // meantime already use it.
        webinarEntityCode = code
        viewModelScope.launch {
            loadWebinarDetailsData(code, id)
        }
    }

    // endregion
    internal fun markNextStepApiCalled() {
        _nextStepApiCalled.value = true
    }

    /**
     * Nothing is read for UPCOMING webinars. A module webinar asks for the log under CME with the
     * module's mc value and the webinar as sub-entity; a plain webinar uses WEBINAR for both
     * levels.
     */
    internal fun sendVideoWatchLogsGet() {
        if (webinarData?.status == WebinarStatus.UPCOMING) return
        val param = webinarData?.mdlDataModel?.let { mdl ->
            val mc = mdl.mc
            mc
            CmeVideoWatchLogGetUseCase.Param(
                entityType = "CME",
                entityCode = mdl.mc,
                subEntityType = "WEBINAR",
                subEntityCode = webinarEntityCode ?: ""
            )
        } ?: CmeVideoWatchLogGetUseCase.Param(
            entityType = "WEBINAR",
            entityCode = webinarEntityCode ?: "",
            subEntityType = "WEBINAR",
            subEntityCode = webinarEntityCode ?: ""
        )

        videoWatchLogGetUseCase.execute(param)
            .onEach { result ->
                when (result) {
                    is com.qualetro.util.core.network.Resource.Loading -> {
                        _videoStates.emit(WebinarVideoViewState.Loading)
                    }

                    is com.qualetro.util.core.network.Resource.Success -> {
                        // Missing values become 0. Only the first success since initVideoLogging
                        // asks for a seek, so later refreshes update the times without moving
                        // playback.
                        val timeSpent = result.data?.timeSpent ?: 0
                        val seekBarTime = result.data?.seekBarTime ?: 0

                        val shouldResume = !hasPerformedInitialSeek
                        _videoStates.emit(
                            WebinarVideoViewState.VideoLogUpdate(
                                timeSpent = timeSpent,
                                seekBarTime = seekBarTime,
                                shouldSeek = shouldResume
                            )
                        )
                        hasPerformedInitialSeek = true
                    }

                    is com.qualetro.util.core.network.Resource.Error -> {
                        _videoStates.emit(
                            WebinarVideoViewState.Error("Failed to get video progress")
                        )
                    }

                    else -> Unit
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    internal fun setupLiveCommentServiceDelegate() {
        // Requires getLiveCommentService to have run; otherwise there is no service to attach to.
        val liveSocketService = liveSocketService ?: return
        try {
            // Remove the previous delegate before adding a new one
            liveCommentDelegate?.let { liveSocketService.removeDelegate(it) }
            // Create a new delegate
            val newDelegate = object : DQSocketServiceDelegate {
                override fun lastComment(comment: DQLiveCommentItemResponse) {
                    viewModelScope.launch {
                        deliverLastComment(comment)
                    }
                }

                // Only a status update for the open webinar's code triggers a reload; updates for
                // other webinars are ignored.
                override fun onWebinarStatusUpdate(data: DQWebinarStatusData?) {
                    // Update status and handle any transitions
                    data?.entityCode?.let { entityCode ->
                        if (entityCode == webinarData?.code) {
                            viewModelScope.launch {
                                reloadLiveCommentWebinar(entityCode)
                            }
                        }
                    }
                }

                override fun refreshCommentView(scrollToTop: Boolean) {
                    viewModelScope.launch {
                        refreshCommentView(scrollToTop, liveSocketService)
                    }
                }

                // Only countString is passed on; the product and live count numbers are not used.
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
            liveCommentDelegate = newDelegate
            liveSocketService.addDelegate(newDelegate)
        } catch (e: Exception) {
            e.message
        }
    }



    internal fun setupPollServiceCallback() {
        // Requires getPollService to have run. Each poll setter calls this again, and the
        // listeners read the callback properties when events arrive, so they use the latest stored
        // callbacks.
        val pollService = pollSocketService ?: return

        try {
            pollService.setPollStateCallback(object : DQPollStateCallback {
                // Passing null for responded lets updatePollState ask the poll service whether
                // every live poll is answered.
                override fun onPollStateChanged(hasLivePolls: Boolean) {
                    updatePollState(hasLivePolls, null)
                    // Notify external callback
                    onPollStateChangedCallback?.invoke(hasLivePolls)
                }
            })

            // Set up poll start/end callbacks
            pollService.setPollStartCallback(object : DQPollStartCallback {
                override fun onNewPollStarted(pollData: DQWebinarLivePollModel) {
                    pollData.title

                    // Nudge handling runs first, then the screen's callback.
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
                // Reloads only when the status update is for the open webinar's code.
                override fun onWebinarStatusUpdate(data: DQWebinarStatusData) {
                    data.entityType
                    data.entityCode

                    // Update status and handle any transitions for webinar
                    webinarData?.code?.let { webinarCode ->
                        if (webinarCode == data.entityCode) {

                            viewModelScope.launch {
                                reloadPollWebinar(webinarCode)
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
            action = action,
            stepType = stepType,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            prefixImage = prefixImage,
            isButtonEnabled = isButtonEnabled
        )
        // Every step-completion nudge goes through here, so the manager alone decides how it
        // replaces whatever is showing.
        nudgeManager.updateNudge(nudgeInput)
    }

    /**
     * The timer nudge has empty click and dismiss actions and only shows progress.
     */
    private fun showTimerNudge(minWatchTime: Int, remainingTime: Int, isUnlocked: Boolean = false) {
        // Use NudgeManager for timer nudges
        val nudgeInput = TimerNudgeInput(
            action = { },
            dismissAction = { },
            minWatchTime = minWatchTime,
            remainingTime = remainingTime,
            isUnlocked = isUnlocked
        )
        nudgeManager.updateNudge(nudgeInput)
    }

    internal fun updateLinkedProductFromUserRewards() {
        // Adds the earned certificate as a linked product of the backing model only; the displayed
        // items are unchanged. distinctBy keeps the first product per entity code, so an existing
        // product with the same code wins.
        val tracker = webinarData ?: return
        val certificate = tracker.userReward?.certificate
        if (!certificate.isNullOrEmpty()) {
            val currentProducts = tracker.linkedProducts ?: emptyList()
            val certificateProduct = WebinarLinkedProductDataModel(certificate, "CERTIFICATE")

            val combinedProducts = (currentProducts + certificateProduct).distinctBy { it.entityCode }
            webinarData = tracker.copy(linkedProducts = combinedProducts)
        }
    }

    private fun updateNextData(nextStepData: CmeParentModuleNextStepDataModel?) {

        _moduleStepUiState.update { it.copy(nextStepData = nextStepData) }

    }

    private fun updatePollNudgePayload(pollId: String, pollTitle: String?, pollMessage: String?) {

        // The payload text comes from the THINK_OF_WEBINAR key. An equal payload leaves the state
        // untouched, so collectors see no new value.
        val nudgePayload =
            PollNudgePayload(pollId, pollTitle ?: "", localizationManager.getLocaleString(WebinarLocalEnums.THINK_OF_WEBINAR))

        _pollNudgeViewState.update { state ->
            if (state.currentPoll == nudgePayload) state
            else state.copy(currentPoll = nudgePayload)
        }
    }

    /**
     * A null state removes the section. Example: loadMoreSuggestionsForSection on a key with no
     * entry passes null, so the key stays absent.
     */
    internal fun updateSuggestionsPaginationState(sectionKey: String, newState: SectionPaginationState?) {
        val updatedMap = _suggestionsPaginationState.value.toMutableMap()
        if (newState != null) {
            updatedMap[sectionKey] = newState
        } else {
            updatedMap.remove(sectionKey)
        }
        _suggestionsPaginationState.value = updatedMap
        Objects.toString(newState)
    }

    /**
     * Replaces the list after a load, clears loading and any error, and stores the next and
     * current module steps in one update, so readers see both from the same call.
     */
    internal fun updateUiStateWithWebinarData(
        webinarItems: List<DelegateAdapterItem>,
        webinarStatus: WebinarStatus,
        nextStepData: CmeParentModuleNextStepDataModel?,
        currentStepData: StepInfo?,
        shouldFireChapterEntry: Boolean = false
    ) {
        _uiState.update {
            it.copy(
                webinarStatus = webinarStatus,
                isLoading = false,
                error = null,
                webinarItems = webinarItems,
                shouldFireChapterEntry = shouldFireChapterEntry,
                // The first items shown start the screen's consent flow, which clears the flag.
                isFirstTime = it.isFirstTime || it.webinarItems.isEmpty()
            )
        }
        _moduleStepUiState.update {
            it.copy(nextStepData = nextStepData, currentStepData = currentStepData)
        }
        val currentStepEntityType = currentStepData?.entityType
        val currentStepEntityCode = currentStepData?.entityCode
        val nextStep = nextStepData?.nextStep
        val nextDataCurrentStep = nextStepData?.currentStep
        Objects.toString(nextStep)
        Objects.toString(nextDataCurrentStep)
    }

    private fun updateWebinarItems(
        change: WebinarDetailChange,
        transform: (List<DelegateAdapterItem>) -> List<DelegateAdapterItem>
    ) {
        // The transform runs inside update, which may call it again if another writer changed the
        // state in the meantime, so it should only compute a new list.
        _uiState.update { currentState ->
            val updatedItems = transform(currentState.webinarItems)
            currentState.copy(webinarItems = updatedItems, change = change)
        }
    }

    /**
     * Example: a hero with POLL and CERTIFICATE products and hasLivePolls true gets an active POLL
     * chip and an unchanged certificate. Items other than the hero are copied as they are.
     */
    private fun updateWebinarItemsWithPollState(
        items: List<DelegateAdapterItem>,
        hasLivePolls: Boolean
    ): List<DelegateAdapterItem> {
        val updated = ArrayList(items)
        items.forEachIndexed { index, item ->
            if (item is WebinarUiModel) {
                // Only POLL products get the new flag (isActive). A null product list stays null.
                val updatedProducts = item.linkedProducts?.map { product ->
                    if (product.entityType == "POLL") {
                        product.copy(isActive = hasLivePolls)
                    } else {
                        product
                    }
                }
                updated[index] = item.copy(linkedProducts = updatedProducts)
            }
        }
        return updated
    }

    /**
     * Adds the chip to both the backing model and the hero. The backing list is deduplicated by
     * entity code, and the hero checks for a CERTIFICATE chip with the same code, so repeated
     * calls leave one chip. A blank code does nothing, and a null webinarData stays null.
     */
    fun addCertificateActionChipToUi(certificateCode: String) {
        if (certificateCode.isBlank()) return

        val currentData = webinarData
        webinarData = currentData?.copy(
            linkedProducts = (currentData.linkedProducts
                ?: emptyList()) + WebinarLinkedProductDataModel(certificateCode, "CERTIFICATE")
        )?.let { updatedCme ->
            updatedCme.copy(
                linkedProducts = updatedCme.linkedProducts?.distinctBy { it.entityCode }
            )
        }

        val updatedChange = WebinarDetailChange.ListUpdated("certificate_chip")

        _uiState.update { currentState ->
            val updatedItems = currentState.webinarItems.map { item ->
                if (item is WebinarUiModel) {
                    val existingProducts = item.linkedProducts ?: emptyList()
                    if (existingProducts.any { it.entityType == "CERTIFICATE" && it.entityCode == certificateCode }) {
                        item
                    } else {
                        val newProduct = WebinarLinkedProductUiModel(
                            entityCode = certificateCode,
                            entityType = "CERTIFICATE",
                            buttonText = TextUiModel(getLocalKey(WebinarLocalEnums.CERTIFICATE)),
                            isActive = false
                        )
                        item.copy(linkedProducts = existingProducts + newProduct)
                    }
                } else item
            }

            currentState.copy(
                webinarItems = updatedItems,
                change = updatedChange
            )

        }

    }

    /**
     * A blank id does nothing, and an existing POLL chip with the same id keeps the hero
     * unchanged. Only the displayed items change, not webinarData.
     */
    fun addPollActionChipToUi(pollId: String) {
        if (pollId.isBlank()) return

        val updatedChange = WebinarDetailChange.ListUpdated("poll_chip_add")

        _uiState.update { currentState ->
            val updatedItems = currentState.webinarItems.map { item ->
                if (item is WebinarUiModel) {
                    val existingProducts = item.linkedProducts ?: emptyList()
                    if (existingProducts.any { it.entityType == "POLL" && it.entityCode == pollId }) {
                        item
                    } else {
                        // A new poll chip starts inactive.
                        // updateWebinarItemsWithPollState sets the real value.
                        val newProduct =
                            WebinarLinkedProductUiModel(pollId, "POLL", null, isActive = false)
                        item.copy(linkedProducts = existingProducts + newProduct)
                    }
                } else item
            }
            currentState.copy(
                webinarItems = updatedItems,
                change = updatedChange
            )
        }

    }

    fun applyAllSuggestions(allContent: Map<String, WebinarContentDataModel>) {
        // Sections with no content are dropped. The stable sort keeps map order for equal position
        // values, and the results are appended after the existing items.
        val sortedSections = allContent.values
            .filter { it.contentItems.isNotEmpty() }
            .sortedBy { it.sectionPosition }

        // Each section is mapped with the current speciality list. The results are appended after
        // everything already in the list, including any trailing list item.
        val allUiModels = sortedSections.flatMap { section ->
            WebinarContentUiMapper.mapToUiModels(localizationManager, section, specialityData)
        }

        val updatedChange = WebinarDetailChange.ListUpdated("suggestions_all")

        _uiState.update { currentState ->
            currentState.copy(
                webinarItems = currentState.webinarItems + allUiModels,
                change = updatedChange
            )
        }
    }

    /**
     * Rebuilds one section from the accumulated data and puts it where the old section started.
     * Example: [hero, s1 item, s1 item, s2 item] with key s1 removes indexes 1 and 2 and inserts
     * the new models at 1. If the section is not shown yet, the models go before a trailing list
     * item or at the end. Nothing happens when no data is stored for the key.
     */
    fun applyPaginatedContent(sectionKey: String) {
        val accumulatedData = accumulatedSuggestionsData.value[sectionKey] ?: return
        val updatedUiModels = WebinarContentUiMapper.mapToUiModels(localizationManager, accumulatedData, specialityData)

        val updatedChange = WebinarDetailChange.ListUpdated("suggestions_page")

        _uiState.update { currentState ->
            val mutableItems = currentState.webinarItems.toMutableList()

            // Find the indexes of the items to be replaced
            val indexesToRemove = mutableItems.mapIndexedNotNull { index, item ->
                if ((item is WebinarListItemUiModel && item.sectionKey == sectionKey) || (item is WebinarHorizontalListUiModel && item.sectionKey == sectionKey)) {
                    index
                } else {
                    null
                }
            }

            // Remove the old items in reverse order to not mess up indices
            for (index in indexesToRemove.reversed()) {
                mutableItems.removeAt(index)
            }

            // Find the starting index to insert the new data
            val indexToInsert = indexesToRemove.firstOrNull() ?: run {
                // If not found, insert before a trailing list item
                val lastItem = mutableItems.lastOrNull()
                if (lastItem is WebinarListItemUiModel) {
                    mutableItems.size - 1
                } else {
                    mutableItems.size
                }
            }

            mutableItems.addAll(indexToInsert, updatedUiModels)
            currentState.copy(webinarItems = mutableItems.toList(), change = updatedChange)
        }
    }

    /**
     * Recomputes consent visibility with the same rule as isConsentDisabled, but from the
     * isRegistered and isConsentGiven arguments instead of stored values. Returns early without
     * loaded data or consent.
     */
    fun applyRegisterStateUpdate(isRegistered: Boolean, isConsentGiven: Boolean) {
        val model = this.webinarData ?: return
        val currentConsent = model.consent ?: return
        val isAppealTypeSticky =
            model.status == WebinarStatus.UPCOMING && currentConsent.type == "STATIC" && isRegistered
        val isConsentVisible =
            (currentConsent.type == "DYNAMIC" && isConsentGiven && currentConsent.mandatory && model.status != WebinarStatus.UPCOMING) || isAppealTypeSticky
        val contentChangeType = WebinarDetailChange.ListUpdated(reason = "consent_notify")
        // Checks the items as they were before this update for any notified flag, so the count
        // grows only on the first registration.
        _uiState.update { state ->
            val isAlreadyNotified = state.webinarItems.any { item ->
                when (item) {
                    is ActionUiModel -> item.isNotified
                    is NotifyMeUiModel -> item.isNotified
                    is WebinarUiModel -> item.actionUiModel?.isNotified == true || item.notifyMeUiModel.isNotified
                    else -> false
                }
            }
            val newNotifications = this.webinarData?.counts?.notifications ?: 0
            // Example: 4 notifications, nothing notified yet and isRegistered true give 5 and a
            // text of 5 plus the NOTIFIED label; registering again keeps 5. A result of 0 gives
            // empty text.
            val updatedNotifications =
                if (isRegistered && !isAlreadyNotified) newNotifications + 1 else newNotifications
            val updatedDetailModel = this.webinarData?.copy(
                counts = this.webinarData!!.counts.copy(
                    notifications = updatedNotifications
                )
            )
            this.webinarData = updatedDetailModel
            val notificationsText = if (updatedNotifications == 0) {
                TextUiModel("")
            } else {
                TextUiModel(
                    "$updatedNotifications ${getLocalKey(WebinarLocalEnums.NOTIFIED)}"
                )
            }
            // Consent cards get the new visibility, and their checked state equals isRegistered.
            // Notify flags are only raised, never cleared, and counts are rewritten even when
            // isRegistered is false.
            val updatedItems = state.webinarItems.map { item ->
                when (item) {
                    is ConsentUiModel -> {
                        item.copy(
                            consentVisibilty = isConsentVisible,
                            isChecked = isRegistered
                        )
                    }

                    is ActionUiModel -> if (isRegistered) item.copy(isNotified = true) else item
                    is NotifyMeUiModel -> if (isRegistered) item.copy(isNotified = true) else item
                    is CountUiModel -> {
                        item.copy(
                            notifyCount = notificationsText,
                            notifyCountVal = updatedNotifications
                        )
                    }

                    is WebinarUiModel -> {
                        if (isRegistered) {
                            item.copy(
                                actionUiModel = item.actionUiModel?.copy(isNotified = true),
                                notifyMeUiModel = item.notifyMeUiModel.copy(isNotified = true),
                                countUiModel = item.countUiModel?.copy(
                                    notifyCount = notificationsText,
                                    notifyCountVal = updatedNotifications
                                )
                                    ?: CountUiModel(
                                        notifyCount = notificationsText,
                                        notifyCountVal = updatedNotifications
                                    )
                            )
                        } else item
                    }

                    else -> item
                }
            }
            state.copy(
                webinarItems = updatedItems,
                change = contentChangeType
            )
        }
    }

    /**
     * Mapped with the current speciality list and inserted before a trailing list item, so that
     * item stays last. On an empty list the items go at index 0.
     */
    fun applySuggestionsContent(contentDataModel: WebinarContentDataModel) {
        val suggestionItems = WebinarContentUiMapper.mapToUiModels(
            localizationManager,
            contentDataModel,
            specialityData
        )
        val contentChangeType = WebinarDetailChange.ListUpdated(reason = "suggestions_section")
        _uiState.update { state ->
            val updatedItems = state.webinarItems.toMutableList()
            // Suggestions go before a trailing list item, if there is one
            val insertIndex =
                if (updatedItems.isNotEmpty() && updatedItems.last() is WebinarListItemUiModel) {
                    updatedItems.size - 1
                } else {
                    updatedItems.size
                }
            updatedItems.addAll(insertIndex, suggestionItems)
            state.copy(
                webinarItems = updatedItems.toList(),
                change = contentChangeType
            )
        }
    }

    /** Applies a successful repost to the backing webinar detail and to the matching webinar items. */
    fun applyWebinarRepostSuccessFromEvent(
        webinarId: Int,
        isWithoutThought: Boolean,
        webinarCode: String?
    ) {
        // Without a positive id or a code, nothing can be matched.
        if (webinarId <= 0 && webinarCode.isNullOrBlank()) return
        // isWithoutThought true means a repost was added (+1) and false that it was removed (-1).
        // Counts are floored at 0 in every patched copy.
        val delta = if (isWithoutThought) 1 else -1
        val changeType = WebinarDetailChange.ListUpdated(reason = "repost")
        _uiState.update { state ->
            val updatedModule = webinarData?.let { model ->
                if (matchesBackingWebinarDetail(webinarId, webinarCode, model)) {
                    val newRepostCount = (model.counts.repostCount + delta).coerceAtLeast(0)
                    model.copy(
                        actions = model.actions.copy(
                            isWithoutThought = isWithoutThought
                        ),
                        counts = model.counts.copy(repostCount = newRepostCount)
                    )
                } else {
                    model
                }
            }
            webinarData = updatedModule
            val newestUiItems = state.webinarItems.map { item ->
                when {
                    item is WebinarUiModel && matchesWebinarHero(webinarId, webinarCode, item) ->
                        applyWebinarRepostSuccessFromEventPatchWebinarHero(delta, isWithoutThought, item)
                    item is WebinarListItemUiModel && matchesListItem(
                        webinarId,
                        webinarCode,
                        item
                    ) ->
                        applyWebinarRepostSuccessFromEventPatchListItem(delta, isWithoutThought, item)
                    // Horizontal lists are checked child by child with the list-item rule.
                    item is WebinarHorizontalListUiModel -> {
                        val list = item.webinarUiModelList
                        if (list != null) {
                            val newList = list.map { m ->
                                if (matchesListItem(webinarId, webinarCode, m)) {
                                    applyWebinarRepostSuccessFromEventPatchListItem(delta, isWithoutThought, m)
                                } else m
                            }
                            // When no child matched, the original item is kept, so the carousel
                            // entry stays equal to the one already shown.
                            val same = list.zip(newList).all { (original, patched) -> original == patched }
                            if (same) item else item.copy(webinarUiModelList = newList.toMutableList())
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
            state.copy(webinarItems = newestUiItems, change = changeType)
        }
    }

    fun bookmarkWebinar(entityCode: String, isBookmarked: Boolean) {
        // The request runs in BookmarkWebinarAction, which receives this instance to update the
        // bookmark state.
        viewModelScope.launch { BookmarkWebinarAction(isBookmarked, entityCode, this@WebinarDetailViewModel).invoke() }
    }

    fun callNextStepAPI() {
        // Only module webinars call the API. Whatever it returns, the completion flag is reset and
        // handleStepComplete runs, which reaches handleStepCompleteForModule.
        val mdl = webinarData?.mdlDataModel ?: return
        getNextStepWithJoin(mdl.mc, mdl.sc) {
            Objects.toString(it)
            resetStepCompletionFlag()
            handleStepComplete()
        }
    }

    fun callNextStepApi(task: (CmeParentModuleNextStepDataModel?) -> Unit) {
        // Without a module the task gets null at once, so callers use one path for both cases.
        val mdl = webinarData?.mdlDataModel
        if (mdl == null) {
            task.invoke(null)
            return
        }
        getNextStepWithJoin(mdl.mc, mdl.sc) { task.invoke(it) }
    }

    /**
     * Reads the stored permission; only the exact value "readonly" counts.
     */
    fun checkUserIsReadOnly(): Boolean =

        DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "readonly"

    fun clearAllNudges() = nudgeManager.clearAllNudges()

    /**
     * Clears the flag that updateUiStateWithWebinarData set.
     */
    fun clearChapterEntryFlag() {
        _uiState.update { it.copy(shouldFireChapterEntry = false) }
    }


    // ==================== HANDLE CURRENT WEBINAR DATA, THIS IS VIEW MODEL PER WEBINAR ====================

    /**
     * Clears all state related to the previous webinar and prepares for a new one.
     */
    fun clearPreviousWebinar() {
        isCompletedToastShown = false
        // The delegate is removed before the sockets disconnect. finally clears the reference even
        // when removal throws, so a later setup does not try to remove it again.
        try {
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
        // Pagination, accumulated suggestions and content state return to empty or Idle, so the
        // next webinar's sections start fresh.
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
        // Video, live-playback and poll flags return to their defaults, so no timing from the
        // previous webinar reaches the next watch log.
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
        // With webinarData null, step, consent and reward methods see no webinar until the next
        // load.
        webinarData = null
        webinarTopics = null
        certificateID = null

        isPaginationApiInProgress = false

        // Allows the next webinar's step completion to run.
        hasHandledStepCompletion = false

        _pollNudgeViewState.value = PollNudgeViewState()
    }

    // ==================== DATA-HELPER FUNCTION ====================

    // NOTIFY TO FLOW
    fun clearUiChange() {
        // Observers call this after applying a change, so the same reason is not handled twice.
        _uiState.update { currentState ->
            currentState.copy(
                change = WebinarDetailChange.None
            )
        }
    }

    fun dismissCurrentNudge() {
        nudgeManager.dismissCurrentNudge()
    }

    /**
     * Example: with poll "7" shown, dismissing "7" with addChip true clears currentPoll and queues
     * "7" for a chip, while dismissing another id with addChip false leaves the state as it is. A
     * queued id is never added twice.
     */
    fun dismissPollNudge(reason: PollNudgeDismissReason, pollIdOverride: String? = null, addChip: Boolean = false) {
        // Falls back to the poll currently shown when no id is given
        val pollId = pollIdOverride ?: _pollNudgeViewState.value.currentPoll?.pollId ?: return

        _pollNudgeViewState.update { state ->
            val isCurrentPoll = state.currentPoll?.pollId == pollId
            val pendingChips = if (addChip && !state.pendingChipPollIds.contains(pollId)) {
                state.pendingChipPollIds + pollId
            } else {
                state.pendingChipPollIds
            }
            if (isCurrentPoll || addChip) {
                state.copy(if (isCurrentPoll) null else state.currentPoll, pendingChips)
            } else {
                state
            }
        }
        reason.toString()
    }

    fun fetchSuggestedSections(sections: List<WebinarSectionUiModel>) {
        // Counts finished sections and reports AllCompleted when the last callback arrives. With
        // an empty list no callback runs, and the state stays Loading.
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
                    // Only INFINITE_SCROLL sections contribute to suggestionList.
                    suggestionList.addAll(contentDataModel.contentItems)
                }

                if (completedCalls == totalCalls) {
                    _suggestionsContentState.value =
                        WebinarSuggestionsContentState.AllCompleted(_accumulatedSuggestionsData.value)
                }
            }
        }
    }

    fun getNotifiedCount():Int {
        // Returns 0 when nothing is loaded.
        return webinarData?.counts?.notifications?:0
    }

    fun fireAnalyticsForNudgeFullyUnlocked(screenName:String){
        // Logs a watch-time-passed event for the webinar code, else the uid, else an empty code.
        // Any failure while logging is swallowed.
        try {
            val webinarData = this.webinarData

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

    /**
     * Example: if the current step is SURVEY "S1" and the caller passes SURVEY "S1", the next step
     * is returned; any other pair returns the current step. With no data, two null arguments also
     * match and the result is null.
     */
    fun getCorrectNextStep(entityType: String?, entityCode: String?) : StepInfo?{

        val data = _moduleStepUiState.value.nextStepData
        val currentStepData = data?.currentStep
        val nextStepData = data?.nextStep
        currentStepData.toString()
        nextStepData.toString()
        if(data?.currentStep?.entityType==entityType && data?.currentStep?.entityCode==entityCode){
            data?.nextStep.toString()
            return data?.nextStep
        }
        data?.currentStep.toString()
        return data?.currentStep
    }

    // Determines the credit status from the reward model.
    fun getCreditType(): CreditType {
        // Example: FINALIZED with 0.0 points gives NoCredits, FINALIZED with 2.5 gives Defined,
        // and PENDING gives Assured; each keeps the reward's certificate flag.
        return webinarData?.reward?.let { rewardData ->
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

    /**
     * Returns (code, type): module webinars report CME with the module's mc value, others WEBINAR
     * with the webinar code. handleShareAction passes the type to GRProductType.valueOf, which
     * throws for a name that is not a constant.
     */
    fun getEntityData(): Pair<String, String> {
        val webinarData = this.webinarData
        val entityCode: String
        val entityType: String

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
        // Prefers the module's ut value, then the reward's minimum watch time, then 0. Passing a
        // model checks that model instead of the stored one.
        val webinarData = webinar ?: this.webinarData
        return webinarData?.mdlDataModel?.ut ?: webinarData?.reward?.minimumWatchTime?.toInt() ?: 0
    }

    // ==================== LIVE COMMENT SOCKET FUNCTION ====================

    fun getLiveCommentService(): DQLiveCommentService {
        // Hands out the injected service and keeps it in liveSocketService so the delegate setup
        // can find it. After disconnectAllSockets, the next call stores it again.
        if (liveSocketService == null) {
            liveSocketService = liveCommentService
        }
        return liveSocketService!!
    }

    fun getPollService(): DQWebinarPollService {
        if (pollSocketService == null) {
            pollSocketService = pollService
        }
        return pollSocketService!!
    }

    fun getNextStepData(): CmeParentModuleNextStepDataModel? =

        _moduleStepUiState.value.nextStepData

    val webinarTopicsUiModel get() = webinarTopics

    fun getSpecialityList() {
        // Every emission replaces the list. Items built before the first emission keep the empty
        // list.
        getSpecialityListUseCase.execute(Unit)
            .onEach { specialityData = it.toMutableList() }
            .launchIn(viewModelScope)
    }

    fun getWebinarCertificate() {
        val webinarModel = webinarData
        // Upcoming webinars and a missing entity code skip the request. A success without a
        // certificate code emits nothing, and an error emits a generic message.
        if (webinarModel?.status == WebinarStatus.UPCOMING) {
            // Do not call getWebinarCertificate if the webinar is upcoming.
            return
        }
        val code = webinarEntityCode ?: return
        val param = GetWebinarCertificateUseCase.Param(contentId = code)
        getWebinarCertificateUseCase.execute(param)
            .onEach {
                if (it is Resource.Loading) {
                    // Do nothing on loading state
                } else if (it is Resource.Success) {
                    val certificateCode = it.data?.lc?.certificateCode
                    val message = it.data?.m
                    if (certificateCode != null) {
                        _videoStates.emit(WebinarVideoViewState.CertificateCode(certificateCode))
                    }
                } else if (it is Resource.Error) {
                    val error = it.error.message
                    _videoStates.emit(WebinarVideoViewState.Error("Failed to get certificate"))
                }
            }.flowOnIO().launchIn(viewModelScope)
    }

    fun handleLikeAction(entityCode: String, isLiked: Boolean, legacyId: Int) {
        // The like event is dispatched before the request starts, so other listeners update at
        // once.
        EventDispatcher.dispatch(WebinarLikeEventProvider(legacyId, isLiked))
        viewModelScope.launch {
            WebinarLikeAction(entityCode, isLiked, this@WebinarDetailViewModel, legacyId).invoke()
        }
    }


    fun handleShareAction(activity: Activity) {
        // The entity code and product type come from getEntityData. The analytics info names this
        // screen as both source and analytics screen.
        val (entityCode, productType) = this.getEntityData()
        val webinarModel = webinarData

        val model = webinarModel?.toShareModel()

        val param = HandleShareActionUseCase.Param(
            activity = activity,
            entityCode = entityCode,
            entityType = GRProductType.valueOf(productType),
            productModel = model,
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = "WEBINAR_DETAIL",
                sourceScreenName = "WEBINAR_DETAIL"
            ),
            webinarStatus = webinarModel?.status,
            webinarCode = webinarModel?.code
        )

        viewModelScope.launch {
            shareClickUseCase.execute(
                param
            ).onEach {
            }
                .flowOnIO()
                .launchIn(viewModelScope)
        }
    }

    fun handleStepCompleteForModule(screenName: String, isFromTimer: Boolean) {
        // A repeat call re-posts the current nudge to the manager instead of calling the API
        // again.
        if (hasHandledStepCompletion) {
            currentNudge.value?.let { nudgeManager.updateNudge(it) }
            return
        }
        if (isFromTimer) {
            fireAnalyticsForNudgeFullyUnlocked(screenName)
        }
        viewModelScope.launch {
            val moduleState = moduleStepUiState.value
            val currentStep = moduleState.currentStepData
            val nextNStep = moduleState.nextStepData
            // The flag is set inside the coroutine, just before the request.
            hasHandledStepCompletion = true
            callNextStepApi(HandleStepCompleteForModuleAction(this@WebinarDetailViewModel, currentStep, moduleState, nextNStep))
        }
    }

    fun handleStepCompleteIfNeeded(screenName: String, isFromTimer: Boolean) {
        handleStepCompleteForModule(screenName, isFromTimer)
    }

    fun handleUnlockableStep(
        stepType: StepType,
        nextStep: StepInfo?,
        unlockedTitle: String,
        defaultCta: String,
        onClick: (String?) -> Unit
    ) {
        // Full respondent slots show a disabled nudge with no button text. Otherwise a blank or
        // missing cta falls back to defaultCta.
        if (nextStep == null) return
        val isSlotsFull = nextStep.maxRespondentLimitReached == true
        if (isSlotsFull) {
            showStepCompletionNudge(
                stepType = stepType,
                title = getLocalKey(WebinarLocalEnums.SLOTS_FULL),
                subtitle = "",
                buttonText = "",
                prefixImage = R.drawable.credit_2_0_icon,
                isButtonEnabled = false,
                action = {},
            )
            return
        }
        val cta = nextStep.cta?.takeIf { it.isNotBlank() } ?: defaultCta
        showStepCompletionNudge(
            stepType = stepType,
            title = unlockedTitle,
            subtitle = "",
            buttonText = cta,
            prefixImage = R.drawable.credit_2_0_icon,
            action = { onClick(nextStep.cta) }
        )
    }

    fun initWebinar(webinarId: String?, legacyId: Int?) {
        // Clears synchronously before launching, so the old webinar's state and sockets are gone
        // before the new load begins.
        clearPreviousWebinar()
        viewModelScope.launch {
            initWebinarBlock(webinarId, legacyId)
        }
    }

    fun isCreditButtonEnabled(): Boolean {
        // Read-only users and PENDING rewards get a disabled button; otherwise the credit type's
        // certificate flag decides.
        if (checkUserIsReadOnly()) return false
        val type = getCreditType()
        if (type is CreditType.Assured) return false
        return type.isCertificate
    }

    /**
     * Load more items for the suggestions carousel (pagination only).
     */
    fun loadMoreSuggestionsForSection(sectionKey: String, currentOffset: Int) {
        // Marks the section as loading before looking it up. An unknown section key clears the
        // loading flag and returns.
        isPaginationApiInProgress = true
        val currentMap = _suggestionsPaginationState.value

        val existingState = currentMap[sectionKey]
        updateSuggestionsPaginationState(
            sectionKey,
            existingState?.copy(isLoading = true)
        )


        val webinarModel = webinarData
        val allSections = webinarModel?.sections
        val sectionModel = allSections?.sections?.firstOrNull { it.key == sectionKey }
        if (sectionModel == null) {
            updateSuggestionsPaginationState(
                sectionKey,
                existingState?.copy(isLoading = false)
            )
            return
        }

        val sectionPaginationData: Any? = sectionModel.label

        viewModelScope.launch {
            fetchMoreSuggestions(sectionKey, sectionModel, currentOffset, existingState)
        }
    }


    fun markLivePlaybackActive() {
        val webinarModel = webinarData
        if (webinarModel?.status == WebinarStatus.LIVE) {
            livePlaybackActive = true

            // The first call in a live span sets the anchor, and repeated calls keep it.
            livePlaybackStartElapsedMs = livePlaybackStartElapsedMs ?: SystemClock.elapsedRealtime()
        }
    }

    fun markLivePlaybackInactive() {
        val webinarModel = webinarData
        if (webinarModel?.status == WebinarStatus.LIVE) {
            livePlaybackActive = false
            livePlaybackStartElapsedMs = null
        }
    }

    fun notInterested(code: String, type: String, context: Context) {
        // Sends NOT_INTERESTED for the given item; the request itself runs in
        // requestNotInterested.
        val param = NotInterestedUseCase.Param(code, type, "NOT_INTERESTED")
        viewModelScope.launch {
            requestNotInterested(param, context)
        }
    }

    override fun onCleared() {
        // Resets the player before clearing state, so playback stops together with the view model.
        super.onCleared()
        playerController.reset()
        clearPreviousWebinar()
    }

    fun setOnLiveCommentReceivedCallback(callback: (WebinarCommentUiModel) -> Unit) {
        // Reattaches the socket delegate right after storing the callback.
        onLiveCommentReceivedCallback = callback
        setupLiveCommentServiceDelegate()
    }

    /** Removes [consumedIds] from [PollNudgeViewState.pendingChipPollIds] once their chips are displayed. */
    fun onPollChipsDisplayed(consumedIds: Collection<String>) {
        if (consumedIds.isEmpty()) return
        // An unchanged state is returned when none of the ids are pending.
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
                    // A missing product list becomes empty here.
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
        if (webinarData?.status == WebinarStatus.UPCOMING) return

        // requestNumber joins the current time in milliseconds with a random four-digit number.
        val requestNumber = "${System.currentTimeMillis()}-${(1000..9999).random()}"
        val mdlDataModel = webinarData?.mdlDataModel
        // A non-positive stored session start gives an empty session id.
        val sessionId = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("sessionStartTime")
            .takeIf { it > 0L }?.toString() ?: ""
        val isLiveWebinar = webinarData?.status == WebinarStatus.LIVE
        val nowMs = System.currentTimeMillis()
        val elapsedNow = SystemClock.elapsedRealtime()
        // For live playback the start time is derived from how long playback has been running
        val videoPlayStartTime = if (isLiveWebinar) {
            val anchorElapsed = livePlaybackStartElapsedMs
            anchorElapsed?.let { nowMs - (elapsedNow - it).coerceAtLeast(0L) } ?: nowMs
        } else {
            null
        }
        val videoEndTime = if (isLiveWebinar) nowMs else null
        // Live logs send 0 for both seekbar values, a true flag and the wall-clock span; recorded
        // playback sends the seekbar positions and nulls. Module webinars log under CME with the
        // module's mc value and the webinar as sub-entity.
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

        videoWatchLogUseCase.execute(requestParam)
            .onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // Only success is handled; postVideoWatchLogCollect gets the live flag and
                        // the live end time.
                        postVideoWatchLogCollect(resource, isLiveWebinar, liveEndMs = videoEndTime)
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
        // Watch time is always sent under WEBINAR with the webinar code, even for module webinars.
        val requestParam = WatchTimeVideoWatchLog(
            seekbarEnd,
            isAboutToEnd,
            "WEBINAR",
            webinarEntityCode ?: ""
        )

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
        // The status sent is COMPLETED. Without an entity code, nothing is sent.
        if (webinarData?.status == WebinarStatus.UPCOMING) return
        val entityCode = webinarEntityCode ?: return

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
        // Returns early without loaded data or status. The status value is sent as the page type.
        val currentData = webinarData ?: return
        val status = currentData.status ?: return

        val requestParam = WebinarConsentSubmitRequestParam(
            consent = consentStatus,
            consentStage = "WEBINAR_DETAIL",
            pageType = status.value,
            entityType = "WEBINAR",
            entityCode = currentData.code,
        )

        viewModelScope.launch {
            // The suspend overload with the same name performs the request.
            provideConsent(requestParam, onFailure, onSuccess)
        }
    }

    /**
     * Manually removes the current poll nudge if it exists.
     *
     * Dismisses the poll nudge with a manual reason and removes it from the screen if it is showing.
     */
    fun removePollNudge() {
        // The poll payload is dismissed first. The nudge itself closes only when a poll nudge is
        // the one showing.
        dismissPollNudge(reason = PollNudgeDismissReason.MANUAL)
        if (nudgeManager.isNudgeShowing(PollNudgeInput::class.java)) {
            nudgeManager.dismissCurrentNudge()
        }
    }

    /**
     * Manually removes the current survey nudge if it exists.
     */
    fun removeSurveyNudge() {
        if (nudgeManager.isNudgeShowing(SurveyNudgeInput::class.java)) {
            nudgeManager.dismissCurrentNudge()
        }
    }

    /**
     * Resets the step completion flag.
     */
    fun resetStepCompletionFlag() {
        hasHandledStepCompletion = false
    }

    fun setPollActionChipActive(pollId: String, isActive: Boolean) {
        // Only the POLL chip with this id changes, and a null product list becomes empty.
        if (pollId.isBlank()) return
        val changedValue = WebinarDetailChange.ListUpdated("poll_chip")
        _uiState.update { state ->
            state.copy(
                webinarItems = state.webinarItems.map { item ->
                    if (item is WebinarUiModel) {
                        item.copy(
                            linkedProducts = item.linkedProducts.orEmpty().map { product ->
                                if (product.entityType == "POLL" && product.entityCode == pollId) {
                                    product.copy(isActive = isActive)
                                } else {
                                    product
                                }
                            }
                        )
                    } else {
                        item
                    }
                },
                change = changedValue
            )
        }
    }

    fun setupVideoMedia(keeperMediaModel: KeeperMediaModel) {
        // The same presigned URL goes into both the UI model and the player item.
        val mediaUrl = keeperMediaModel.preSignedUrl
        videoUiModel = GRMediaVideoUiModel(
            id = "test",
            fileUrl = mediaUrl,
            bgImageUrl = BackgroundUiModel(res = com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0),
            muteIcon = BackgroundUiModel(res = com.qualetro.feature.composite.R.drawable.ic_unmute_1_0),
            playbackState = PlaybackState.Idle,
            0L,
            0
        )

        mediaItem = PlayerMediaItem(
            id = "test",
            url = keeperMediaModel.preSignedUrl,
            type = PlayerMediaType.VIDEO
        )

    // Without a policy the item is fetched as is. With one, the URL is fetched together with the
    // CloudFront policy, signature and key pair id.
    if (keeperMediaModel.policy.isEmptyOrNull()) {

        playerController.fetch(
            mediaItem
        )}
        else{
        playerController.fetch(
            url = mediaItem?.url.toString(),
            cloudFrontPolicy = keeperMediaModel.policy ,
            cloudFrontSignature = keeperMediaModel.signature ,
            cloudFrontKeyPairId = keeperMediaModel.keyPairId,
        )
        }
    }

    fun setOnPollStateChangedCallback(callback: (Boolean) -> Unit) {
        // Each poll setter stores its callback and reruns setupPollServiceCallback, which needs
        // the poll service to exist already.
        onPollStateChangedCallback = callback
        setupPollServiceCallback()
    }

    fun setOnPollStartCallback(callback: (DQWebinarLivePollModel) -> Unit) {
        onPollStartCallback = callback
        setupPollServiceCallback()
    }

    fun setOnPollEndCallback(callback: (PollEndData) -> Unit) {
        onPollEndCallback = callback
        setupPollServiceCallback()
    }

    fun setOnWatchCountUpdateCallback(callback: (String) -> Unit) {
        // The watch count callback is read by the live comment delegate, not by the poll
        // listeners.
        onWatchCountUpdateCallback = callback
        setupPollServiceCallback()
    }

    fun setOnWebinarStatusUpdateReloadCallback(callback: (String) -> Unit) {
        // Only stores the callback; nothing is re-registered.
        onWebinarStatusUpdateReloadCallback = callback
    }


    // attemptCount is passed on as the nudge's attemptCount.
    fun showCmeModuleNudge(
        cmeType: CmeType,
        title: String,
        subtitle: String?,
        buttonText: String,
        attemptCount: Int?,
        action: () -> Unit
    ) {
        val data = CmeModuleNudgeInput(
            action = action,
            cmeType = cmeType,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            attemptCount = attemptCount
        )
        nudgeManager.updateNudge(data)
    }

    fun showPollNudge(pollId: String, pollTitle: String, pollQuestion: String?) {
        // The payload is updated even when another nudge blocks this one, so pollNudgeViewState
        // still reflects the poll.
        updatePollNudgePayload(pollId, pollTitle, pollQuestion)

        // Another timer, poll or survey nudge is already on screen
        val currentNudge = nudgeManager.getCurrentNudgeType()
        if (currentNudge == TimerNudgeInput::class.java ||
            currentNudge == PollNudgeInput::class.java ||
            currentNudge == SurveyNudgeInput::class.java
        ) {
            return
        }

        val data = PollNudgeInput(
            pollId = pollId,
            pollTitle = pollTitle,
            pollQuestion = pollQuestion
        )
        // The poll nudge carries no click action.
        nudgeManager.updateNudge(data)
    }

    /**
     * Emits a survey nudge to user
     *
     * @param surveyId The survey identifier
     * @param surveyTitle Survey name
     * @param surveyMessage Survey description/message
     */
    fun showSurveyNudge(surveyId: String, surveyTitle: String, surveyMessage: String?) {
        val data = SurveyNudgeInput(
            surveyId = surveyId,
            surveyTitle = surveyTitle,
            surveyMessage = surveyMessage
        )
        // This nudge carries no click handling of its own.
        nudgeManager.updateNudge(data)
    }

    /**
     * Emits an upcoming video nudge to user
     *
     * @param videoTitle Thumbnail/video title
     * @param videoThumbnail Thumbnail image URL
     * @param videoCode Video code for playback
     * @param action Callback for play button click
     */
    fun showUpcomingVideoNudge(
        videoTitle: String,
        videoThumbnail: String?,
        videoCode: String,
        action: () -> Unit
    ) {
        val data = UpcomingVideoNudgeInput(
            action = action,
            videoTitle = videoTitle,
            videoThumbnail = videoThumbnail,
            videoCode = videoCode
        )
        // Only the play action is wired.
        nudgeManager.updateNudge(data)
    }

    fun showMaxRespondentReachedNudge() {
        // Shows a disabled survey nudge with no button text.
        showStepCompletionNudge(
            stepType = StepType.SURVEY,
            title = getLocalKey(WebinarLocalEnums.REACHED_MAX_LIMIT),
            subtitle = "",
            buttonText = "",
            prefixImage = com.qualetro.feature.composite.R.drawable.credit_2_0_icon,
            isButtonEnabled = false,
            action = {}
        )
    }

    /**
     * Emits watch time nudge to user
     *
     * @param isUnlocked Whether watch time reward is unlocked
     * @param creditsEarned Credits earned
     * @param progressText Progress text (e.g., "5 minutes of 10 minutes")
     * @param action Callback for claim button click
     */
    fun showWatchTimeNudge(
        isUnlocked: Boolean,
        creditsEarned: Int?,
        progressText: String,
        action: () -> Unit
    ) {
        val data = WatchTimeNudgeInput(
            action = action,
            isUnlocked = isUnlocked,
            creditsEarned = creditsEarned,
            progressText = progressText
        )
        nudgeManager.updateNudge(data)
    }

    fun submitConsent(consentStatus: String,onSuccess:() -> Unit,onFailure:() -> Unit) {
        // Returns early without loaded data or status. On error, onFailure runs and then the error
        // message is shown as a toast when there is one.
        val data = webinarData ?: return
        val state = data.status ?: return
        val param = WebinarConsentSubmitRequestParam(
            consent = consentStatus,
            consentStage = "WEBINAR_DETAIL",
            pageType = state.value,
            entityType = "WEBINAR",
            entityCode = data.code,
        )
        viewModelScope.launch {
            webinarConsentSubmitUseCase.submit(param)
                .collectLatest { apiState ->
                    when (apiState) {
                        is Resource.Success -> {
                            onSuccess.invoke()
                        }

                        is Resource.Error -> {
                            onFailure.invoke()
                            apiState.error.message?.let { CustomToast.show(applicationContext, it) }
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * Sync follow state for all local representations of a publisher/channel.
     */
    fun syncChannelFollowState(channelId: Int, isFollowed: Boolean) {
        // Non-positive ids are ignored.
        if (channelId <= 0) return

        webinarData = webinarData?.let { existing ->
            val currentPublisher = existing.publisher
            if (currentPublisher == null || currentPublisher.publisherId != channelId) {
                existing
            } else {
                // Example: 10 followers become 11 on follow and 9 on unfollow; 0 stays 0 on
                // unfollow.
                val updatedFollowers = if (isFollowed) {
                    currentPublisher.followers + 1
                } else {
                    (currentPublisher.followers - 1).coerceAtLeast(0)
                }
                existing.copy(
                    publisher = currentPublisher.copy(
                        isFollowed = isFollowed,
                        followers = updatedFollowers
                    )
                )
            }
        }

        _uiState.update { state ->
            state.copy(
                webinarItems = state.webinarItems.map { item ->
                    when (item) {
                        is WebinarUiModel -> {
                            // The hero and list items adjust both the flag and the count. The hero
                            // is matched by publisherId, and list items by publisherId or
                            // channelId.
                            if (item.publisherUiModel?.publisherId == channelId) {
                                val currentFollowers = item.publisherUiModel?.followerCountValue ?: 0
                                val updatedPublisher = item.publisherUiModel?.copy(
                                    isFollowed = isFollowed,
                                    followerCountValue = (currentFollowers + if (isFollowed) 1 else -1).coerceAtLeast(0)
                                )
                                item.copy(publisherUiModel = updatedPublisher)
                            } else {
                                item
                            }
                        }

                        is WebinarListItemUiModel -> {
                            if (
                                item.publisherId == channelId ||
                                item.channelId == channelId
                            ) {
                                item.copy(
                                    publisherIsFollowed = isFollowed,
                                    publisherFollowersCountValue = (
                                        (item.publisherFollowersCountValue ?: 0) + if (isFollowed) 1 else -1
                                    ).coerceAtLeast(0)
                                )
                            } else {
                                item
                            }
                        }

                        is WebinarHorizontalListUiModel -> {
                            val updatedList = item.webinarUiModelList
                                ?.map { child ->
                                    if (
                                        child.publisherId == channelId ||
                                        child.channelId == channelId
                                    ) {
                                        // Horizontal list children only flip publisherIsFollowed. Their
                                        // follower counts are left as they are.
                                        child.copy(publisherIsFollowed = isFollowed)
                                    } else {
                                        child
                                    }
                                }
                                ?.toMutableList()

                            if (updatedList != null) {
                                item.copy(webinarUiModelList = updatedList)
                            } else {
                                item
                            }
                        }

                        else -> item
                    }
                },
                change = WebinarDetailChange.ListUpdated("follow")
            )
        }
    }

    fun updateBookmarkUi(
        entityCode: String,
        isBookmarked: Boolean
    ) {
        // Matches the hero by entityCode, and list items, including carousel children, by code.
        if (entityCode.isBlank()) return
        _uiState.update { current ->
            val updatedItems = current.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> {
                        val shouldUpdate = item.entityCode == entityCode
                        if (shouldUpdate) {
                            val actionCopy = item.actionUiModel?.copy(isBookmarked = isBookmarked)
                            item.copy(actionUiModel = actionCopy)
                        } else item
                    }

                    is WebinarListItemUiModel -> {
                        if (item.code == entityCode) item.copy(
                            isBookmarked = isBookmarked
                        ) else item
                    }

                    is WebinarHorizontalListUiModel -> {
                        val updatedChildren = item.webinarUiModelList?.map { child: WebinarListItemUiModel ->
                            if (child.code == entityCode) {
                                child.copy(isBookmarked = isBookmarked)
                            } else child
                        }?.toMutableList()
                        if (updatedChildren != null) item.copy(webinarUiModelList = updatedChildren) else item
                    }

                    else -> item
                }
            }
            current.copy(
                webinarItems = updatedItems,
                change = WebinarDetailChange.ListUpdated("bookmark")
            )
        }
    }

    /**
     * Emits one Boolean and closes. It emits false when there is no module or mc, sc or the
     * webinar code is blank; otherwise it emits whether the update returned a result. The
     * timestamp is in seconds, and awaitClose cancels the update job if the collector stops first.
     */
    fun updateCmeModuleStepIfNeeded(status: String): Flow<Boolean> = channelFlow {
        val data = webinarData
        val model = data?.mdlDataModel
        if (model == null) {
            send(false)
            close()
            return@channelFlow
        }
        val mainCategory = model.mc
        val subCategory = model.sc
        val code = data?.code

        if (mainCategory.isNullOrBlank() || subCategory.isNullOrBlank() || code.isNullOrBlank()) {
            send(false)
            close()
            return@channelFlow
        }

        val timestamp = System.currentTimeMillis() / 1000
        val params = UpdateCmeParentModuleStepUseCase.Param(
            mainCategory,
            subCategory,
            "WEBINAR",
            code,
            timestamp,
            status
        )

        val job = updateCmeParentModuleStepUseCase.execute(params)
            .onEach { result ->
                // Report the outcome of the step update and finish the channel
                send(result != null)
                close()
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        awaitClose {
            job.cancel()
        }
    }

    fun updateListItemLikeState(
        entityCode: String,
        isLiked: Boolean,
        totalLikeCount: Int
    ) {
        if (entityCode.isBlank()) return
        // Negative counts are floored at 0. Example: 0 shows the BE_FIRST_LIKE text, 1 shows "1"
        // with the LIKE label, and 8 shows "8" with LIKES.
        val safeCount = totalLikeCount.coerceAtLeast(0)

        val likeCountString =
            when (safeCount) {
                0 -> getLocalKey(WebinarLocalEnums.BE_FIRST_LIKE)
                1 -> "1 " + getLocalKey(WebinarLocalEnums.LIKE)
                else -> {
                    safeCount.toString() + " " + getLocalKey(WebinarLocalEnums.LIKES)
                }
            }
        _uiState.update { current ->
            val updatedItems = current.webinarItems.map { item ->
                when (item) {
                    is WebinarListItemUiModel -> {
                        if (item.code == entityCode) {
                            item.copy(
                                isLiked = isLiked,
                                likeCountValue = safeCount,
                                likeCount = TextUiModel(likeCountString)
                            )
                        } else item
                    }

                    is WebinarHorizontalListUiModel -> {
                        val updatedChildren =
                            item.webinarUiModelList?.map { child ->
                                if (child.code == entityCode) {
                                    child.copy(
                                        isLiked = isLiked,
                                        likeCountValue = safeCount,
                                        likeCount = TextUiModel(likeCountString)
                                    )
                                } else child
                            }?.toMutableList()
                        if (updatedChildren != null) item.copy(webinarUiModelList = updatedChildren)
                        else item
                    }

                    else -> item
                }
            }
            current.copy(
                webinarItems = updatedItems,
                change = WebinarDetailChange.ListUpdated("list_like")
            )
        }
    }

    fun updateModuleStepUiState(newUiState: ModuleStepUiState) {
        // Replaces the whole module state, so callers pass a full copy.
        _moduleStepUiState.update { newUiState }
    }

    fun updateNotifyMeUi(
        entityCode: String,
        isNotified: Boolean
    ) {
        // The hero and list items are matched by code, but standalone ActionUiModel and
        // NotifyMeUiModel items change regardless of code. List buttons switch to the ASK_QUESTION
        // text when notified and to NOTIFY_ME otherwise.
        if (entityCode.isBlank()) return
        _uiState.update { current ->
            val updatedItems = current.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> {
                        val shouldUpdate = item.entityCode == entityCode
                        if (shouldUpdate) {
                            val actionCopy = item.actionUiModel?.copy(isNotified = isNotified)
                            val notifyCopy = item.notifyMeUiModel.copy(isNotified = isNotified)
                            item.copy(actionUiModel = actionCopy, notifyMeUiModel = notifyCopy)
                        } else item
                    }

                    is ActionUiModel -> {
                        item.copy(isNotified = isNotified)
                    }

                    is NotifyMeUiModel -> {
                        item.copy(
                            isNotified = isNotified
                        )
                    }

                    is WebinarListItemUiModel -> {
                        if (item.code == entityCode) item.copy(
                            notifyMeButtonText = TextUiModel(
                                if (isNotified) getLocalKey(
                                    WebinarLocalEnums.ASK_QUESTION
                                )
                                else getLocalKey(
                                    WebinarLocalEnums.NOTIFY_ME
                                )
                            ),
                            isNotified = isNotified
                        ) else item
                    }

                    is WebinarHorizontalListUiModel -> {
                        val updatedChildren = item.webinarUiModelList?.map { child ->
                            if (child.code == entityCode) {
                                child.copy(
                                    notifyMeButtonText = TextUiModel(
                                        if (isNotified) getLocalKey(
                                            WebinarLocalEnums.ASK_QUESTION
                                        )
                                        else getLocalKey(
                                            WebinarLocalEnums.NOTIFY_ME
                                        )
                                    ),
                                    isNotified = isNotified
                                )
                            } else child
                        }?.toMutableList()
                        if (updatedChildren != null) item.copy(webinarUiModelList = updatedChildren) else item
                    }

                    else -> item
                }
            }
            current.copy(
                webinarItems = updatedItems,
                change = WebinarDetailChange.ListUpdated("notify_me")
            )
        }
    }

    // Shows the CME nudge after a failed attempt or when the response limits are reached.
    fun updateNudgeForCmeFailedOrMaxRespReached(
        code: String,
        submitModel: SubmitQuestionDataModel?,
        maxRespondantReached: Boolean,
        maxLimitReached: Boolean
    ) {
        // Checks run in order: respondent limit, then attempt limit, then retakes left. A missing
        // retakesLeft shows nothing.
        if (maxRespondantReached) {
            handleUnlockableStep(
                StepType.CME,
                StepInfo("CME", code, null, true),
                getLocalKey(WebinarLocalEnums.CME_TEST_UNLOCK),
                getLocalKey(WebinarLocalEnums.START_CME)
            ) {
                emitAction(StepCompletionAction.ShowCmeQuestions(code))
            }
            return
        }
        if (maxLimitReached) {
            showStepCompletionNudge(
                StepType.CME,
                getLocalKey(WebinarLocalEnums.EXHAUSTED_ATTEMPT),
                "",
                "",
                R.drawable.credit_2_0_icon,
                false
            ) {
                emitAction(StepCompletionAction.ShowCmeQuestions(code))
            }
            return
        }
        val retakesLeft = submitModel?.retakesLeft ?: return
        val type = StepType.CME
        // Example: 0 shows a disabled exhausted nudge, 1 shows the one-attempt subtitle, 4 shows a
        // subtitle of 4 plus ATTEMPTS_LEFT, and 12 shows no subtitle.
        when (val attemptsLeft = retakesLeft.toInt()) {
            0 -> {
                showStepCompletionNudge(
                    type,
                    getLocalKey(WebinarLocalEnums.EXHAUSTED_ATTEMPT),
                    "",
                    "",
                    R.drawable.credit_2_0_icon,
                    false
                ) {
                    emitAction(StepCompletionAction.ShowCmeQuestions(code))
                }
            }
            1 -> {
                showStepCompletionNudge(
                    type,
                    getLocalKey(WebinarLocalEnums.GIVE_IT_ANOTHER_TRY),
                    getLocalKey(WebinarLocalEnums.ONE_ATTEMPT_LEFT),
                    getLocalKey(WebinarLocalEnums.REATTEMPT_CME),
                    R.drawable.credit_2_0_icon,
                    true
                ) {
                    emitAction(StepCompletionAction.ShowCmeQuestions(code))
                }
            }
            else -> {
                // The attempts left are only shown when there are at most ten
                val subtitle = if (attemptsLeft > 10) {
                    ""
                } else {
                    "$attemptsLeft ${getLocalKey(WebinarLocalEnums.ATTEMPTS_LEFT)}"
                }
                showStepCompletionNudge(
                    type,
                    getLocalKey(WebinarLocalEnums.GIVE_IT_ANOTHER_TRY),
                    subtitle,
                    getLocalKey(WebinarLocalEnums.REATTEMPT_CME),
                    R.drawable.credit_2_0_icon,
                    true
                ) {
                    emitAction(StepCompletionAction.ShowCmeQuestions(code))
                }
            }
        }
    }

    // Unlocks the survey step when the current step is a survey.
    fun updateNudgeForSurveyMaxResp() {
        val currentStepData = moduleStepUiState?.value?.currentStepData
        val entityType = moduleStepUiState?.value?.currentStepData?.entityType
        // A null entity type becomes the text "null" and does not match.
        if (DQProductType.SURVEY.stringVal == entityType.toString()) {
            handleUnlockableStep(
                StepType.SURVEY,
                StepInfo("SURVEY", currentStepData?.entityCode, null, true),
                getLocalKey(WebinarLocalEnums.CME_TEST_UNLOCK),
                getLocalKey(WebinarLocalEnums.START_CME)
            ) {
                currentStepData?.entityCode?.let { entityCode ->
                    emitAction(StepCompletionAction.ShowCmeQuestions(entityCode))
                }
            }
        }
    }

    fun updatePlaybackState(playbackState: PlaybackState, currentPosition: Long) {
        // Does nothing until setupVideoMedia has created the model.
        videoUiModel = videoUiModel?.copy(
            playbackState = playbackState,
            currentPosition = currentPosition
        )
    }

    fun updateRewardExpiredStatus() {
        // Drops the reward from both the backing model and the hero.
        webinarData = webinarData?.copy(reward = null)
        _uiState.update { state ->
            val updatedItems = state.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> item.copy(reward = null)
                    else -> item
                }
            }
            state.copy(
                webinarItems = updatedItems,
                change = WebinarDetailChange.ListUpdated("reward_status")
            )
        }
    }

    fun updateRewardStatus() {
        // Builds a user reward holding certificateID and the reward's points. A PENDING reward is
        // marked PENDING, and anything else, including no reward, is marked CREDITED. Example:
        // FINALIZED with 3.0 points gives CREDITED and 3.0. The hero is updated the same way from
        // its own reward model.
        webinarData = webinarData?.let { currentWebinar ->
            val reward = currentWebinar.reward

            val achievedStatus = if (reward?.status == "PENDING") {
                WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.PENDING
            } else {
                WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.CREDITED
            }

            currentWebinar.copy(
                userReward = WebinarUserRewardDataModel(
                    certificateID ?: "",
                    0L,
                    null,
                    0.0,
                    reward?.points ?: 0.0,
                    achievedStatus.name
                )
            )
        }

        _uiState.update { state ->
            val updatedItems = state.webinarItems.map { item ->
                when (item) {
                    is WebinarUiModel -> {
                        val reward = item.reward

                        val achievedStatus = if (reward?.status == "PENDING") {
                            WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.PENDING
                        } else {
                            WebinarCreditsView.API_SYSTEM_REWARD_ACHIEVED.CREDITED
                        }

                        item.copy(
                            userReward = WebinarUserRewardUiModel(
                                certificateID ?: "",
                                0L,
                                null,
                                0.0,
                                reward?.points ?: 0.0,
                                achievedStatus.name
                            )
                        )
                    }
                    else -> item
                }
            }
            state.copy(
                webinarItems = updatedItems,
                change = WebinarDetailChange.ListUpdated("reward_status")
            )
        }
    }

    fun updateWebinarInfoCounts(entityCode: String, isLiked: Boolean?, likeCountVal: Int?, commentCountVal: Int?) {
        // A blank code does nothing.
        if(entityCode.isBlank()){
            return
        }
        // Null arguments keep the current value. Example: isLiked true, likeCountVal 6 and
        // commentCountVal null set the liked flag and 6 likes and keep the comments.
        webinarData = webinarData?.let { currentWebinar ->
            if (currentWebinar.code == entityCode) {
                currentWebinar.copy(
                    actions = isLiked?.let { currentWebinar.actions.copy(
                        isLiked = it
                    ) } ?: currentWebinar.actions,
                    counts = currentWebinar.counts.copy(
                        likes = likeCountVal ?: currentWebinar.counts.likes,
                        comments = commentCountVal ?: currentWebinar.counts.comments,
                    )
                )
            } else currentWebinar
        }

        _uiState.update { state ->
            val updatedItems = state.webinarItems.map { item ->
                if (item !is WebinarUiModel || item.entityCode != entityCode) return@map item
                item.copy(
                    actionUiModel = isLiked?.let { item.actionUiModel?.copy(
                        isLiked = it
                    ) } ?: item.actionUiModel,
                    countUiModel = item.countUiModel?.let {
                        // Count texts are reformatted only for the values that were passed.
                        val updatedLikes = likeCountVal ?: it.likeCountVal ?: 0
                        val updatedComments = commentCountVal ?: it.commentCountVal ?: 0
                        it.copy(
                            likeCount = likeCountVal?.let { c -> formatCountText(c, getLocalKey(WebinarLocalEnums.LIKE), getLocalKey(WebinarLocalEnums.LIKES)) } ?: it.likeCount,
                            commentCount = commentCountVal?.let { c -> formatCountText(c, getLocalKey(WebinarLocalEnums.COMMENT), getLocalKey(WebinarLocalEnums.COMMENTS)) } ?: it.commentCount,
                            commentCountVal = updatedComments,
                            likeCountVal = updatedLikes
                        )
                    }
                )
            }
            state.copy(
                webinarItems = updatedItems,
                change = WebinarDetailChange.CountsUpdated(entityCode)
            )
        }
    }

    fun updatePollState(hasLivePolls: Boolean, responded: Boolean?) {
        // Example: live polls with a null responded and an unanswered poll give shouldShowNudge
        // true. No live polls give false and dismiss the poll nudge.
        currentPollState = hasLivePolls
        val userHasResponded = responded ?: if (hasLivePolls) {
            hasUserRespondedToLivePoll()
        } else {
            false // Assume not responded if polls look unavailable
        }
        currentPollStateResponded = userHasResponded
        val shouldShowNudge = hasLivePolls && !userHasResponded

        viewModelScope.launch {
            // The poll chip is active while a live poll waits for this user's answer.
            updatePollState(shouldShowNudge)
        }

        if (!hasLivePolls) {
            dismissPollNudge(PollNudgeDismissReason.STATE_CHANGE)
        }
    }

    /**
     * Replaces the whole state without reading the current one, so any patch applied in between is
     * overwritten.
     */
    fun updateUiState(newUiState: WebinarDetailUiState) {
        _uiState.update { currentState -> newUiState }
    }
}
